package weblogic.tools.marathon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarFile;

import org.junit.Test;

import weblogic.ant.taskdefs.SampleBeans;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.model.RelationRole;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The editor's model without a display: saving over the loaded jar, and adding then editing a
 * relation (each role keeps its own column maps).
 */
public class ModelTest {

    @Test(timeout = 60000)
    public void savingOverTheJarKeepsItsClassesAndAnEditedRelationIsNotAddedTwice() throws Exception {
        File tmp = Files.createTempDirectory("model").toFile();
        File classes = new File(tmp, "classes");
        SampleBeans.compile(SampleBeans.EJB20, classes);
        new weblogic.ant.taskdefs.ejb20.DDInit(classes, classes).execute();
        File jar = new File(tmp, "shop.jar");
        SampleBeans.jar(classes, jar);

        Model model = Model.getInstance();
        model.init(jar.getPath());
        HashMap pk = new HashMap();
        pk.put("order_id", "id");
        RelationDescription rel = new RelationDescription("Order-Items",
            new RelationRole("r1", "OrderBean", new CMRField("items", "java.util.Collection", null, null), "Many", pk, null),
            new RelationRole("r2", "LineItemBean", null, "One", (HashMap) null, null));
        model.addOrEditRelationship(rel);
        model.addOrEditRelationship(rel);
        // each role shows its own column maps
        boolean seen = false;
        for (Iterator it = model.getRelations(null, null).iterator(); it.hasNext(); ) {
            RelationDescription d = (RelationDescription) it.next();
            if (!"Order-Items".equals(d.getName())) continue;
            seen = true;
            assertEquals("id", d.getRole1().getPKMapping().get("order_id"));
            assertTrue(d.getRole2().getPKMapping() == null || d.getRole2().getPKMapping().isEmpty());
        }
        assertTrue(seen);
        model.saveArchive(null);

        JarFile saved = new JarFile(jar);
        assertNotNull(saved.getEntry("shop/OrderBean.class"));
        saved.close();
        EJBDescriptorMBean desc = DDUtils.createDescriptorFromJarFile(new VirtualJarFile(jar), null);
        assertEquals(2, desc.getWeblogicRDBMSJar20MBeans()[0].getWeblogicRDBMSRelations().length);
        assertEquals(2, ((weblogic.management.descriptors.ejb20.EJBJarMBean) desc.getEJBJarMBean())
                     .getRelationships().getEJBRelations().length);
    }
}
