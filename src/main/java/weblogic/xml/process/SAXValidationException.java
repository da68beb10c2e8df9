package weblogic.xml.process;

/**
 * Thrown by a processor's handlers when a value breaks a rule of the document type (an empty
 * name, a value outside the allowed set, a reference to nothing).
 */
public class SAXValidationException extends SAXProcessorException {

    private static final long serialVersionUID = -1930846014375160279L;

    public SAXValidationException(String message) {
        super(message);
    }
}
