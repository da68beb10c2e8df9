package weblogic.xml.process;

import org.xml.sax.SAXException;

/**
 * Thrown by a processor's handlers when an element cannot be taken in.
 */
public class SAXProcessorException extends SAXException {

    private static final long serialVersionUID = 5313520480283541283L;

    public SAXProcessorException(String message) {
        super(message);
    }

    public SAXProcessorException(Exception nested) {
        super(nested);
    }

    public SAXProcessorException(String message, Exception nested) {
        super(message, nested);
    }
}
