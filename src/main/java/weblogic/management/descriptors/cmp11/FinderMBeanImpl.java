package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;finder&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class FinderMBeanImpl extends XMLElementMBeanDelegate implements FinderMBean {

    private static final long serialVersionUID = 99871791745386890L;

    private String finderName;
    private String[] finderParams = new String[0];
    private String finderQuery;
    private String finderSQL;
    private Boolean findForUpdate;

    public FinderMBeanImpl() {
    }

    public String getFinderName() {
        return finderName;
    }

    public void setFinderName(String finderName) {
        this.finderName = finderName;
    }

    public String[] getFinderParams() {
        return finderParams;
    }

    public void setFinderParams(String[] finderParams) {
        this.finderParams = finderParams;
    }

    public void addFinderParam(String finderParam) {
        finderParams = (String[]) added(finderParams, finderParam, String.class);
    }

    public void removeFinderParam(String finderParam) {
        finderParams = (String[]) removed(finderParams, finderParam, String.class);
    }

    public String getFinderQuery() {
        return finderQuery;
    }

    public void setFinderQuery(String finderQuery) {
        this.finderQuery = finderQuery;
    }

    public String getFinderSQL() {
        return finderSQL;
    }

    public void setFinderSQL(String finderSQL) {
        this.finderSQL = finderSQL;
    }

    public boolean getFindForUpdate() {
        return (findForUpdate != null) ? findForUpdate.booleanValue() : false;
    }

    public void setFindForUpdate(boolean findForUpdate) {
        this.findForUpdate = new Boolean(findForUpdate);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<finder>\n");
        indent += 2;
        addElement("finder-name", getFinderName(), xml, indent);
        if (finderParams.length > 0) xml.append(ToXML.indent(indent)).append("<finder-params>\n");
        for (int i = 0; i < finderParams.length; i++) addElement("finder-param", finderParams[i], xml, indent + 2);
        if (finderParams.length > 0) xml.append(ToXML.indent(indent)).append("</finder-params>\n");
        addElement("finder-query", getFinderQuery(), xml, indent);
        addElement("finder-sql", getFinderSQL(), xml, indent);
        if (findForUpdate != null) addElement("find-for-update", String.valueOf(getFindForUpdate()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</finder>\n");
        return xml.toString();
    }
}
