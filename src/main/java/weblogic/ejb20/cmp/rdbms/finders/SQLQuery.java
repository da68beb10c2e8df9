package weblogic.ejb20.cmp.rdbms.finders;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import weblogic.ejb20.ejbc.EJBCException;

/**
 * The SQL of a finder: a SELECT of the bean's key columns, its values as parameters (the
 * finder's arguments by number, and the string constants of the query).
 */
public class SQLQuery {

    private static final String[] OPS = { " AND ", " OR ", null, " IS NULL", " IS NOT NULL", " = ", " < ", " > ",
                                          " <= ", " >= ", " <> " };
    private static final String[] ARITH = { " - ", " + ", " * ", " / " };

    private final StringBuffer sql = new StringBuffer();
    /** Per parameter: the Integer number of the finder's argument, or a constant value. */
    private final List params = new ArrayList();

    public SQLQuery(String sql) {
        this.sql.append(sql);
    }

    public String getSQL() {
        return sql.toString();
    }

    /** The next "?" of the SQL takes the finder's argument numbered n (from 1). */
    public void addArgument(int n) {
        params.add(new Integer(n));
    }

    /** The next "?" of the SQL takes the value. */
    public void addValue(Object value) {
        params.add(value);
    }

    public StringBuffer getBuffer() {
        return sql;
    }

    /**
     * Sets the statement's parameters from the finder's arguments.
     */
    public void setParameters(PreparedStatement ps, Object[] args) throws SQLException {
        for (int i = 0; i < params.size(); i++) {
            Object p = params.get(i);
            ps.setObject(i + 1, p instanceof Integer ? args[((Integer) p).intValue() - 1] : p);
        }
    }

    /**
     * The SQL of an EJB-QL finder of the bean whose abstract schema is schema, stored in table:
     * its range variable's cmp-fields become the columns that fieldColumns gives them.
     *
     * @exception EJBCException when ExpressionParser refuses the query, or the query asks for
     * what this container does not translate
     */
    public static SQLQuery fromEJBQL(String ejbql, String schema, String table, Map fieldColumns, String[] pkColumns)
        throws EJBCException {
        Expression root = new ExpressionParser().parse(ejbql);
        String var = null;
        Expression where = null;
        Expression order = null;
        for (int i = 1; i <= root.numTerms(); i++) {
            Expression t = root.getTerm(i);
            if (t.getType() == 27) {
                Vector decls = t.getVector();
                for (int k = 0; k < decls.size(); k++) {
                    Expression d = (Expression) decls.get(k);
                    if (d.getType() != 39 || !d.getTerm(1).getSval().equals(schema))
                        throw refused(ejbql, "its FROM names other than the range of " + schema);
                    var = d.getTerm(2).getSval();
                }
            } else if (t.getType() == 26) {
                where = t.getTerm(1);
            } else if (t.getType() == 36) {
                order = t;
            } else if (t.getType() == 34) {
                if (t.getTerm(t.numTerms()).getType() != 61) throw refused(ejbql, "it selects other than OBJECT(..)");
            } else {
                throw refused(ejbql, "of its clause " + t);
            }
        }
        if (var == null) throw refused(ejbql, "it has no FROM");
        SQLQuery q = selectKeys(pkColumns, table, var);
        if (where != null) {
            q.sql.append(" WHERE ");
            q.append(where, ejbql, var, fieldColumns);
        }
        if (order != null) {
            q.sql.append(" ORDER BY ");
            for (int i = 0; i < order.getVector().size(); i++) {
                if (i > 0) q.sql.append(", ");
                q.append((Expression) order.getVector().get(i), ejbql, var, fieldColumns);
            }
        }
        return q;
    }

    /** A SELECT of the key columns from the table, named by the range variable unless var is null. */
    public static SQLQuery selectKeys(String[] pkColumns, String table, String var) {
        SQLQuery q = new SQLQuery("SELECT ");
        for (int i = 0; i < pkColumns.length; i++)
            q.sql.append(i > 0 ? ", " : "").append(var == null ? "" : var + ".").append(pkColumns[i]);
        q.sql.append(" FROM ").append(table);
        if (var != null) q.sql.append(' ').append(var);
        return q;
    }

    private static EJBCException refused(String ejbql, String why) {
        return new EJBCException("The EJB-QL query '" + ejbql + "' cannot be run: " + why);
    }

    private void append(Expression e, String ejbql, String var, Map fieldColumns) throws EJBCException {
        int type = e.getType();
        if (type <= 1 || (type >= 5 && type <= 10)) {
            sql.append('(');
            append(e.getTerm(1), ejbql, var, fieldColumns);
            sql.append(OPS[type]);
            append(e.getTerm(2), ejbql, var, fieldColumns);
            sql.append(')');
        } else if (type >= 21 && type <= 24) {
            sql.append('(');
            append(e.getTerm(1), ejbql, var, fieldColumns);
            sql.append(ARITH[type - 21]);
            append(e.getTerm(2), ejbql, var, fieldColumns);
            sql.append(')');
        } else if (type == 2) {
            sql.append("NOT ");
            append(e.getTerm(1), ejbql, var, fieldColumns);
        } else if (type == 3 || type == 4) {
            append(e.getTerm(1), ejbql, var, fieldColumns);
            sql.append(OPS[type]);
        } else if (type == 11) {
            append(e.getTerm(1), ejbql, var, fieldColumns);
            sql.append(" LIKE ");
            append(e.getTerm(2), ejbql, var, fieldColumns);
            if (e.getTerm(3) != null) {
                sql.append(" ESCAPE ");
                append(e.getTerm(3), ejbql, var, fieldColumns);
            }
        } else if (type == 13) {
            append(e.getTerm(1), ejbql, var, fieldColumns);
            sql.append(" IN (");
            for (int i = 0; i < e.getVector().size(); i++) {
                if (i > 0) sql.append(", ");
                append((Expression) e.getVector().get(i), ejbql, var, fieldColumns);
            }
            sql.append(')');
        } else if (type == 14 || type == 15 || type == 16) {
            sql.append(type == 14 ? "TRUE" : type == 15 ? "FALSE" : "NULL");
        } else if (type == Expression.ID) {
            String path = e.getSval();
            int dot = path.indexOf('.');
            String column = dot < 0 ? null : (String) fieldColumns.get(path.substring(dot + 1));
            if (dot < 0 || !path.substring(0, dot).equals(var) || column == null)
                throw refused(ejbql, path + " is no cmp-field of " + var);
            sql.append(var).append('.').append(column);
        } else if (type == 18) {
            String s = e.getSval();
            addValue(s.startsWith("'") && s.endsWith("'") && s.length() > 1 ? s.substring(1, s.length() - 1) : s);
            sql.append('?');
        } else if (type == Expression.INTEGER || type == Expression.FLOAT) {
            sql.append(e.getSval());
        } else if (type == 25) {
            addArgument(Integer.parseInt(e.getSval().substring(1)));
            sql.append('?');
        } else {
            throw refused(ejbql, "of its expression " + e);
        }
    }
}
