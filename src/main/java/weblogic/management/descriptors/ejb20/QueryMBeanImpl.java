package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;query&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class QueryMBeanImpl extends XMLElementMBeanDelegate implements QueryMBean {

    private static final long serialVersionUID = 94023881469334447L;

    private String description;
    private QueryMethodMBean queryMethod;
    private String resultTypeMapping;
    private String ejbQl;

    public QueryMBeanImpl() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public QueryMethodMBean getQueryMethod() {
        return queryMethod;
    }

    public void setQueryMethod(QueryMethodMBean queryMethod) {
        this.queryMethod = queryMethod;
    }

    public String getResultTypeMapping() {
        return resultTypeMapping;
    }

    public void setResultTypeMapping(String resultTypeMapping) {
        this.resultTypeMapping = resultTypeMapping;
    }

    public String getEJBQl() {
        return ejbQl;
    }

    public void setEJBQl(String ejbQl) {
        this.ejbQl = ejbQl;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<query>\n");
        indent += 2;
        addElement("description", getDescription(), xml, indent);
        if (queryMethod != null) xml.append(queryMethod.toXML(indent));
        addElement("result-type-mapping", getResultTypeMapping(), xml, indent);
        addElement("ejb-ql", getEJBQl(), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</query>\n");
        return xml.toString();
    }
}
