package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;method-params&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class MethodParamsMBeanImpl extends XMLElementMBeanDelegate implements MethodParamsMBean {

    private static final long serialVersionUID = 2284547039237628600L;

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
        String[] n = new String[methodParams.length + 1];
        System.arraycopy(methodParams, 0, n, 0, methodParams.length);
        n[methodParams.length] = methodParam;
        methodParams = n;
    }

    public void removeMethodParam(String methodParam) {
        int i = indexOf(methodParams, methodParam);
        if (i < 0) return;
        String[] n = new String[methodParams.length - 1];
        System.arraycopy(methodParams, 0, n, 0, i);
        System.arraycopy(methodParams, i + 1, n, i, n.length - i);
        methodParams = n;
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
