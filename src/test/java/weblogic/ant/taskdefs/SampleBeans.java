package weblogic.ant.taskdefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * Compiles small sample modules for the tests: EJB 2.0 CMP entities Order and LineItem (local
 * interfaces, a one-to-many relation), an EJB 1.1 CMP entity Account (remote interfaces), and a
 * web directory with a servlet, a page and a JSP.
 */
public class SampleBeans {

    static final String EB = "    public void setEntityContext(javax.ejb.EntityContext c) {}\n"
        + "    public void unsetEntityContext() {}\n    public void ejbActivate() {}\n    public void ejbPassivate() {}\n"
        + "    public void ejbLoad() {}\n    public void ejbStore() {}\n    public void ejbRemove() {}\n";

    public static final String[][] EJB20 = {
        {"shop/LocalOrderHome", "package shop;\npublic interface LocalOrderHome extends javax.ejb.EJBLocalHome {\n"
            + "    LocalOrder create(Integer id) throws javax.ejb.CreateException;\n"
            + "    LocalOrder findByPrimaryKey(Integer id) throws javax.ejb.FinderException;\n}\n"},
        {"shop/LocalOrder", "package shop;\npublic interface LocalOrder extends javax.ejb.EJBLocalObject {\n"
            + "    Integer getId();\n    String getCustomer();\n    void setCustomer(String c);\n"
            + "    java.util.Collection getLineItems();\n    void setLineItems(java.util.Collection items);\n}\n"},
        {"shop/OrderBean", "package shop;\npublic abstract class OrderBean implements javax.ejb.EntityBean {\n"
            + "    public abstract Integer getId();\n    public abstract void setId(Integer id);\n"
            + "    public abstract String getCustomer();\n    public abstract void setCustomer(String c);\n"
            + "    public abstract java.util.Collection getLineItems();\n    public abstract void setLineItems(java.util.Collection items);\n"
            + "    public Integer ejbCreate(Integer id) { setId(id); return null; }\n    public void ejbPostCreate(Integer id) {}\n" + EB + "}\n"},
        {"shop/LocalLineItemHome", "package shop;\npublic interface LocalLineItemHome extends javax.ejb.EJBLocalHome {\n"
            + "    LocalLineItem create(String id) throws javax.ejb.CreateException;\n"
            + "    LocalLineItem findByPrimaryKey(String id) throws javax.ejb.FinderException;\n}\n"},
        {"shop/LocalLineItem", "package shop;\npublic interface LocalLineItem extends javax.ejb.EJBLocalObject {\n"
            + "    String getId();\n    int getQuantity();\n    void setQuantity(int q);\n"
            + "    LocalOrder getOrder();\n    void setOrder(LocalOrder o);\n}\n"},
        {"shop/LineItemBean", "package shop;\npublic abstract class LineItemBean implements javax.ejb.EntityBean {\n"
            + "    public abstract String getId();\n    public abstract void setId(String id);\n"
            + "    public abstract int getQuantity();\n    public abstract void setQuantity(int q);\n"
            + "    public abstract LocalOrder getOrder();\n    public abstract void setOrder(LocalOrder o);\n"
            + "    public String ejbCreate(String id) { setId(id); return null; }\n    public void ejbPostCreate(String id) {}\n" + EB + "}\n"},
    };

    public static final String[][] EJB11 = {
        {"bank/AccountHome", "package bank;\npublic interface AccountHome extends javax.ejb.EJBHome {\n"
            + "    Account create(String id) throws javax.ejb.CreateException, java.rmi.RemoteException;\n"
            + "    Account findByPrimaryKey(String id) throws javax.ejb.FinderException, java.rmi.RemoteException;\n}\n"},
        {"bank/Account", "package bank;\npublic interface Account extends javax.ejb.EJBObject {\n"
            + "    double getBalance() throws java.rmi.RemoteException;\n    void deposit(double d) throws java.rmi.RemoteException;\n}\n"},
        {"bank/AccountBean", "package bank;\npublic class AccountBean implements javax.ejb.EntityBean {\n"
            + "    public String id;\n    public double balance;\n"
            + "    public double getBalance() { return balance; }\n    public void deposit(double d) { balance += d; }\n"
            + "    public String ejbCreate(String id) { this.id = id; return null; }\n    public void ejbPostCreate(String id) {}\n" + EB + "}\n"},
    };

    public static final String[][] WEB = {
        {"hello/HelloServlet", "package hello;\npublic class HelloServlet extends javax.servlet.http.HttpServlet {\n}\n"},
    };

    /**
     * Compiles the sources into dir (with the test's class path).
     */
    public static void compile(String[][] sources, File dir) throws IOException {
        File src = Files.createTempDirectory("samplesrc").toFile();
        List args = new ArrayList();
        args.add("-nowarn");
        args.add("-d");
        args.add(dir.getPath());
        args.add("-cp");
        args.add(System.getProperty("java.class.path"));
        for (int i = 0; i < sources.length; i++) {
            File f = new File(src, sources[i][0] + ".java");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), sources[i][1].getBytes("UTF-8"));
            args.add(f.getPath());
        }
        dir.mkdirs();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac.run(null, null, null, (String[]) args.toArray(new String[args.size()])) != 0)
            throw new IOException("sample sources do not compile");
    }

    /**
     * Jars everything below dir.
     */
    public static void jar(File dir, File jar) throws IOException {
        JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
        try {
            add(out, dir, "");
        } finally {
            out.close();
        }
    }

    private static void add(JarOutputStream out, File d, String prefix) throws IOException {
        File[] fs = d.listFiles();
        for (int i = 0; i < fs.length; i++) {
            if (fs[i].isDirectory()) {
                add(out, fs[i], prefix + fs[i].getName() + "/");
            } else {
                out.putNextEntry(new JarEntry(prefix + fs[i].getName()));
                out.write(Files.readAllBytes(fs[i].toPath()));
                out.closeEntry();
            }
        }
    }

    public static void write(File f, String text) throws IOException {
        f.getParentFile().mkdirs();
        OutputStream o = new FileOutputStream(f);
        o.write(text.getBytes("UTF-8"));
        o.close();
    }
}
