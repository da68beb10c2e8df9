package weblogic.ejb20.manager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.TransactionRequiredLocalException;
import javax.ejb.TransactionRolledbackLocalException;
import javax.naming.Context;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionRequiredException;
import javax.transaction.TransactionRolledbackException;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.NamingConvention;
import weblogic.ejb20.interfaces.BeanManager;
import weblogic.ejb20.internal.ClientView;
import weblogic.jndi.factories.java.javaURLContextFactory;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.transaction.TransactionManager;
import weblogic.transaction.TxHelper;

/**
 * The manager of one deployed session or entity bean. Every call of a generated home or EJB
 * object comes to invoke, which runs it in the transaction its trans-attribute asks for (the
 * transaction manager of weblogic.transaction: begun and committed here, or rolled back on a
 * system exception), with the bean's environment as the thread's java:comp/env and the bean's
 * class loader; dispatch, written by each kind of bean, then does the call on an instance.
 */
public abstract class BaseEJBManager implements BeanManager {

    protected CompositeMBeanDescriptor bean;
    protected ClassLoader loader;
    protected Class beanClass;
    private Context envCtx;
    private Class remoteObjectClass;
    private Class localObjectClass;
    private EJBHome remoteHome;
    private EJBLocalHome localHome;
    private final Map txAttributes = new HashMap();

    /**
     * Loads the bean class and the EJB object classes the EJB compiler generated for the bean.
     */
    public void setup(CompositeMBeanDescriptor bean, ClassLoader loader, Context envCtx) throws WLDeploymentException {
        this.bean = bean;
        this.loader = loader;
        this.envCtx = envCtx;
        NamingConvention nc = new NamingConvention(bean.getEJBClassName(), null, null, null);
        beanClass = load(bean.getEJBClassName());
        if (bean.getRemoteInterfaceName() != null) remoteObjectClass = load(nc.getEJBObjectClassName());
        if (bean.getLocalInterfaceName() != null) localObjectClass = load(nc.getLocalObjectClassName());
    }

    protected Class load(String name) throws WLDeploymentException {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            throw new WLDeploymentException("The class " + name + " of the EJB '" + bean.getEJBName() + "' cannot be loaded", e);
        }
    }

    /** A home of the bean: the generated class made for the view (Home or LocalHome). */
    public ClientView newHome(String className, String intf) throws WLDeploymentException {
        ClientView home = newView(load(className), intf, null);
        if (home instanceof EJBHome) remoteHome = (EJBHome) home;
        else localHome = (EJBLocalHome) home;
        return home;
    }

    private ClientView newView(Class c, String intf, Object key) {
        try {
            ClientView v = (ClientView) c.getDeclaredConstructor().newInstance();
            v.setup(this, intf, key);
            return v;
        } catch (ReflectiveOperationException e) {
            throw new EJBException(e.toString());
        }
    }

    public EJBHome getRemoteHome() {
        return remoteHome;
    }

    public EJBLocalHome getLocalHome() {
        return localHome;
    }

    public Context getEnvironmentContext() {
        return envCtx;
    }

    public String getEJBName() {
        return bean.getEJBName();
    }

    /** The remote EJB object of the instance with the key. */
    public Object remoteObject(Object key) {
        if (remoteObjectClass == null) throw new IllegalStateException("The EJB '" + getEJBName() + "' has no remote interface");
        return newView(remoteObjectClass, "Remote", key);
    }

    /** The local EJB object of the instance with the key. */
    public Object localObject(Object key) {
        if (localObjectClass == null) throw new IllegalStateException("The EJB '" + getEJBName() + "' has no local interface");
        return newView(localObjectClass, "Local", key);
    }

    /** The EJB object for a home's caller: local for a local home, else remote. */
    protected Object objectFor(ClientView home, Object key) {
        return home.isLocal() ? localObject(key) : remoteObject(key);
    }

    /** Whether the EJB objects of this bean have a primary key (entities). */
    public boolean hasPrimaryKey() {
        return false;
    }

    public boolean isIdentical(ClientView view, Object other) {
        if (!(other instanceof ClientView)) return false;
        ClientView o = (ClientView) other;
        return o.getManager() == this && (view.getKey() == null ? o.getKey() == null : view.getKey().equals(o.getKey()));
    }

    /** Takes the bean out of service (its homes are unbound by themselves). */
    public void undeploy() {
    }

    /**
     * Runs a call of a home or EJB object on the bean. Application exceptions (checked ones the
     * method declares) come out as they are, after the container's transaction ends as the bean
     * left it; a system exception rolls the transaction back (or marks the caller's for
     * rollback) and comes out as a RemoteException, or an EJBException for a local view.
     */
    public Object invoke(ClientView view, Method m, Object[] args) throws Throwable {
        boolean local = view.isLocal();
        String attribute = getTransactionAttribute(view.getIntf(), m);
        TransactionManager tm = TxHelper.getTransactionManager();
        Transaction callers = tm.getTransaction();
        if (callers == null && "Mandatory".equals(attribute)) {
            String msg = m.getName() + " of the EJB '" + getEJBName() + "' must be called in a transaction";
            throw local ? (Throwable) new TransactionRequiredLocalException(msg) : new TransactionRequiredException(msg);
        }
        if (callers != null && "Never".equals(attribute)) {
            String msg = m.getName() + " of the EJB '" + getEJBName() + "' must not be called in a transaction";
            throw local ? (Throwable) new EJBException(msg) : new RemoteException(msg);
        }
        Transaction suspended = null;
        if (callers != null && ("RequiresNew".equals(attribute) || "NotSupported".equals(attribute))) {
            suspended = tm.suspend();
        }
        boolean began = false;
        if ("RequiresNew".equals(attribute) || ("Required".equals(attribute) && callers == null)) {
            tm.begin();
            began = true;
        }
        Context env = javaURLContextFactory.setComponentContext(envCtx);
        Thread t = Thread.currentThread();
        ClassLoader cl = t.getContextClassLoader();
        t.setContextClassLoader(loader);
        try {
            Object result;
            try {
                result = dispatch(view, m, args);
            } catch (Throwable e) {
                if (isApplicationException(e, m)) {
                    if (began) complete(tm, local);
                    throw e;
                }
                boolean inCallers = !began && tm.getTransaction() != null;
                if (began) tm.rollback();
                else if (inCallers) tm.setRollbackOnly();
                throw systemException(e, local, inCallers);
            }
            if (began) complete(tm, local);
            return result;
        } finally {
            t.setContextClassLoader(cl);
            javaURLContextFactory.setComponentContext(env);
            if (suspended != null) tm.resume(suspended);
        }
    }

    /**
     * Does the call on an instance of the bean: create, find and remove on a home, remove and
     * the business methods on an EJB object (whose key tells the instance).
     */
    protected abstract Object dispatch(ClientView view, Method m, Object[] args) throws Throwable;

    /** Commits the container's transaction, or rolls it back when it was marked so. */
    private static void complete(TransactionManager tm, boolean local) throws Throwable {
        if (tm.getStatus() == Status.STATUS_MARKED_ROLLBACK) {
            tm.rollback();
            return;
        }
        try {
            tm.commit();
        } catch (Exception e) {
            String msg = "The transaction did not commit: " + e.getMessage();
            if (local) throw new TransactionRolledbackLocalException(msg, e);
            TransactionRolledbackException r = new TransactionRolledbackException(msg);
            r.detail = e;
            throw r;
        }
    }

    private static boolean isApplicationException(Throwable e, Method m) {
        if (e instanceof RuntimeException || e instanceof Error || e instanceof RemoteException) return false;
        Class[] declared = m.getExceptionTypes();
        for (int i = 0; i < declared.length; i++) if (declared[i].isInstance(e)) return true;
        return false;
    }

    private Throwable systemException(Throwable e, boolean local, boolean inCallers) {
        String msg = "EJB Exception in '" + getEJBName() + "': " + e;
        if (local) {
            Exception cause = e instanceof Exception ? (Exception) e : new RuntimeException(e);
            if (inCallers) return new TransactionRolledbackLocalException(msg, cause);
            return e instanceof EJBException ? e : new EJBException(msg, cause);
        }
        if (inCallers) {
            TransactionRolledbackException r = new TransactionRolledbackException(msg);
            r.detail = e;
            return r;
        }
        return e instanceof RemoteException ? e : new RemoteException(msg, e);
    }

    /**
     * The trans-attribute of the method from the ejb-jar's container-transactions: a method
     * element naming the parameters before one naming the method, before "*"; Supports when none
     * names it. A session bean managing its own transactions runs outside the caller's.
     */
    public synchronized String getTransactionAttribute(String intf, Method m) {
        String id = intf + ":" + m;
        String attribute = (String) txAttributes.get(id);
        if (attribute != null) return attribute;
        attribute = "Supports";
        if (bean.getBean() instanceof SessionMBean && "Bean".equals(((SessionMBean) bean.getBean()).getTransactionType())) {
            attribute = "NotSupported";
        }
        AssemblyDescriptorMBean ad = bean.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
        ContainerTransactionMBean[] cts = ad == null ? new ContainerTransactionMBean[0] : ad.getContainerTransactions();
        int best = 0;
        for (int i = 0; i < cts.length; i++) {
            MethodMBean[] ms = cts[i].getMethods();
            for (int k = 0; k < ms.length; k++) {
                int match = match(ms[k], intf, m);
                if (match > best && cts[i].getTransAttribute() != null) {
                    best = match;
                    attribute = cts[i].getTransAttribute().trim();
                }
            }
        }
        txAttributes.put(id, attribute);
        return attribute;
    }

    /** 0: the method element does not name the method; 1: "*"; 2: by name; 3: with its parameters. */
    private int match(MethodMBean mm, String intf, Method m) {
        if (!getEJBName().equals(mm.getEJBName())) return 0;
        if (mm.getMethodIntf() != null && !mm.getMethodIntf().trim().equals(intf)) return 0;
        String name = mm.getMethodName() == null ? "" : mm.getMethodName().trim();
        if (name.equals("*")) return 1;
        if (!name.equals(m.getName())) return 0;
        if (mm.getMethodParams() == null) return 2;
        String[] params = mm.getMethodParams().getMethodParams();
        Class[] types = m.getParameterTypes();
        if (params.length != types.length) return 0;
        for (int i = 0; i < types.length; i++) if (!params[i].trim().equals(types[i].getCanonicalName())) return 0;
        return 3;
    }

    // ---- calls on instances

    /** A new instance of the bean class. */
    protected Object newInstance() throws Exception {
        return beanClass.getDeclaredConstructor().newInstance();
    }

    /** Calls the bean class's method on the instance; what the method throws comes out as it is. */
    protected Object call(Object instance, String name, Class[] types, Object[] args) throws Throwable {
        Method bm;
        try {
            bm = beanClass.getMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new EJBException("The bean class " + beanClass.getName() + " has no method " + name);
        }
        try {
            return bm.invoke(instance, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    /** The bean's method for the interface method: ejbCreate... for create..., else the same name. */
    protected Object callFor(Object instance, Method m, Object[] args) throws Throwable {
        String name = m.getName();
        if (name.startsWith("create")) name = "ejbC" + name.substring(1);
        return call(instance, name, m.getParameterTypes(), args);
    }

    /** Whether the method is one of the container's own (EJBObject.remove, EJBHome.remove, ...). */
    protected static boolean isContainerMethod(Method m) {
        return m.getDeclaringClass().getName().startsWith("javax.ejb.");
    }
}
