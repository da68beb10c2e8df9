package weblogic.ejb20.cmp.rdbms.finders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import weblogic.ejb20.ejbc.EJBCException;

public class ExpressionParserTest {

    @Test(timeout = 20000)
    public void parsesAQueryIntoATree() throws Exception {
        Expression root = new ExpressionParser().parse(
            "select Object(o) FROM Order AS o WHERE o.total > ?1 AND o.status BETWEEN 1 AND 5");
        assertEquals(33, root.getType());
        Expression select = root.getTerm(1);
        assertEquals(34, select.getType());
        assertEquals("o", select.getTerm(1).getSval());
        assertEquals(27, root.getTerm(2).getType());
        Expression where = root.getTerm(3);
        assertEquals(26, where.getType());
        Expression and = where.getTerm(1);
        assertEquals(0, and.getType());
        Expression gt = and.getTerm(1);
        assertEquals(7, gt.getType());
        assertEquals("o.total", gt.getTerm(1).getSval());
        assertEquals("?1", gt.getTerm(2).getSval());
        assertTrue(and.getTerm(2).toString().startsWith("(0 (9 (17 o.status) (19 1))"));
    }

    @Test(timeout = 20000)
    public void badQueriesGiveEJBCException() {
        String[] bad = { "SELECT FROM WHERE", "SELECT OBJECT(o) FROM Order o WHERE o.name = 'open", "SELECT OBJECT(o) FROM Order o WHERE # 1" };
        for (int i = 0; i < bad.length; i++) {
            try {
                new ExpressionParser().parse(bad[i]);
                fail("parsed " + bad[i]);
            } catch (EJBCException e) {
                assertTrue(e.getMessage().indexOf(bad[i]) > 0);
            }
        }
    }

    /**
     * A finder's EJB-QL as the SQL of the bean's table: paths are its columns, the finder's
     * arguments and the string constants parameters; a path that is no cmp-field or a FROM of
     * another schema is refused.
     */
    @Test(timeout = 20000)
    public void finderQueriesBecomeSQL() throws Exception {
        Map cols = new HashMap();
        cols.put("id", "oid");
        cols.put("total", "amount");
        cols.put("status", "st");
        SQLQuery q = SQLQuery.fromEJBQL("SELECT OBJECT(o) FROM Order AS o WHERE o.total BETWEEN ?2 AND 100 "
            + "AND NOT (o.status LIKE 'op%' OR o.status IS NULL) AND o.status IN ('a', 'b') ORDERBY o.total",
            "Order", "orders", cols, new String[] { "oid" });
        assertEquals("SELECT o.oid FROM orders o WHERE ((((o.amount >= ?) AND (o.amount <= 100)) AND NOT (o.st LIKE ?"
            + " OR o.st IS NULL)) AND o.st IN (?, ?)) ORDER BY o.amount", q.getSQL());
        final List set = new ArrayList();
        q.setParameters((PreparedStatement) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { PreparedStatement.class }, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args) {
                    set.add(args[0] + "=" + args[1]);
                    return null;
                }
            }), new Object[] { "first", new Integer(7) });
        assertEquals("[1=7, 2=op%, 3=a, 4=b]", set.toString());
        String[] refused = { "SELECT OBJECT(o) FROM Order AS o WHERE o.owner = ?1", "SELECT OBJECT(c) FROM Customer AS c" };
        for (int i = 0; i < refused.length; i++) {
            try {
                SQLQuery.fromEJBQL(refused[i], "Order", "orders", cols, new String[] { "oid" });
                fail("translated " + refused[i]);
            } catch (EJBCException e) {
                assertTrue(e.getMessage(), e.getMessage().startsWith("The EJB-QL query '" + refused[i] + "' cannot be run"));
            }
        }
    }
}
