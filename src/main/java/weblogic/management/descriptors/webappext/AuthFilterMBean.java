package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;auth-filter&gt; element of the descriptor: the class of the filter around
 * authentication.
 */
public interface AuthFilterMBean extends XMLElementMBean {

    String getFilter();
    void setFilter(String filter);
}
