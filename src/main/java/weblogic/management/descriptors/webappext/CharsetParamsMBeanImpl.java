package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;charset-params&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class CharsetParamsMBeanImpl extends XMLElementMBeanDelegate implements CharsetParamsMBean {

    private static final long serialVersionUID = 4053782433484647796L;

    private CharsetMappingMBean[] charsetMappings = new CharsetMappingMBean[0];

    public CharsetParamsMBeanImpl() {
    }

    public CharsetMappingMBean[] getCharsetMappings() {
        return charsetMappings;
    }

    public void setCharsetMappings(CharsetMappingMBean[] charsetMappings) {
        this.charsetMappings = charsetMappings;
    }

    public void addCharsetMapping(CharsetMappingMBean charsetMapping) {
        charsetMappings = (CharsetMappingMBean[]) added(charsetMappings, charsetMapping, CharsetMappingMBean.class);
    }

    public void removeCharsetMapping(CharsetMappingMBean charsetMapping) {
        charsetMappings = (CharsetMappingMBean[]) removed(charsetMappings, charsetMapping, CharsetMappingMBean.class);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<charset-params>\n");
        indent += 2;
        for (int i = 0; i < charsetMappings.length; i++) xml.append(charsetMappings[i].toXML(indent));
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</charset-params>\n");
        return xml.toString();
    }
}
