/*
 * Describes one side of a CMR relationship: role name, source bean, optional CMR field,
 * multiplicity, a foreign-key to key column mapping and a join table. Column data arrives either
 * as a ready map or as a collection of ColumnMapMBean descriptors that parseColumns converts, and
 * both constructors then go through init. toEJBRelationshipRoleMBean and toWLRelationshipRoleMBean
 * turn this state back into the standard and the WebLogic descriptor beans.
 */
package weblogic.tools.marathon.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import weblogic.management.descriptors.cmp20.ColumnMapMBean;
import weblogic.management.descriptors.cmp20.ColumnMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBean;
import weblogic.management.descriptors.ejb20.RelationshipRoleSourceMBeanImpl;

public class RelationRole
{
    private String m_roleName = null;
    private String m_sourceEJBName = null;
    private CMRField m_cmrField = null;
    private String m_multiplicity = null;
    // Columnmap mapping (FK to PK)
    private HashMap m_pkColumns;
    // jointable if multi-join table
    private String m_jointTable = null;

    /**
     * Stores pkMap as given, by reference, so later changes the caller makes to that map show in
     * this role.
     */
    public RelationRole(String roleName, String sourceEJBName, CMRField cmrField, String multiplicity, HashMap pkMap, String jointTable)
    {
        init(roleName, sourceEJBName, cmrField, multiplicity, pkMap, jointTable);
    }

    /**
     * pkColumns may be null, which yields an empty map rather than a null one.
     */
    public RelationRole(String roleName, String sourceEJBName, CMRField cmrField, String multiplicity, Collection pkColumns, String jointTable)
    {
        HashMap pkMap = parseColumns(pkColumns);
        init(roleName, sourceEJBName, cmrField, multiplicity, pkMap, jointTable);
    }

    public CMRField getCMRField() {
        return m_cmrField;
    }

    /**
     * Returns null when no CMR field is set, instead of failing.
     */
    public String getCMRFieldName() {
        String cmrName = null;
        if (null != m_cmrField){
            cmrName = m_cmrField.getName();
        }
        return cmrName;
    }

    public String getCMRFieldType() {
        String cmrType = null;
        if (null != m_cmrField){
            cmrType = m_cmrField.getType();
        }
        return cmrType;
    }

    public String getJointTable() {
        return m_jointTable;
    }

    public String getMultiplicity() {
        return m_multiplicity;
    }

    /**
     * getPKColumns and getPKMapping both return the stored map itself, so edits made through
     * either one change this role.
     */
    public HashMap getPKColumns() {
        return m_pkColumns;
    }

    public HashMap getPKMapping() {
        return m_pkColumns;
    }

    public String getRoleName() {
        return m_roleName;
    }

    public String getSourceEJBName() {
        return m_sourceEJBName;
    }

    private void init(String roleName, String sourceEJBName, CMRField cmrField, String multiplicity, HashMap pkMap, String jointTable)
    {
        m_roleName = roleName;
        m_sourceEJBName = sourceEJBName;
        m_cmrField = cmrField;
        m_multiplicity = multiplicity;
        m_jointTable = jointTable;
        m_pkColumns = pkMap;
    }

    /**
     * Matches "many" in any letter case, e.g. "Many" gives true and "One" gives false; the
     * multiplicity must be non-null.
     */
    public boolean isMany() {
        return "many".equals(getMultiplicity().toLowerCase());
    }

    /**
     * Keys the map by foreign-key column, with the referenced key column as the value. Each
     * element must be a ColumnMapMBean, and a repeated foreign-key column keeps the last pair
     * seen.
     */
    private HashMap parseColumns(Collection coll) {
        HashMap map = new HashMap();
        if (null != coll) {
            for (Iterator iterator = coll.iterator(); iterator.hasNext();) {
                ColumnMapMBean col = (ColumnMapMBean)iterator.next();
                map.put(col.getForeignKeyColumn(), col.getKeyColumn());
            }
        }
        return map;
    }

    private static void ppp(String s) {
        System.out.println("[RelationRole] " + s);
    }

    public void setCMRField(CMRField cmr) {
        m_cmrField = cmr;
    }

    public void setJointTable(String table) {
        m_jointTable = table;
    }

    public void setMultiplicity(String mult) {
        m_multiplicity = mult;
    }

    public void setPKMapping(HashMap map) {
        m_pkColumns = map;
    }

    public void setRoleName(String role) {
        m_roleName = role;
    }

    public void setSourceEJBName(String s) {
        m_sourceEJBName = s;
    }

    public String toDebug() {
        return "[Relation " + getRoleName() + " from:" + getSourceEJBName() +
            " cmr:" + m_cmrField + " mult:" + m_multiplicity + " joint:" + m_jointTable + "]";
    }

    /**
     * Builds the standard relationship role bean from the name, multiplicity and source EJB. A CMR
     * element is added only when a CMR field is set, and column maps and the join table are not
     * part of this bean.
     */
    public EJBRelationshipRoleMBean toEJBRelationshipRoleMBean()
    {
        EJBRelationshipRoleMBean mb = new EJBRelationshipRoleMBeanImpl();

        // Name
        mb.setEJBRelationshipRoleName(this.getRoleName());
        // Multiplicity
        mb.setMultiplicity(this.getMultiplicity());

        // Source
        RelationshipRoleSourceMBean source = new RelationshipRoleSourceMBeanImpl();
        source.setEJBName(this.getSourceEJBName());
        mb.setRelationshipRoleSource(source);

        // CMR field
        CMField cmrField = this.getCMRField();
        if (cmrField != null) {
            CMRFieldMBean cmr = new CMRFieldMBeanImpl();
            cmr.setCMRFieldName(cmrField.getName());
            cmr.setCMRFieldType(cmrField.getType());
            mb.setCMRField(cmr);
        }

        return mb;
    }

    public String toString()
    {
        return toDebug();
    }

    /**
     * Builds the WebLogic role bean from the role name and column maps only; multiplicity, source
     * and join table are left out.
     */
    public WeblogicRelationshipRoleMBean toWLRelationshipRoleMBean()
    {
        WeblogicRelationshipRoleMBean mb = new WeblogicRelationshipRoleMBeanImpl();
        // Name
        mb.setRelationshipRoleName(this.getRoleName());
        HashMap colums = this.getPKMapping();
        // With no mapping, no column maps are set at all; an empty map gives an empty array.
        if (null != colums) {
            // The array is sized to the key count and filled in the map's iteration order, which
            // HashMap does not fix, so the order of column maps can vary.
            ColumnMapMBean cols[] = new ColumnMapMBean[colums.keySet().size()];
            Iterator iterator = colums.keySet().iterator();
            int i = 0;
            while (iterator.hasNext()) {
                ColumnMapMBean b = new ColumnMapMBeanImpl();
                String fk = (String)iterator.next();
                String key = (String)colums.get(fk);
                Debug.assert_(key != null);
                b.setForeignKeyColumn(fk);
                b.setKeyColumn(key);
                cols[i++] = b;
            }
            mb.setColumnMaps(cols);
        }
        return mb;
    }
}
