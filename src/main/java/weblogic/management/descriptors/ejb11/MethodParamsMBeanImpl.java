package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;method-params&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MethodParamsMBeanImpl extends XMLElementMBeanDelegate implements MethodParamsMBean {

    private static final long serialVersionUID = 1056785143909167472L;

    private String[] methodParams = new String[0];

    public MethodParamsMBeanImpl() {
    }

    public String[] getMethodParams() {
        return methodParams;
    }

    public void setMethodParams(String[] methodParams) {
        this.methodParams = methodParams;
    }

    public void addMethodParam(String methodParam) {
        methodParams = (String[]) added(methodParams, methodParam, String.class);
    }

    public void removeMethodParam(String methodParam) {
        methodParams = (String[]) removed(methodParams, methodParam, String.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<method-params>\n");
        indent += 2;
        for (int i = 0; i < methodParams.length; i++) addElement("method-param", methodParams[i], xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</method-params>\n");
        return xml.toString();
    }
}
