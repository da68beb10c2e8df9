package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;finder&gt; element of the descriptor.
 */
public interface FinderMBean extends XMLElementMBean {

    String getFinderName();
    void setFinderName(String finderName);
    String[] getFinderParams();
    void setFinderParams(String[] finderParams);
    void addFinderParam(String finderParam);
    void removeFinderParam(String finderParam);
    String getFinderQuery();
    void setFinderQuery(String finderQuery);
    String getFinderSQL();
    void setFinderSQL(String finderSQL);
    boolean getFindForUpdate();
    void setFindForUpdate(boolean findForUpdate);
}
