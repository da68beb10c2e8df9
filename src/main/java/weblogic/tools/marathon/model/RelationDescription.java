/*
 * Names a relationship between two roles and decides, from their multiplicities, which role is the
 * source and which is the target. The static getSourceRole and getTargetRole make that choice, and
 * the instance versions apply them to the stored roles. The target is always whichever role was
 * not picked as source.
 */
package weblogic.tools.marathon.model;

public class RelationDescription
{
    private String m_name;
    private RelationRole m_role1;
    private RelationRole m_role2;

    public RelationDescription(String name, RelationRole r1, RelationRole r2) {
        m_name = name;
        m_role1 = r1;
        m_role2 = r2;
    }

    private static String getCMRFieldName(RelationRole r) {
        String cmrName = null;
        if (null != r.getCMRField()) {
            cmrName = r.getCMRField().getName();
        }
        return cmrName;
    }

    private static String getCMRFieldType(RelationRole r) {
        return r.getCMRField().getType();
    }

    /**
     * Joins both multiplicities with a dash, e.g. roles "one" and "many" give "one-many"; both
     * roles must be set.
     */
    public String getMultiplicity() {
        return m_role1.getMultiplicity() + "-" + m_role2.getMultiplicity();
    }

    private static String getMultiplicity(RelationRole r) {
        return r.getMultiplicity();
    }

    public String getName() {
        return m_name;
    }

    private static String getName(RelationRole r) {
        return r.getRoleName();
    }

    public RelationRole getRole1() {
        return m_role1;
    }

    public RelationRole getRole2() {
        return m_role2;
    }

    private static String getRoleSource(RelationRole r) {
        return r.getSourceEJBName();
    }

    public RelationRole getSourceRole() {
        return getSourceRole(getRole1(), getRole2());
    }

    /**
     * Picks r1 unless r2 has multiplicity "one" in any letter case. For example, r1 "Many" and r2
     * "One" give r2, and when both are "one", r2 still wins.
     */
    public static RelationRole getSourceRole(RelationRole r1, RelationRole r2) {
        RelationRole sourceRole = r1;
        if ("one".equalsIgnoreCase(r2.getMultiplicity())) {
            sourceRole = r2;
        }
        return sourceRole;
    }

    public RelationRole getTargetRole() {
        return getTargetRole(getRole1(), getRole2());
    }

    /**
     * Returns the role that getSourceRole did not pick, compared by identity: normally r2, or r1
     * when r2 was chosen as source.
     */
    public static RelationRole getTargetRole(RelationRole r1, RelationRole r2) {
        RelationRole targetRole = r2;
        if (getSourceRole(r1, r2) == targetRole) {
            targetRole = r1;
        }
        return targetRole;
    }

    private static void p(String s) {
        System.out.println("[RelationDescription] " + s);
    }

    public void setName(String name) {
        m_name = name;
    }

    public void setRole1(RelationRole r) {
        m_role1 = r;
    }

    public void setRole2(RelationRole r) {
        m_role2 = r;
    }

    /**
     * Role 1 must be non-null; role 2 is optional, and its source EJB name is added only when it
     * is present.
     */
    public String toString() {
        String s = "[RelationDesc " + m_role1.getSourceEJBName();
        if (m_role2 != null) {
            s += " " + m_role2.getSourceEJBName();
        }
        return s + "]";
    }
}
