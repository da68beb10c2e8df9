package weblogic.ejb20.cmp.rdbms;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.NamingConvention;
import weblogic.ejb20.ejbc.ClientViewGenerator;
import weblogic.ejb20.manager.EntityManager;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBean;

/**
 * The container-managed state of a CMP 2.0 instance: its row (cmp-field and foreign key values
 * by field name) and, through its manager, its relations. The concrete bean class the EJB
 * compiler generates keeps one and hands each abstract accessor on to it.
 */
public class BeanState {

    /** The generated concrete bean class. */
    public interface Holder {
        BeanState __WL_getState();
    }

    private EntityManager manager;
    private Object key;
    private Map row = new HashMap();

    public void setup(EntityManager manager, Object key) {
        this.manager = manager;
        this.key = key;
    }

    public Map getRow() {
        return row;
    }

    public void setRow(Map row) {
        this.row = row;
    }

    public Object get(String field) {
        return row.get(field);
    }

    public void set(String field, Object value) {
        row.put(field, value);
    }

    public Object getCmr(String field) {
        return manager.getRelated(row, key, field);
    }

    public void setCmr(String field, Object value) {
        manager.setRelated(row, field, value);
    }

    /**
     * For a CMP 2.0 entity, writes below dir the Java source of the concrete class of its bean
     * class (named by NamingConvention) and adds its file to the list: each abstract get/set
     * accessor of a cmp-field or cmr-field hands on to the instance's BeanState.
     */
    public static void generate(CompositeMBeanDescriptor b, ClassLoader loader, File dir, List files)
        throws ClassNotFoundException, IOException {
        if (!(b.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean)) return;
        List cmrFields = new ArrayList();
        RelationshipsMBean rels = ((EJBJarMBean) b.getEJBDescriptor().getEJBJarMBean()).getRelationships();
        EJBRelationMBean[] rs = rels == null ? new EJBRelationMBean[0] : rels.getEJBRelations();
        for (int i = 0; i < rs.length; i++) {
            EJBRelationshipRoleMBean[] roles = rs[i].getEJBRelationshipRoles();
            for (int k = 0; k < roles.length; k++)
                if (roles[k].getCMRField() != null && b.getEJBName().equals(roles[k].getRelationshipRoleSource().getEJBName()))
                    cmrFields.add(roles[k].getCMRField().getCMRFieldName());
        }
        Class beanClass = Class.forName(b.getEJBClassName(), false, loader);
        String name = new NamingConvention(b.getEJBClassName(), null, null, null).getGeneratedBeanClassName();
        StringBuffer s = ClientViewGenerator.head(name, "public", beanClass.getName(), Holder.class.getCanonicalName())
         .append("  private final weblogic.ejb20.cmp.rdbms.BeanState state = new weblogic.ejb20.cmp.rdbms.BeanState();\n")
         .append("  public weblogic.ejb20.cmp.rdbms.BeanState __WL_getState() { return state; }\n");
        Method[] ms = beanClass.getMethods();
        for (int i = 0; i < ms.length; i++) {
            if (!Modifier.isAbstract(ms[i].getModifiers())) continue;
            String m = ms[i].getName();
            Class[] params = ms[i].getParameterTypes();
            Class r = ms[i].getReturnType();
            String field = m.length() > 3 ? Character.toLowerCase(m.charAt(3)) + m.substring(4) : "";
            String cmr = cmrFields.contains(field) ? "Cmr" : "";
            s.append("  public ").append(r.getCanonicalName()).append(' ').append(m).append('(');
            for (int k = 0; k < params.length; k++) s.append(k > 0 ? ", " : "").append(params[k].getCanonicalName()).append(" p" + k);
            s.append(") {\n    ");
            if (m.startsWith("get") && params.length == 0) {
                Class boxed = java.lang.invoke.MethodType.methodType(r).wrap().returnType();
                s.append("return ((").append(boxed.getCanonicalName()).append(") state.get").append(cmr).append("(\"")
                 .append(field).append("\"))").append(r.isPrimitive() ? "." + r.getName() + "Value()" : "").append(";\n");
            } else if (m.startsWith("set") && params.length == 1 && r == void.class) {
                s.append("state.set").append(cmr).append("(\"").append(field).append("\", p0);\n");
            } else {
                s.append("throw new UnsupportedOperationException(\"").append(m).append("\");\n");
            }
            s.append("  }\n");
        }
        ClientViewGenerator.write(files, dir, name, s.append("}\n").toString());
    }
}
