package weblogic.xml.process;

/**
 * Called by the ProcessorDriver when an element starts (preProc) and when it ends (postProc, the
 * element's text is complete then).
 */
public interface InProcessor {

    void preProc(ProcessingContext context) throws SAXProcessorException;

    void postProc(ProcessingContext context) throws SAXProcessorException;
}
