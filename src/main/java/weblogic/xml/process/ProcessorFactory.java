package weblogic.xml.process;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Chooses the loader for a document by the public id of its DOCTYPE. Each loader class keeps
 * its public id in a static field named publicId.
 */
public class ProcessorFactory {

    private static final String[] LOADERS = {
        "weblogic.ejb20.dd.xml.EjbJarLoader_EJB11",
        "weblogic.connector.deploy.dd.xml.RarLoader_Connector10",
        "weblogic.connector.deploy.dd.xml.WeblogicRarLoader_Connector10",
    };

    public ProcessorFactory() {
    }

    /**
     * A new loader for the document read from in (the stream is read up to the DOCTYPE).
     * With validPublicIds given, the document's public id must be one of them.
     */
    public Object getProcessor(InputStream in, String[] validPublicIds)
        throws IOException, XMLParsingException, XMLProcessingException {
        String id = getPublicId(in);
        if (id == null) throw new XMLProcessingException("The document has no DOCTYPE public id");
        if (validPublicIds != null) {
            boolean ok = false;
            for (int i = 0; i < validPublicIds.length; i++) ok |= id.equals(validPublicIds[i]);
            if (!ok) throw new XMLProcessingException("Unexpected document type: " + id);
        }
        for (int i = 0; i < LOADERS.length; i++) {
            try {
                Class c = Class.forName(LOADERS[i]);
                Field f = c.getDeclaredField("publicId");
                f.setAccessible(true);
                if (id.equals(f.get(null))) return c.newInstance();
            } catch (ClassNotFoundException e) {
                // that loader is not in this installation
            } catch (Exception e) {
                throw new XMLProcessingException(e.toString(), e);
            }
        }
        throw new XMLProcessingException("No loader for document type: " + id);
    }

    private static class Found extends SAXException {
        Found() { super("DOCTYPE read"); }
    }

    /**
     * The public id of the document's DOCTYPE, or null.
     */
    public static String getPublicId(InputStream in) throws IOException, XMLParsingException {
        final String[] id = new String[1];
        try {
            SAXParserFactory f = SAXParserFactory.newInstance();
            SAXParser p = f.newSAXParser();
            DefaultHandler2 h = new DefaultHandler2() {
                public void startDTD(String name, String pub, String sys) throws SAXException {
                    id[0] = pub;
                    throw new Found();
                }
                public void startElement(String u, String l, String q, org.xml.sax.Attributes a) throws SAXException {
                    throw new Found();
                }
                public InputSource resolveEntity(String name, String pub, String base, String sys) {
                    return new InputSource(new StringReader(""));
                }
            };
            p.setProperty("http://xml.org/sax/properties/lexical-handler", h);
            p.parse(new InputSource(in), h);
        } catch (Found e) {
            return id[0];
        } catch (SAXException e) {
            throw new XMLParsingException(e.getMessage(), e);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new XMLParsingException(e.toString(), e);
        }
        return id[0];
    }
}
