package weblogic.ejb20.cmp.rdbms.finders;

import java.util.Vector;

/**
 * A node of a parsed EJB-QL query: its type (the numbers ExpressionParser builds with), a text
 * value for leaves (identifier, string, number, variable), up to five sub-expressions and, for
 * lists (IN, FROM, ORDERBY), a vector of them.
 */
public class Expression {

    /** Identifier (or path) leaf, as finderStringOrId classifies it. */
    public static final int ID = 17;
    /** Finder string leaf: "@" and an EJB name. */
    public static final int FINDER_STRING = 35;
    /** Select cast leaf: "@@" and a type name. */
    public static final int SELECT_CAST = 40;
    public static final int INTEGER = 19;
    public static final int FLOAT = 20;

    private final int type;
    private String sval;
    private Expression[] terms = new Expression[0];
    private Vector vect;

    public Expression(int type) {
        this.type = type;
    }

    public Expression(int type, String sval) {
        this.type = type;
        this.sval = sval;
    }

    public Expression(int type, Expression t1) {
        this(type, new Expression[] {t1});
    }

    public Expression(int type, Expression t1, Expression t2) {
        this(type, new Expression[] {t1, t2});
    }

    public Expression(int type, Expression t1, Expression t2, Expression t3) {
        this(type, new Expression[] {t1, t2, t3});
    }

    public Expression(int type, Expression t1, Expression t2, Expression t3, Expression t4) {
        this(type, new Expression[] {t1, t2, t3, t4});
    }

    public Expression(int type, Expression t1, Expression t2, Expression t3, Expression t4, Expression t5) {
        this(type, new Expression[] {t1, t2, t3, t4, t5});
    }

    public Expression(int type, Expression t1, Vector vect) {
        this(type, new Expression[] {t1});
        this.vect = vect;
    }

    private Expression(int type, Expression[] terms) {
        this.type = type;
        this.terms = terms;
    }

    public int getType() {
        return type;
    }

    public String getSval() {
        return sval;
    }

    /**
     * The i-th sub-expression (from 1), or null.
     */
    public Expression getTerm(int i) {
        return (i >= 1 && i <= terms.length) ? terms[i - 1] : null;
    }

    public int numTerms() {
        return terms.length;
    }

    public Vector getVector() {
        return vect;
    }

    /**
     * FINDER_STRING for "@Name", SELECT_CAST for "@@Type", ID for anything else.
     */
    public static int finderStringOrId(String s) {
        if (s.startsWith("@@")) return SELECT_CAST;
        if (s.startsWith("@")) return FINDER_STRING;
        return ID;
    }

    /**
     * "@Order" gives "Order".
     */
    public static String getEjbNameFromFinderString(String s) {
        return s.startsWith("@") ? s.substring(1) : s;
    }

    /**
     * "@@java.lang.String" gives "java.lang.String".
     */
    public static String getSelectCast(String s) {
        return s.startsWith("@@") ? s.substring(2) : s;
    }

    /**
     * FLOAT for a number with a fraction or an exponent, INTEGER otherwise.
     */
    public static int numType(String s) {
        return (s.indexOf('.') >= 0 || s.indexOf('e') >= 0 || s.indexOf('E') >= 0) ? FLOAT : INTEGER;
    }

    /**
     * The tree in prefix form: "(type value children [vector])".
     */
    public String toString() {
        StringBuffer b = new StringBuffer("(").append(type);
        if (sval != null) b.append(' ').append(sval);
        for (int i = 0; i < terms.length; i++) b.append(' ').append(terms[i]);
        if (vect != null) b.append(' ').append(vect);
        return b.append(')').toString();
    }
}
