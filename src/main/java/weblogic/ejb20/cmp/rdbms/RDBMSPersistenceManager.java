package weblogic.ejb20.cmp.rdbms;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.cmp.rdbms.finders.SQLQuery;
import weblogic.ejb20.interfaces.WLCMPPersistenceManager;
import weblogic.ejb20.utils.TableVerifier;

/**
 * The table of a container-managed entity (CMP 2.0 or 1.1): its fields' columns, its key, its
 * finders' SQL and its relations, on the connection pool that data-source-name names (through
 * the JTS driver, so the work joins the caller's transaction). Rows travel as maps of field
 * name to value; a foreign key column that no cmp-field maps is a field under its column name.
 */
public class RDBMSPersistenceManager implements WLCMPPersistenceManager {

    private final String poolName;
    private final String tableName;
    private final boolean createTables;
    private final String validateWith;
    private final Map columns = new LinkedHashMap();
    private final Map types = new HashMap();
    private final Map sqlTypes = new HashMap();
    private final Map finders = new HashMap();
    private final Map relations = new HashMap();
    private Class pkClass;
    private String pkField;
    private String[] pkFields;

    /** A cmr-field: the other bean, the foreign key column (in this bean's table when fkHere). */
    public static class Relation {
        public final String otherEJBName;
        public final String fkColumn;
        public final boolean fkHere;
        public final boolean many;

        public Relation(String otherEJBName, String fkColumn, boolean fkHere, boolean many) {
            this.otherEJBName = otherEJBName;
            this.fkColumn = fkColumn;
            this.fkHere = fkHere;
            this.many = many;
        }
    }

    public RDBMSPersistenceManager(String poolName, String tableName, boolean createTables, String validateWith) {
        this.poolName = poolName;
        this.tableName = tableName;
        this.createTables = createTables;
        this.validateWith = validateWith;
    }

    /** sqlType: the column's type when the table is created, or null to take it from type. */
    public void addField(String field, String column, Class type, String sqlType) {
        columns.put(field, column);
        types.put(field, type);
        if (sqlType != null) sqlTypes.put(field, sqlType);
    }

    /**
     * pkField: the primkey-field, or null for a compound key class whose public fields are
     * cmp-fields.
     */
    public void setPrimaryKey(Class pkClass, String pkField) {
        this.pkClass = pkClass;
        this.pkField = pkField;
        if (pkField != null) {
            pkFields = new String[] { pkField };
        } else {
            Field[] f = pkClass.getFields();
            pkFields = new String[f.length];
            for (int i = 0; i < f.length; i++) pkFields[i] = f[i].getName();
        }
    }

    /** The SQL of the finder method with the parameter types (as the descriptors name them). */
    public void addFinder(String method, String[] params, SQLQuery query) {
        finders.put(finderKey(method, params), query);
    }

    private static String finderKey(String method, String[] params) {
        StringBuffer key = new StringBuffer(method).append('(');
        for (int i = 0; i < params.length; i++) key.append(i > 0 ? "," : "").append(params[i].trim());
        return key.append(')').toString();
    }

    public void addRelation(String cmrField, Relation r) {
        relations.put(cmrField, r);
    }

    public Relation getRelation(String cmrField) {
        return (Relation) relations.get(cmrField);
    }

    /** The field that the column holds, or null. */
    public String getFieldOfColumn(String column) {
        for (Iterator i = columns.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            if (column.equalsIgnoreCase((String) e.getValue())) return (String) e.getKey();
        }
        return null;
    }

    public Map getFieldColumns() {
        return columns;
    }

    public String[] getPrimaryKeyColumns() {
        String[] c = new String[pkFields.length];
        for (int i = 0; i < c.length; i++) c[i] = (String) columns.get(pkFields[i]);
        return c;
    }

    public String getValidateDbSchemaWith() {
        return validateWith;
    }

    public boolean getCreateDefaultDBMSTables() {
        return createTables;
    }

    Connection getConnection() throws SQLException {
        try {
            Class.forName("weblogic.jdbc.jts.Driver");
        } catch (ClassNotFoundException e) {
            throw new SQLException(e.toString());
        }
        return DriverManager.getConnection("jdbc:weblogic:jts:" + poolName);
    }

    /**
     * Checks the table through TableVerifier, which creates it when the descriptor asks for
     * default tables.
     */
    public void verify() throws WLDeploymentException {
        try {
            Connection c = getConnection();
            try {
                new TableVerifier().verifyTableExistsAndCreateMaybe(this, c, tableName,
                    new ArrayList(columns.values()), false, null, null);
            } finally {
                c.close();
            }
        } catch (SQLException e) {
            throw new WLDeploymentException("The table " + tableName + " cannot be checked: " + e.getMessage(), e);
        }
    }

    public void createDefaultDBMSTable(String table) throws WLDeploymentException {
        StringBuffer sql = new StringBuffer("CREATE TABLE ").append(table).append(" (");
        for (Iterator i = columns.keySet().iterator(); i.hasNext();) {
            String f = (String) i.next();
            String t = (String) sqlTypes.get(f);
            sql.append(columns.get(f)).append(' ').append(t != null ? t : sqlType((Class) types.get(f))).append(", ");
        }
        sql.append("PRIMARY KEY (");
        String[] pk = getPrimaryKeyColumns();
        for (int i = 0; i < pk.length; i++) sql.append(i > 0 ? ", " : "").append(pk[i]);
        sql.append("))");
        try {
            update(sql.toString(), new Object[0]);
        } catch (SQLException e) {
            throw new WLDeploymentException("The table " + table + " cannot be created: " + e.getMessage(), e);
        }
    }

    private static String sqlType(Class t) {
        if (t == int.class || t == Integer.class) return "INTEGER";
        if (t == long.class || t == Long.class) return "BIGINT";
        if (t == short.class || t == Short.class) return "SMALLINT";
        if (t == double.class || t == Double.class) return "DOUBLE PRECISION";
        if (t == float.class || t == Float.class) return "REAL";
        if (t == boolean.class || t == Boolean.class) return "BOOLEAN";
        if (t == BigDecimal.class) return "NUMERIC(19,4)";
        if (t == java.sql.Date.class) return "DATE";
        if (t == java.sql.Timestamp.class || t == java.util.Date.class) return "TIMESTAMP";
        return "VARCHAR(255)";
    }

    /** A row of default values: zero for the primitive fields, null for the others. */
    public Map newRow() {
        Map row = new HashMap();
        for (Iterator i = columns.keySet().iterator(); i.hasNext();) {
            String f = (String) i.next();
            row.put(f, convert(null, (Class) types.get(f)));
        }
        return row;
    }

    public Object getPrimaryKey(Map row) {
        if (pkField != null) return row.get(pkField);
        try {
            Object pk = pkClass.newInstance();
            for (int i = 0; i < pkFields.length; i++) pkClass.getField(pkFields[i]).set(pk, row.get(pkFields[i]));
            return pk;
        } catch (Exception e) {
            throw new IllegalStateException("The primary key class " + pkClass.getName() + " cannot be filled: " + e);
        }
    }

    private Object[] keyValues(Object pk) {
        if (pkField != null) return new Object[] { pk };
        Object[] v = new Object[pkFields.length];
        try {
            for (int i = 0; i < v.length; i++) v[i] = pkClass.getField(pkFields[i]).get(pk);
        } catch (Exception e) {
            throw new IllegalStateException("The primary key " + pk + " cannot be read: " + e);
        }
        return v;
    }

    private String keyCondition() {
        StringBuffer b = new StringBuffer(" WHERE ");
        String[] pk = getPrimaryKeyColumns();
        for (int i = 0; i < pk.length; i++) b.append(i > 0 ? " AND " : "").append(pk[i]).append(" = ?");
        return b.toString();
    }

    public void insert(Map row) throws SQLException {
        StringBuffer cols = new StringBuffer();
        StringBuffer marks = new StringBuffer();
        Object[] values = new Object[columns.size()];
        int n = 0;
        for (Iterator i = columns.keySet().iterator(); i.hasNext(); n++) {
            String f = (String) i.next();
            cols.append(n > 0 ? ", " : "").append(columns.get(f));
            marks.append(n > 0 ? ", ?" : "?");
            values[n] = row.get(f);
        }
        update("INSERT INTO " + tableName + " (" + cols + ") VALUES (" + marks + ")", values);
    }

    /** The row of the key, or null when there is none. */
    public Map load(Object pk) throws SQLException {
        StringBuffer sql = new StringBuffer("SELECT ");
        List fields = new ArrayList(columns.keySet());
        for (int i = 0; i < fields.size(); i++) sql.append(i > 0 ? ", " : "").append(columns.get(fields.get(i)));
        sql.append(" FROM ").append(tableName).append(keyCondition());
        Connection c = getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(sql.toString());
            try {
                Object[] key = keyValues(pk);
                for (int i = 0; i < key.length; i++) ps.setObject(i + 1, key[i]);
                ResultSet rs = ps.executeQuery();
                if (!rs.next()) return null;
                Map row = new HashMap();
                for (int i = 0; i < fields.size(); i++)
                    row.put(fields.get(i), convert(rs.getObject(i + 1), (Class) types.get(fields.get(i))));
                return row;
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }

    public void store(Object pk, Map row) throws SQLException {
        StringBuffer sql = new StringBuffer("UPDATE ").append(tableName).append(" SET ");
        List values = new ArrayList();
        for (Iterator i = columns.keySet().iterator(); i.hasNext();) {
            String f = (String) i.next();
            sql.append(values.isEmpty() ? "" : ", ").append(columns.get(f)).append(" = ?");
            values.add(row.get(f));
        }
        values.addAll(java.util.Arrays.asList(keyValues(pk)));
        update(sql + keyCondition(), values.toArray());
    }

    /** Deletes the key's row. */
    public void delete(Object pk) throws SQLException {
        update("DELETE FROM " + tableName + keyCondition(), keyValues(pk));
    }

    /** The keys the finder method selects for the arguments; null when it has no SQL. */
    public List find(Method finder, Object[] args) throws SQLException {
        Class[] types = finder.getParameterTypes();
        String[] params = new String[types.length];
        for (int i = 0; i < types.length; i++) params[i] = types[i].getName();
        SQLQuery q = (SQLQuery) finders.get(finderKey(finder.getName(), params));
        return q == null ? null : select(q, args);
    }

    /** The keys of the rows whose field holds the value. */
    public List findByField(String field, Object value) throws SQLException {
        SQLQuery q = SQLQuery.selectKeys(getPrimaryKeyColumns(), tableName, null);
        q.getBuffer().append(" WHERE ").append(columns.get(field)).append(" = ?");
        q.addArgument(1);
        return select(q, new Object[] { value });
    }

    private List select(SQLQuery q, Object[] args) throws SQLException {
        Connection c = getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(q.getSQL());
            try {
                q.setParameters(ps, args);
                ResultSet rs = ps.executeQuery();
                List keys = new ArrayList();
                while (rs.next()) {
                    Map row = new HashMap();
                    for (int i = 0; i < pkFields.length; i++)
                        row.put(pkFields[i], convert(rs.getObject(i + 1), (Class) types.get(pkFields[i])));
                    keys.add(getPrimaryKey(row));
                }
                return keys;
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }

    private int update(String sql, Object[] values) throws SQLException {
        Connection c = getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
                return ps.executeUpdate();
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }

    /** A column's value as the field's type (a primitive field's null is its zero). */
    static Object convert(Object v, Class t) {
        if (t == null || !t.isPrimitive() && (v == null || t.isInstance(v))) return v;
        if (v == null) v = (t == boolean.class) ? (Object) Boolean.FALSE : new Integer(0);
        if (t == boolean.class) return v;
        if (!(v instanceof Number)) return v;
        Number n = (Number) v;
        if (t == int.class || t == Integer.class) return new Integer(n.intValue());
        if (t == long.class || t == Long.class) return new Long(n.longValue());
        if (t == short.class || t == Short.class) return new Short(n.shortValue());
        if (t == double.class || t == Double.class) return new Double(n.doubleValue());
        if (t == float.class || t == Float.class) return new Float(n.floatValue());
        if (t == BigDecimal.class) return new BigDecimal(n.toString());
        return v;
    }
}
