package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;error-page&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class ErrorPageMBeanImpl extends XMLElementMBeanDelegate implements ErrorPageMBean {

    private static final long serialVersionUID = 222597460821944329L;

    private String errorCode;
    private String exceptionType;
    private String location;

    public ErrorPageMBeanImpl() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<error-page>\n");
        indent += 2;
        addElement("error-code", getErrorCode(), xml, indent);
        addElement("exception-type", getExceptionType(), xml, indent);
        addElement("location", getLocation(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</error-page>\n");
        return xml.toString();
    }
}
