package weblogic.xml.process;

import weblogic.utils.NestedException;

/**
 * A processor's handler refused the document; the nested exception is its
 * SAXProcessorException (or SAXValidationException).
 */
public class XMLProcessingException extends NestedException {

    private static final long serialVersionUID = -6244935613893574711L;

    public XMLProcessingException(String message) {
        super(message);
    }

    public XMLProcessingException(String message, Throwable nested) {
        super(message, nested);
    }
}
