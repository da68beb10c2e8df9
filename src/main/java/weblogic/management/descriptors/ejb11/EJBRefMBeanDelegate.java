package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * Base of the EJB reference beans (ejb-ref of an EJB or a web application, ejb-local-ref): the
 * description, name and type of the reference. Unset values stay null and are not written.
 */
public abstract class EJBRefMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 8906217442385516623L;

    private String description;
    private String ejbRefName;
    private String ejbRefType;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEJBRefName() {
        return ejbRefName;
    }

    public void setEJBRefName(String ejbRefName) {
        this.ejbRefName = ejbRefName;
    }

    public String getEJBRefType() {
        return ejbRefType;
    }

    public void setEJBRefType(String ejbRefType) {
        this.ejbRefType = ejbRefType;
    }

    /**
     * Writes description, ejb-ref-name and ejb-ref-type.
     */
    protected void addRefNames(StringBuffer xml, int indent) {
        addElement("description", getDescription(), xml, indent);
        addElement("ejb-ref-name", getEJBRefName(), xml, indent);
        addElement("ejb-ref-type", getEJBRefType(), xml, indent);
    }
}
