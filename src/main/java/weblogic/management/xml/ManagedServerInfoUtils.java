package weblogic.management.xml;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.management.ManagementException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * Reads and writes the admin server's cache file of its managed servers:
 * &lt;managed-servers&gt; with a &lt;managed-server&gt; (server-name, listen-address,
 * listen-port) for each.
 */
public final class ManagedServerInfoUtils {

    private static final String ROOT = "managed-servers";
    private static final String SERVER = "managed-server";
    private static final String NAME = "server-name";
    private static final String ADDRESS = "listen-address";
    private static final String PORT = "listen-port";

    private ManagedServerInfoUtils() {
    }

    public static ManagedServerDescriptor loadMSDescriptor(String fileName)
        throws IOException, XMLParsingException, XMLProcessingException, ManagementException {
        Document doc;
        try {
            doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName));
        } catch (org.xml.sax.SAXException e) {
            throw new XMLParsingException("cannot parse " + fileName, e);
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            throw new XMLProcessingException("cannot read " + fileName, e);
        }
        if (!ROOT.equals(doc.getDocumentElement().getTagName())) {
            throw new ManagementException(fileName + " holds no " + ROOT);
        }
        ManagedServerDescriptor msd = new ManagedServerDescriptor();
        NodeList list = doc.getElementsByTagName(SERVER);
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            ManagedServer ms = new ManagedServer();
            ms.setServerName(text(e, NAME));
            ms.setListenAddress(text(e, ADDRESS));
            ms.setListenPort(text(e, PORT));
            msd.addManagedServer(ms);
        }
        return msd;
    }

    private static String text(Element e, String tag) {
        NodeList l = e.getElementsByTagName(tag);
        return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    public static void writeMSDXml(ManagedServerDescriptor msd, Writer writer)
        throws IOException, XMLProcessingException {
        writer.write("<?xml version=\"1.0\"?>\n<" + ROOT + ">\n");
        for (Iterator i = msd.getAllManagedServers().iterator(); i.hasNext(); ) {
            ManagedServer ms = (ManagedServer) i.next();
            if (ms.getServerName() == null) throw new XMLProcessingException("a managed server without a name");
            writer.write("  <" + SERVER + ">\n");
            element(writer, NAME, ms.getServerName());
            element(writer, ADDRESS, ms.getListenAddress());
            element(writer, PORT, ms.getListenPort());
            writer.write("  </" + SERVER + ">\n");
        }
        writer.write("</" + ROOT + ">\n");
        writer.flush();
    }

    private static void element(Writer w, String tag, String value) throws IOException {
        if (value == null) return;
        String v = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        w.write("    <" + tag + ">" + v + "</" + tag + ">\n");
    }
}
