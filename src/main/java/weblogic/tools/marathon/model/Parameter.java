/*
 * Pairs a parameter's type and name. toJava emits them for generated source with a leading
 * java.lang. dropped from the type, while toString keeps the type as given.
 */
package weblogic.tools.marathon.model;

public class Parameter
{
    private String m_type;
    private String m_name;

    public Parameter(String type, String name) {
        m_type = type;
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    public String getType() {
        return m_type;
    }

    public String toJava() {
        return Utils.rewriteType(m_type) + " " + m_name;
    }

    public String toString() {
        return (m_type + " " + m_name);
    }
}
