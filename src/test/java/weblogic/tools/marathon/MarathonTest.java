package weblogic.tools.marathon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;
import org.junit.Test;

import weblogic.ant.taskdefs.SampleBeans;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The descriptor editor on a jar of EJB 2.0 CMP beans with a relation (descriptors by the
 * ejb20 DDInit), under an Xvfb display: MarathonDriver runs Main in a child JVM, edits a CMP
 * field, a CMR field, a transaction and adds a relationship, and saves the jar.
 */
public class MarathonTest {

    @Test(timeout = 150000)
    public void editorShowsTheJarAndItsEditsReachTheWrittenDescriptors() throws Exception {
        File xvfb = new File("/usr/bin/Xvfb");
        Assume.assumeTrue("Xvfb is not installed", xvfb.canExecute());
        File tmp = Files.createTempDirectory("marathon").toFile();
        File classes = new File(tmp, "classes");
        SampleBeans.compile(SampleBeans.EJB20, classes);
        new weblogic.ant.taskdefs.ejb20.DDInit(classes, classes).execute();
        File jar = new File(tmp, "shop.jar"), saved = new File(tmp, "shop-edited.jar");
        SampleBeans.jar(classes, jar);

        int display = 90;
        while (new File("/tmp/.X11-unix/X" + display).exists() || new File("/tmp/.X" + display + "-lock").exists()) display++;
        Process x = new ProcessBuilder(xvfb.getPath(), ":" + display, "-screen", "0", "1024x768x24", "-nolisten", "tcp")
            .redirectErrorStream(true).redirectOutput(new File(tmp, "xvfb.log")).start();
        Process editor = null;
        try {
            for (int i = 0; i < 100 && !new File("/tmp/.X11-unix/X" + display).exists(); i++) Thread.sleep(100);
            List cmd = new ArrayList(Arrays.asList(new String[] {
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                MarathonDriver.class.getName(), jar.getPath(), saved.getPath() }));
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(new File(tmp, "editor.log"));
            pb.environment().put("DISPLAY", ":" + display);
            editor = pb.start();
            boolean done = editor.waitFor(120, TimeUnit.SECONDS);
            String log = new String(Files.readAllBytes(new File(tmp, "editor.log").toPath()), "UTF-8");
            assertTrue(log, done && editor.exitValue() == 0);
            // the tree showed the beans, their fields and the relation
            assertTrue(log, log.contains("TREE 3 OrderBean") && log.contains("TREE 3 LineItemBean"));
            assertTrue(log, log.contains("TREE 5 customer") && log.contains("TREE 5 order"));
            assertTrue(log, log.contains("TREE 2 LocalLineItem-LocalOrder"));
        } finally {
            if (editor != null) editor.destroyForcibly();
            x.destroy();
            x.waitFor(10, TimeUnit.SECONDS);
        }

        EJBDescriptorMBean desc = DDUtils.createDescriptorFromJarFile(new VirtualJarFile(saved), null);
        EJBJarMBean ejbJar = (EJBJarMBean) desc.getEJBJarMBean();
        weblogic.management.descriptors.ejb11.EntityMBean order = null;
        for (int i = 0; i < ejbJar.getEnterpriseBeans().getEntities().length; i++)
            if ("OrderBean".equals(ejbJar.getEnterpriseBeans().getEntities()[i].getEJBName()))
                order = ejbJar.getEnterpriseBeans().getEntities()[i];
        List fields = new ArrayList();
        CMPFieldMBean[] cmp = order.getCMPFields();
        for (int i = 0; i < cmp.length; i++) fields.add(cmp[i].getFieldName());
        assertTrue(fields.toString(), fields.contains("buyer") && !fields.contains("customer"));
        WeblogicRDBMSJarMBean rdbms = desc.getWeblogicRDBMSJar20MBeans()[0];
        String column = null;
        for (int b = 0; b < rdbms.getWeblogicRDBMSBeans().length; b++) {
            FieldMapMBean[] maps = rdbms.getWeblogicRDBMSBeans()[b].getFieldMaps();
            for (int i = 0; i < maps.length; i++) if ("buyer".equals(maps[i].getCMPField())) column = maps[i].getDBMSColumn();
        }
        assertEquals("buyer_col", column);

        EJBRelationMBean[] relations = ejbJar.getRelationships().getEJBRelations();
        assertEquals(2, relations.length);
        assertEquals("purchase", relations[0].getEJBRelationshipRoles()[0].getCMRField().getCMRFieldName());
        assertEquals("Order-Customer", relations[1].getEJBRelationName());
        assertEquals("Order-Customer", rdbms.getWeblogicRDBMSRelations()[1].getRelationName());
        // the order's field of the new relation holds the one line item: no collection type
        boolean seen = false;
        EJBRelationshipRoleMBean[] roles = relations[1].getEJBRelationshipRoles();
        for (int i = 0; i < roles.length; i++) {
            if (!"OrderBean".equals(roles[i].getRelationshipRoleSource().getEJBName())) continue;
            seen = true;
            assertNull(roles[i].getCMRField().getCMRFieldType());
        }
        assertTrue(seen);

        boolean mandatory = false;
        ContainerTransactionMBean[] tx = ejbJar.getAssemblyDescriptor().getContainerTransactions();
        for (int i = 0; i < tx.length; i++)
            mandatory |= "Mandatory".equals(tx[i].getTransAttribute()) && "OrderBean".equals(tx[i].getMethods()[0].getEJBName())
                && "Remote".equals(tx[i].getMethods()[0].getMethodIntf());
        assertTrue(mandatory);
        // the jar keeps its classes
        assertTrue(new java.util.jar.JarFile(saved).getEntry("shop/OrderBean.class") != null);
    }
}
