package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;query-method&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class QueryMethodMBeanImpl extends XMLElementMBeanDelegate implements QueryMethodMBean {

    private static final long serialVersionUID = 3735453750489325713L;

    private String methodIntf;
    private String methodName;
    private MethodParamsMBean methodParams;

    public QueryMethodMBeanImpl() {
    }

    public String getMethodIntf() {
        return methodIntf;
    }

    public void setMethodIntf(String methodIntf) {
        this.methodIntf = methodIntf;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public MethodParamsMBean getMethodParams() {
        return methodParams;
    }

    public void setMethodParams(MethodParamsMBean methodParams) {
        this.methodParams = methodParams;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<query-method>\n");
        indent += 2;
        addElement("method-intf", getMethodIntf(), xml, indent);
        addElement("method-name", getMethodName(), xml, indent);
        if (methodParams != null) xml.append(methodParams.toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</query-method>\n");
        return xml.toString();
    }
}
