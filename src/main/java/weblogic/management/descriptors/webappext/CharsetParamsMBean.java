package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;charset-params&gt; element of the descriptor.
 */
public interface CharsetParamsMBean extends XMLElementMBean {

    CharsetMappingMBean[] getCharsetMappings();
    void setCharsetMappings(CharsetMappingMBean[] charsetMappings);
    void addCharsetMapping(CharsetMappingMBean charsetMapping);
    void removeCharsetMapping(CharsetMappingMBean charsetMapping);
}
