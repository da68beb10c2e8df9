package weblogic.management.descriptors;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * Base of the descriptor sets of a module: persist() writes their documents (getDocuments) below
 * the persistence destination, a directory, or into it, an archive; toXML is the documents' text.
 */
public abstract class TopLevelDescriptorMBeanDelegate extends XMLElementMBeanDelegate implements TopLevelDescriptorMBean {

    private static final long serialVersionUID = -1523376480938140297L;

    private String destination;
    private String parsingErrorMessage;

    public String getParsingErrorMessage() {
        return parsingErrorMessage;
    }

    public void setParsingErrorMessage(String message) {
        this.parsingErrorMessage = message;
    }

    public void usePersistenceDestination(String destination) {
        this.destination = destination;
    }

    protected String getPersistenceDestination() {
        return destination;
    }

    /**
     * The documents persist() writes, by entry name.
     */
    public abstract Map getDocuments();

    public void persist() throws IOException {
        if (destination == null) throw new IOException("No persistence destination");
        writeDocuments(getDocuments(), destination);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        for (Iterator it = getDocuments().values().iterator(); it.hasNext(); )
            xml.append(it.next());
        return xml.toString();
    }
}
