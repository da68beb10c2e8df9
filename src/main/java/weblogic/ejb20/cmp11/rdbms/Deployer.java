package weblogic.ejb20.cmp11.rdbms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.cmp.rdbms.RDBMSPersistenceManager;
import weblogic.ejb20.cmp.rdbms.finders.SQLQuery;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.persistence.spi.CMPDeployer;
import weblogic.management.descriptors.cmp11.FieldMapMBean;
import weblogic.management.descriptors.cmp11.FinderMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;

/**
 * Deploys the CMP 1.1 RDBMS persistence of the entities of a jar; the descriptors it deployed
 * are kept in the jar's deployment info.
 */
public class Deployer implements CMPDeployer {

    private static final List OPS = Arrays.asList(new String[] { "=", "<", ">", "<=", ">=", "!=", "like" });

    private final RDBMSDeploymentInfo jarDeployment;

    public Deployer(RDBMSDeploymentInfo jarDeployment) {
        this.jarDeployment = jarDeployment;
    }

    public RDBMSDeploymentInfo getJarDeployment() {
        return jarDeployment;
    }

    /**
     * The bean's table from its weblogic-rdbms-bean (the pool-name's pool, cmp-fields typed by
     * the bean's public fields), its finder-queries turned into SQL, the table checked by
     * TableVerifier.
     */
    public RDBMSPersistenceManager deploy(CompositeMBeanDescriptor bean, Class beanClass, ClassLoader loader)
        throws WLDeploymentException {
        WeblogicRDBMSBeanMBean rb = (WeblogicRDBMSBeanMBean) bean.getRDBMSBean();
        WeblogicRDBMSJarMBean jar = null;
        WeblogicRDBMSJarMBean[] jars = jarDeployment.getDescriptorMBeans();
        for (int i = 0; i < jars.length; i++) if (Arrays.asList(jars[i].getWeblogicRDBMSBeans()).contains(rb)) jar = jars[i];
        String table = rb.getSchemaName() == null ? rb.getTableName() : rb.getSchemaName() + "." + rb.getTableName();
        RDBMSPersistenceManager pm = new RDBMSPersistenceManager(rb.getPoolName() != null ? rb.getPoolName() : rb.getDataSourceName(),
            table, jar.getCreateDefaultDBMSTables(), jar.getValidateDbSchemaWith());
        EntityMBean entity = (EntityMBean) bean.getBean();
        try {
            FieldMapMBean[] maps = rb.getFieldMaps();
            for (int i = 0; i < maps.length; i++)
                pm.addField(maps[i].getCMPField(), maps[i].getDBMSColumn(), beanClass.getField(maps[i].getCMPField()).getType(), null);
            pm.setPrimaryKey(Class.forName(entity.getPrimKeyClass(), false, loader), entity.getPrimkeyField());
        } catch (Exception e) {
            throw new WLDeploymentException("The cmp-fields of the EJB '" + bean.getEJBName() + "' do not match its class: " + e, e);
        }
        FinderMBean[] finders = rb.getFinders();
        for (int i = 0; i < finders.length; i++) {
            pm.addFinder(finders[i].getFinderName(), finders[i].getFinderParams(), query(finders[i].getFinderQuery(), table, pm));
        }
        pm.verify();
        return pm;
    }

    /**
     * The SQL of a finder-query, a prefix expression over cmp-fields, $N (the finder's argument
     * N, from 0) and constants: "(and (> balance $0) (like owner 'A%'))".
     */
    private static SQLQuery query(String wlql, String table, RDBMSPersistenceManager pm) throws WLDeploymentException {
        List tokens = new ArrayList();
        for (int i = 0; i < wlql.length();) {
            char c = wlql.charAt(i);
            int end = i + 1;
            if (c == '\'') {
                end = wlql.indexOf('\'', i + 1) + 1;
                if (end == 0) throw new WLDeploymentException("The finder-query " + wlql + " has an unended string");
            } else if (c != '(' && c != ')' && !Character.isWhitespace(c)) {
                while (end < wlql.length() && " \t\r\n()".indexOf(wlql.charAt(end)) < 0) end++;
            }
            if (!Character.isWhitespace(c)) tokens.add(wlql.substring(i, end));
            i = end;
        }
        SQLQuery q = SQLQuery.selectKeys(pm.getPrimaryKeyColumns(), table, null);
        q.getBuffer().append(" WHERE ");
        int[] pos = { 0 };
        term(tokens, pos, q, pm.getFieldColumns(), wlql);
        if (pos[0] != tokens.size()) throw new WLDeploymentException("The finder-query " + wlql + " has more than one expression");
        return q;
    }

    private static void term(List tokens, int[] pos, SQLQuery q, Map columns, String wlql) throws WLDeploymentException {
        if (pos[0] >= tokens.size()) throw new WLDeploymentException("The finder-query " + wlql + " ends too early");
        String t = (String) tokens.get(pos[0]++);
        StringBuffer sql = q.getBuffer();
        if (t.equals("(")) {
            String op = (String) tokens.get(pos[0]++);
            sql.append('(');
            if (op.equals("and") || op.equals("or")) {
                for (int n = 0; !tokens.get(pos[0]).equals(")"); n++) {
                    if (n > 0) sql.append(' ').append(op.toUpperCase()).append(' ');
                    term(tokens, pos, q, columns, wlql);
                }
            } else if (op.equals("not")) {
                sql.append("NOT ");
                term(tokens, pos, q, columns, wlql);
            } else if (op.equals("isNull") || op.equals("isNotNull")) {
                term(tokens, pos, q, columns, wlql);
                sql.append(op.equals("isNull") ? " IS NULL" : " IS NOT NULL");
            } else if (OPS.contains(op)) {
                term(tokens, pos, q, columns, wlql);
                sql.append(' ').append(op.equals("!=") ? "<>" : op.toUpperCase()).append(' ');
                term(tokens, pos, q, columns, wlql);
            } else {
                throw new WLDeploymentException("The finder-query " + wlql + " has an unknown operator " + op);
            }
            if (!")".equals(tokens.get(pos[0]++))) throw new WLDeploymentException("The finder-query " + wlql + " lacks a )");
            sql.append(')');
        } else if (t.startsWith("$")) {
            q.addArgument(Integer.parseInt(t.substring(1)) + 1);
            sql.append('?');
        } else if (t.startsWith("'")) {
            q.addValue(t.substring(1, t.length() - 1));
            sql.append('?');
        } else if (columns.containsKey(t)) {
            sql.append(columns.get(t));
        } else if (t.matches("-?[0-9]+(\\.[0-9]+)?")) {
            sql.append(t);
        } else {
            throw new WLDeploymentException("The finder-query " + wlql + " names " + t + ", which is no cmp-field");
        }
    }
}
