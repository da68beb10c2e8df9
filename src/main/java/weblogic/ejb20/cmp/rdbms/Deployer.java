package weblogic.ejb20.cmp.rdbms;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.cmp.rdbms.finders.SQLQuery;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.ejbc.EJBCException;
import weblogic.ejb20.persistence.spi.CMPDeployer;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.QueryMBean;

/**
 * Deploys the CMP 2.0 RDBMS persistence of the entities of a jar; the descriptors it deployed
 * are kept in the jar's deployment info.
 */
public class Deployer implements CMPDeployer {

    private final RDBMSDeploymentInfo jarDeployment;

    public Deployer(RDBMSDeploymentInfo jarDeployment) {
        this.jarDeployment = jarDeployment;
    }

    public RDBMSDeploymentInfo getJarDeployment() {
        return jarDeployment;
    }

    /**
     * The bean's table from its weblogic-rdbms-bean (cmp-fields typed by the bean's abstract
     * getters, the foreign keys of its relations), its finders' EJB-QL turned into SQL through
     * ExpressionParser, and the table checked by TableVerifier.
     */
    public RDBMSPersistenceManager deploy(CompositeMBeanDescriptor bean, Class beanClass, ClassLoader loader)
        throws WLDeploymentException {
        WeblogicRDBMSBeanMBean rb = (WeblogicRDBMSBeanMBean) bean.getRDBMSBean();
        WeblogicRDBMSJarMBean jar = jarOf(rb);
        EntityMBean entity = (EntityMBean) bean.getBean();
        RDBMSPersistenceManager pm = new RDBMSPersistenceManager(rb.getDataSourceName(), rb.getTableName(),
            jar.getCreateDefaultDBMSTables(), jar.getValidateDbSchemaWith());
        FieldMapMBean[] maps = rb.getFieldMaps();
        for (int i = 0; i < maps.length; i++) {
            String f = maps[i].getCMPField();
            Class type;
            try {
                type = beanClass.getMethod("get" + Character.toUpperCase(f.charAt(0)) + f.substring(1)).getReturnType();
            } catch (NoSuchMethodException e) {
                throw new WLDeploymentException("The cmp-field " + f + " of the EJB '" + bean.getEJBName() + "' has no getter", e);
            }
            pm.addField(f, maps[i].getDBMSColumn(), type, maps[i].getDBMSColumnType());
        }
        pm.setPrimaryKey(load(loader, entity.getPrimKeyClass()), entity.getPrimkeyField());
        addRelations(bean, jar, pm, loader);

        QueryMBean[] queries = entity.getQueries();
        for (int i = 0; i < queries.length; i++) {
            String method = queries[i].getQueryMethod().getMethodName();
            if (!method.startsWith("find")) continue;
            String ejbql = queries[i].getEJBQl();
            WeblogicQueryMBean[] wq = rb.getQueries();
            for (int k = 0; k < wq.length; k++)
                if (wq[k].getWeblogicQl() != null && method.equals(wq[k].getQueryMethod().getMethodName())) ejbql = wq[k].getWeblogicQl();
            String[] params = queries[i].getQueryMethod().getMethodParams() == null ? new String[0]
                : queries[i].getQueryMethod().getMethodParams().getMethodParams();
            try {
                pm.addFinder(method, params, SQLQuery.fromEJBQL(ejbql.trim(), entity.getAbstractSchemaName(),
                    rb.getTableName(), pm.getFieldColumns(), pm.getPrimaryKeyColumns()));
            } catch (EJBCException e) {
                throw new WLDeploymentException(e.getMessage(), e);
            }
        }
        pm.verify();
        return pm;
    }

    private WeblogicRDBMSJarMBean jarOf(WeblogicRDBMSBeanMBean rb) {
        WeblogicRDBMSJarMBean[] jars = jarDeployment.getDescriptorMBeans();
        for (int i = 0; i < jars.length; i++)
            if (java.util.Arrays.asList(jars[i].getWeblogicRDBMSBeans()).contains(rb)) return jars[i];
        throw new IllegalStateException("No weblogic-rdbms-jar holds the bean " + rb.getEJBName());
    }

    private static Class load(ClassLoader loader, String name) throws WLDeploymentException {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new WLDeploymentException("The class " + name + " cannot be loaded", e);
        }
    }

    /**
     * The bean's side of each ejb-relation: its cmr-field, and the foreign key column of the role
     * that weblogic-rdbms-relation maps (in the table of that role's bean; a column no cmp-field
     * maps is kept as a field of its own, of the other bean's key type).
     */
    private void addRelations(CompositeMBeanDescriptor bean, WeblogicRDBMSJarMBean jar, RDBMSPersistenceManager pm,
                              ClassLoader loader) throws WLDeploymentException {
        EJBJarMBean ejbJar = (EJBJarMBean) bean.getEJBDescriptor().getEJBJarMBean();
        EJBRelationMBean[] rels = ejbJar.getRelationships() == null ? new EJBRelationMBean[0] : ejbJar.getRelationships().getEJBRelations();
        for (int i = 0; i < rels.length; i++) {
            EJBRelationshipRoleMBean[] roles = rels[i].getEJBRelationshipRoles();
            WeblogicRelationshipRoleMBean mapped = mappedRole(jar, rels[i].getEJBRelationName());
            if (roles.length != 2 || mapped == null || mapped.getColumnMaps().length != 1) continue;
            String fkColumn = mapped.getColumnMaps()[0].getForeignKeyColumn();
            for (int k = 0; k < 2; k++) {
                EJBRelationshipRoleMBean mine = roles[k];
                EJBRelationshipRoleMBean other = roles[1 - k];
                if (!bean.getEJBName().equals(mine.getRelationshipRoleSource().getEJBName())) continue;
                boolean fkHere = mine.getEJBRelationshipRoleName().equals(mapped.getRelationshipRoleName());
                String otherName = other.getRelationshipRoleSource().getEJBName();
                if (fkHere && pm.getFieldOfColumn(fkColumn) == null)
                    pm.addField(fkColumn, fkColumn, load(loader, primaryKeyClass(ejbJar, otherName)), null);
                if (mine.getCMRField() != null)
                    pm.addRelation(mine.getCMRField().getCMRFieldName(), new RDBMSPersistenceManager.Relation(
                        otherName, fkColumn, fkHere, "Many".equalsIgnoreCase(other.getMultiplicity())));
            }
        }
    }

    private static WeblogicRelationshipRoleMBean mappedRole(WeblogicRDBMSJarMBean jar, String relationName) {
        WeblogicRDBMSRelationMBean[] rels = jar.getWeblogicRDBMSRelations();
        for (int i = 0; i < rels.length; i++) {
            if (!rels[i].getRelationName().equals(relationName)) continue;
            WeblogicRelationshipRoleMBean[] roles = rels[i].getWeblogicRelationshipRoles();
            for (int k = 0; k < roles.length; k++) if (roles[k].getColumnMaps().length > 0) return roles[k];
        }
        return null;
    }

    private static String primaryKeyClass(EJBJarMBean ejbJar, String ejbName) {
        EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(ejbJar);
        for (int i = 0; i < beans.length; i++)
            if (ejbName.equals(beans[i].getEJBName())) return ((EntityMBean) beans[i]).getPrimKeyClass();
        return Object.class.getName();
    }
}
