package weblogic.xml.process;

import weblogic.utils.NestedException;

/**
 * The document is not well-formed, or not valid against its DTD.
 */
public class XMLParsingException extends NestedException {

    private static final long serialVersionUID = 1290917336102364958L;

    public XMLParsingException(String message) {
        super(message);
    }

    public XMLParsingException(String message, Throwable nested) {
        super(message, nested);
    }
}
