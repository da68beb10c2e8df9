package weblogic.xml.process;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.InputSource;

/**
 * A loader that reads one kind of XML document.
 */
public interface XMLProcessor extends InProcessor {

    void process(String xmlFile) throws IOException, XMLParsingException, XMLProcessingException;

    void process(File xmlFile) throws IOException, XMLParsingException, XMLProcessingException;

    void process(InputStream in) throws IOException, XMLParsingException, XMLProcessingException;

    void process(Reader reader) throws IOException, XMLParsingException, XMLProcessingException;

    void process(InputSource in) throws IOException, XMLParsingException, XMLProcessingException;
}
