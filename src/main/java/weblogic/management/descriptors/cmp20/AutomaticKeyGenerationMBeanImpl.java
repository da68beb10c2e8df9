package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;automatic-key-generation&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class AutomaticKeyGenerationMBeanImpl extends XMLElementMBeanDelegate implements AutomaticKeyGenerationMBean {

    private static final long serialVersionUID = 2825965968095442442L;

    private String generatorType;
    private String generatorName;
    private Integer keyCacheSize;

    public AutomaticKeyGenerationMBeanImpl() {
    }

    public String getGeneratorType() {
        return generatorType;
    }

    public void setGeneratorType(String generatorType) {
        this.generatorType = generatorType;
    }

    public String getGeneratorName() {
        return generatorName;
    }

    public void setGeneratorName(String generatorName) {
        this.generatorName = generatorName;
    }

    public int getKeyCacheSize() {
        return (keyCacheSize != null) ? keyCacheSize.intValue() : 0;
    }

    public void setKeyCacheSize(int keyCacheSize) {
        this.keyCacheSize = new Integer(keyCacheSize);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<automatic-key-generation>\n");
        indent += 2;
        addElement("generator-type", getGeneratorType(), xml, indent);
        addElement("generator-name", getGeneratorName(), xml, indent);
        if (keyCacheSize != null) addElement("key-cache-size", String.valueOf(getKeyCacheSize()), xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</automatic-key-generation>\n");
        return xml.toString();
    }
}
