package weblogic.ant.taskdefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.servlet.internal.dd.DescriptorLoader;
import weblogic.t3.srvr.TestServer;
import weblogic.utils.jars.VirtualJarFile;

public class DDInitTest {

    @Test(timeout = 60000)
    public void antRunsTheThreeTasksAndTheLoadersReadTheirDescriptorsBack() throws Exception {
        File tmp = Files.createTempDirectory("ddinit").toFile();
        File ejb20 = new File(tmp, "ejb20"), ejb = new File(tmp, "ejb"), web = new File(tmp, "web");
        SampleBeans.compile(SampleBeans.EJB20, ejb20);
        SampleBeans.compile(SampleBeans.EJB11, ejb);
        SampleBeans.compile(SampleBeans.WEB, new File(web, "WEB-INF/classes"));
        SampleBeans.write(new File(web, "index.html"), "<html></html>");
        SampleBeans.write(new File(web, "hello.jsp"), "<%= 1 %>");

        URL build = getClass().getResource("/ddinit/build.xml");
        Project p = new Project();
        p.setUserProperty("ejb20.dir", ejb20.getPath());
        p.setUserProperty("ejb.dir", ejb.getPath());
        p.setUserProperty("web.dir", web.getPath());
        p.init();
        ProjectHelper.configureProject(p, new File(build.toURI()));
        p.executeTarget("all");

        // EJB 2.0: both entities, their CMP fields, the relation and the RDBMS mapping
        EJBDescriptorMBean d20 = DDUtils.createDescriptorFromJarFile(new VirtualJarFile(ejb20), null);
        EJBJarMBean jar20 = (EJBJarMBean) d20.getEJBJarMBean();
        assertEquals(2, jar20.getEnterpriseBeans().getEntities().length);
        EJBRelationMBean[] rel = jar20.getRelationships().getEJBRelations();
        assertEquals(1, rel.length);
        assertEquals(2, rel[0].getEJBRelationshipRoles().length);
        WeblogicRDBMSJarMBean rdbms = d20.getWeblogicRDBMSJar20MBeans()[0];
        assertEquals(2, rdbms.getWeblogicRDBMSBeans().length);
        assertEquals(1, rdbms.getWeblogicRDBMSRelations().length);

        // EJB 1.1: read back by the validating EJB 1.1 loader
        EJBDescriptorMBean d11 = DDUtils.createDescriptorFromJarFile(new VirtualJarFile(ejb), null);
        EntityMBean account = d11.getEJBJarMBean().getEnterpriseBeans().getEntities()[0];
        assertEquals("bank.AccountHome", account.getHome());
        assertEquals(1, d11.getWeblogicRDBMSJarMBeans().length);

        // web: the servlet, the JSP and the page, read back by the web descriptor loader
        DescriptorLoader wd = new DescriptorLoader(new VirtualJarFile(web));
        ServletMBean[] servlets = wd.getWebAppDescriptor().getServlets();
        assertEquals(2, servlets.length);
        assertEquals("hello.HelloServlet", servlets[0].getServletClass());
        assertEquals("hello.jsp", servlets[1].getJspFile());
        assertEquals("hello", wd.getWebAppDescriptor().getServletMappings()[1].getServlet().getServletName());
        assertEquals("index.html", wd.getWebAppDescriptor().getWelcomeFiles().getWelcomeFiles()[0]);
        assertEquals(3600, wd.getWebAppExtDescriptor().getSessionDescriptor().getTimeoutSecs());
    }

    /** The command line prints what an Ant run logs: with -verbose the progress, and for a directory without EJBs that it found none. */
    @Test(timeout = 120000)
    public void commandLinePrintsTheTaskMessages() throws Exception {
        File tmp = Files.createTempDirectory("ddinitmain").toFile();
        File classes = new File(tmp, "classes"), empty = new File(tmp, "empty");
        SampleBeans.compile(SampleBeans.EJB20, classes);
        empty.mkdirs();
        String out = TestServer.java(null, "weblogic.ant.taskdefs.ejb20.DDInit", "-verbose", classes.getPath());
        assertTrue(out, out.contains("[DDInit] Loading content\n") && out.contains("[DDInit] Creating descriptors\n"));
        out = TestServer.java(null, "weblogic.ant.taskdefs.ejb20.DDInit", empty.getPath());
        assertTrue(out, out.contains("[DDInit] Found no EJBs in the specified directory.\n"));
    }

    /** Runs a target of the sample build file on the directory given to it as property. */
    private static void ant(String target, String property, File dir) throws Exception {
        Project p = new Project();
        p.setUserProperty(property, dir.getPath());
        p.init();
        ProjectHelper.configureProject(p, new File(DDInitTest.class.getResource("/ddinit/build.xml").toURI()));
        p.executeTarget(target);
    }

    /** The sample sources with each line holding one of the given texts left out. */
    private static String[][] without(String[][] sources, String[] texts) {
        String[][] out = new String[sources.length][];
        for (int i = 0; i < sources.length; i++) {
            StringBuilder b = new StringBuilder();
            for (String line : sources[i][1].split("\n", -1)) {
                boolean keep = true;
                for (String t : texts) keep &= !line.contains(t);
                if (keep) b.append(line).append('\n');
            }
            out[i] = new String[] { sources[i][0], b.toString() };
        }
        return out;
    }

    /** Compiles the sources, runs the EJB task of the target on them and reads the descriptors back. */
    private static EJBDescriptorMBean ejbDescriptors(String target, String[][] sources) throws Exception {
        File dir = Files.createTempDirectory("ddinit" + target).toFile();
        SampleBeans.compile(sources, dir);
        ant(target, target + ".dir", dir);
        return DDUtils.createDescriptorFromJarFile(new VirtualJarFile(dir), null);
    }

    /** A bean in the default package is named after its class. */
    @Test(timeout = 60000)
    public void beanOfTheDefaultPackageIsNamedAfterItsClass() throws Exception {
        EJBDescriptorMBean d = ejbDescriptors("ejb", without(SampleBeans.EJB11, new String[] { "package bank;" }));
        assertEquals("AccountBean", d.getEJBJarMBean().getEnterpriseBeans().getEntities()[0].getEJBName());
    }

    /** A relation only one entity holds a field for gets a role without a cmr-field on the other side. */
    @Test(timeout = 60000)
    public void relationHeldByOneSideOnly() throws Exception {
        EJBDescriptorMBean d = ejbDescriptors("ejb20", without(SampleBeans.EJB20, new String[] { "LineItems" }));
        EJBRelationMBean[] rel = ((EJBJarMBean) d.getEJBJarMBean()).getRelationships().getEJBRelations();
        assertEquals(1, rel.length);
        assertNull(rel[0].getEJBRelationshipRoles()[1].getCMRField());
    }

    /** The EJB 2.0 task names a bean of the default package after its class too. */
    @Test(timeout = 60000)
    public void ejb20BeanOfTheDefaultPackageIsNamedAfterItsClass() throws Exception {
        EJBDescriptorMBean d = ejbDescriptors("ejb20", without(SampleBeans.EJB20, new String[] { "package shop;" }));
        EntityMBean[] e = d.getEJBJarMBean().getEnterpriseBeans().getEntities();
        String names = e[0].getEJBName() + " " + e[1].getEJBName();
        assertTrue(names, names.equals("OrderBean LineItemBean") || names.equals("LineItemBean OrderBean"));
    }

    /** Entities that manage their own persistence get no relation. */
    @Test(timeout = 60000)
    public void relationOfBeanManagedEntities() throws Exception {
        String[][] bmp = new String[SampleBeans.EJB20.length][];
        for (int i = 0; i < bmp.length; i++) {
            bmp[i] = new String[] { SampleBeans.EJB20[i][0], SampleBeans.EJB20[i][1]
                .replace("public Integer ejbCreate", "public Integer ejbFindByPrimaryKey(Integer id) { return id; }\n    public Integer ejbCreate")
                .replace("public String ejbCreate", "public String ejbFindByPrimaryKey(String id) { return id; }\n    public String ejbCreate") };
        }
        EJBDescriptorMBean d = ejbDescriptors("ejb20", bmp);
        assertEquals("Bean", d.getEJBJarMBean().getEnterpriseBeans().getEntities()[0].getPersistenceType());
        assertNull(((EJBJarMBean) d.getEJBJarMBean()).getRelationships());
    }

    /** A class whose superclass is missing is passed over; the servlets are still found. */
    @Test(timeout = 60000)
    public void classWithAMissingSuperclassIsSkipped() throws Exception {
        File web = Files.createTempDirectory("ddinitwar").toFile();
        File classes = new File(web, "WEB-INF/classes");
        SampleBeans.compile(new String[][] { SampleBeans.WEB[0],
            { "hello/Base", "package hello;\npublic class Base {\n}\n" },
            { "hello/Sub", "package hello;\npublic class Sub extends Base {\n}\n" } }, classes);
        assertTrue(new File(classes, "hello/Base.class").delete());
        ant("war", "web.dir", web);
        DescriptorLoader wd = new DescriptorLoader(new VirtualJarFile(web));
        assertEquals("hello.HelloServlet", wd.getWebAppDescriptor().getServlets()[0].getServletClass());
    }
}
