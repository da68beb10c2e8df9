package weblogic.apache.xerces.parsers;

/**
 * Stands in for the server's repackaged copy of the Apache Xerces SAX parser: it is the parser
 * of Apache Xerces (xerces:xercesImpl) under the name the server's code uses, a SAX 1 Parser
 * (setDocumentHandler) and SAX 2 XMLReader.
 */
public class SAXParser extends org.apache.xerces.parsers.SAXParser {
}
