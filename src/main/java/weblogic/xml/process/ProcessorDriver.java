package weblogic.xml.process;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Runs a document through the JDK's SAX parser and calls the processor's preProc and postProc
 * for every element. The DTD named by the processor's public id is read from the class path;
 * any other external entity reads as empty, so nothing is fetched from the network.
 */
public class ProcessorDriver {

    private final InProcessor processor;
    private final String publicId;
    private final String dtdResource;
    private final boolean validate;

    public ProcessorDriver(InProcessor processor, String publicId, String dtdResource, boolean validate) {
        this.processor = processor;
        this.publicId = publicId;
        this.dtdResource = dtdResource;
        this.validate = validate;
    }

    public void process(File file) throws IOException, XMLParsingException, XMLProcessingException {
        InputStream in = new FileInputStream(file);
        try {
            InputSource is = new InputSource(in);
            is.setSystemId(file.toURI().toString());
            process(is);
        } finally {
            in.close();
        }
    }

    /**
     * A file name, or else a URI.
     */
    public void process(String xmlFile) throws IOException, XMLParsingException, XMLProcessingException {
        File f = new File(xmlFile);
        if (f.exists()) process(f);
        else process(new InputSource(xmlFile));
    }

    public void process(InputStream in) throws IOException, XMLParsingException, XMLProcessingException {
        process(new InputSource(in));
    }

    public void process(Reader reader) throws IOException, XMLParsingException, XMLProcessingException {
        process(new InputSource(reader));
    }

    public void process(InputSource in) throws IOException, XMLParsingException, XMLProcessingException {
        SAXParser parser;
        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            f.setValidating(validate);
            f.setNamespaceAware(false);
            parser = f.newSAXParser();
        } catch (ParserConfigurationException e) {
            throw new XMLParsingException(e.toString(), e);
        } catch (SAXException e) {
            throw new XMLParsingException(e.toString(), e);
        }
        try {
            parser.parse(in, new Handler());
        } catch (SAXProcessorException e) {
            throw new XMLProcessingException(e.getMessage(), e);
        } catch (SAXParseException e) {
            throw new XMLParsingException("Line " + e.getLineNumber() + ", column " + e.getColumnNumber()
                                          + ": " + e.getMessage(), e);
        } catch (SAXException e) {
            Exception n = e.getException();
            if (n instanceof IOException) throw (IOException) n;
            throw new XMLParsingException(e.getMessage(), e);
        }
    }

    private class Handler extends DefaultHandler {

        private ProcessingContext current;

        public InputSource resolveEntity(String pub, String sys) throws SAXException {
            if (pub != null && pub.equals(publicId) && dtdResource != null) {
                InputStream in = ProcessorDriver.class.getResourceAsStream(dtdResource);
                if (in != null) {
                    InputSource is = new InputSource(in);
                    is.setPublicId(pub);
                    is.setSystemId(sys);
                    return is;
                }
            }
            InputSource empty = new InputSource(new StringReader(""));
            empty.setPublicId(pub);
            empty.setSystemId(sys);
            return empty;
        }

        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            current = new ProcessingContext(current, qName);
            processor.preProc(current);
        }

        public void characters(char[] ch, int start, int length) {
            if (current != null) current.addText(ch, start, length);
        }

        public void endElement(String uri, String localName, String qName) throws SAXException {
            processor.postProc(current);
            current = current.getParent();
        }

        public void error(SAXParseException e) throws SAXException {
            throw e;
        }

        public void fatalError(SAXParseException e) throws SAXException {
            throw e;
        }
    }
}
