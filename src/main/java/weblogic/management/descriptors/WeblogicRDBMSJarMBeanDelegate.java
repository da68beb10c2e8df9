package weblogic.management.descriptors;

/**
 * Base of the &lt;weblogic-rdbms-jar&gt; beans of both CMP versions: the table options they share.
 * Unset values stay null and are not written.
 */
public abstract class WeblogicRDBMSJarMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 2209624183365911542L;

    private Boolean createDefaultDBMSTables;
    private String validateDbSchemaWith;

    public boolean getCreateDefaultDBMSTables() {
        return (createDefaultDBMSTables != null) ? createDefaultDBMSTables.booleanValue() : false;
    }

    public void setCreateDefaultDBMSTables(boolean createDefaultDBMSTables) {
        this.createDefaultDBMSTables = new Boolean(createDefaultDBMSTables);
    }

    public String getValidateDbSchemaWith() {
        return validateDbSchemaWith;
    }

    public void setValidateDbSchemaWith(String validateDbSchemaWith) {
        this.validateDbSchemaWith = validateDbSchemaWith;
    }

    /**
     * Writes create-default-dbms-tables (if set) and validate-db-schema-with.
     */
    protected void addTableOptions(StringBuffer xml, int indent) {
        if (createDefaultDBMSTables != null) addElement("create-default-dbms-tables", String.valueOf(getCreateDefaultDBMSTables()), xml, indent);
        addElement("validate-db-schema-with", getValidateDbSchemaWith(), xml, indent);
    }
}
