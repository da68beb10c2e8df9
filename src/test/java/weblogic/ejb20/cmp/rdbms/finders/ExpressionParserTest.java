package weblogic.ejb20.cmp.rdbms.finders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
}
