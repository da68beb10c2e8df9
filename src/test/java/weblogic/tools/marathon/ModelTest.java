package weblogic.tools.marathon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarFile;

import org.junit.Test;

import weblogic.ant.taskdefs.SampleBeans;
import weblogic.ejb20.dd.xml.DDUtils;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.tools.marathon.model.BeanMethod;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.EJBQL;
import weblogic.tools.marathon.model.EntityBean;
import weblogic.tools.marathon.model.FinderMethod;
import weblogic.tools.marathon.model.LocalFinderMethod;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.Parameter;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.model.RelationRole;
import weblogic.tools.marathon.ui.TransactionPanel;
import weblogic.tools.marathon.utils.EJBUtils;
import weblogic.tools.marathon.utils.MBeanUtils;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The editor's model without a display: saving over the loaded jar, and adding then editing a
 * relation (each role keeps its own column maps).
 */
public class ModelTest {

    /** The sample beans' jar with the descriptors DDInit writes, loaded into the model. */
    private static File sampleJar() throws Exception {
        File tmp = Files.createTempDirectory("model").toFile();
        File classes = new File(tmp, "classes");
        SampleBeans.compile(SampleBeans.EJB20, classes);
        new weblogic.ant.taskdefs.ejb20.DDInit(classes, classes).execute();
        File jar = new File(tmp, "shop.jar");
        SampleBeans.jar(classes, jar);
        Model.getInstance().init(jar.getPath());
        return jar;
    }

    /** The method of the descriptor's last container transaction (the one the model keeps for its signature). */
    private static MethodMBean lastMethod(EJBDescriptorMBean desc) {
        ContainerTransactionMBean[] tx = desc.getEJBJarMBean().getAssemblyDescriptor().getContainerTransactions();
        return tx[tx.length - 1].getMethods()[0];
    }

    private static MethodMBean savedMethod(File jar) throws Exception {
        return lastMethod(DDUtils.createDescriptorFromJarFile(new VirtualJarFile(jar), null));
    }

    /**
     * A transactional method read with method-intf Home (the remote home) keeps it through an edit; the interface
     * picked is written, and all four picked write none.
     */
    @Test(timeout = 60000)
    public void transactionalMethodKeepsAndWritesItsInterface() throws Exception {
        File jar = sampleJar();
        Model model = Model.getInstance();
        lastMethod(model.getEJBDescriptor(null, null)).setMethodIntf("Home");
        model.saveArchive(null);
        model.init(jar.getPath());
        BeanMethod method = model.getTransactionBySignature(null, null, "*()");
        CompositeMBeanDescriptor bean = model.findEJBByName(method.getEJBName());
        method.setTransactionAttribute("Mandatory");
        model.addOrReplaceTransactionalMethod(jar.getPath(), bean, method);
        model.saveArchive(null);
        assertEquals("Home", savedMethod(jar).getMethodIntf());

        method.setInterfaces(false, true, false, false);
        model.addOrReplaceTransactionalMethod(jar.getPath(), bean, method);
        model.saveArchive(null);
        assertEquals("LocalHome", savedMethod(jar).getMethodIntf());
        method.setInterfaces(true, true, true, true);
        model.addOrReplaceTransactionalMethod(jar.getPath(), bean, method);
        model.saveArchive(null);
        assertNull(savedMethod(jar).getMethodIntf());
    }

    @Test(timeout = 60000)
    public void savingOverTheJarKeepsItsClassesAndAnEditedRelationIsNotAddedTwice() throws Exception {
        File jar = sampleJar();
        Model model = Model.getInstance();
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

    @Test
    public void fullEJBNameNamesThePackageOnce() {
        assertEquals("shop.OrderBean", new EntityBean("shop.OrderBean").getFullEJBName());
    }

    @Test
    public void aMethodWithoutArgumentsIsWrittenWithEmptyParams() {
        BeanMethod method = new BeanMethod("OrderBean", "getId()", "Required", null);
        assertEquals("getId()", method.getShortSignature());
        assertEquals(0, method.toMethodMBean("OrderBean").getMethodParams().getMethodParams().length);
    }

    @Test
    public void aCopiedFinderKeepsItsQuery() {
        FinderMethod finder = new FinderMethod("OrderBean", "java.util.Collection", "findAll", new Parameter[0], null,
                                               new EJBQL("SELECT OBJECT(o) FROM OrderBean o"));
        assertEquals("SELECT OBJECT(o) FROM OrderBean o", new FinderMethod(finder).getEBJQL());
    }

    @Test
    public void aCopiedLocalFinderKeepsItsQuery() {
        LocalFinderMethod finder = new LocalFinderMethod("OrderBean", "java.util.Collection", "findAll", new Parameter[0], null,
                                                         new EJBQL("SELECT OBJECT(o) FROM OrderBean o"));
        assertEquals("SELECT OBJECT(o) FROM OrderBean o", new LocalFinderMethod(finder).getEBJQL());
    }

    @Test(timeout = 60000)
    public void aJarThatFailsToLoadOrSaveIsReported() throws Exception {
        File jar = sampleJar();
        Model model = Model.getInstance();
        model.setJarFile(new File(jar.getParentFile(), "missing.jar").getPath());
        assertEquals(jar.getPath(), model.getJarFile());
        try {
            model.saveArchive(new File(jar.getParentFile(), "missing/shop.jar").getPath());
            fail("saved into a missing directory");
        } catch (IOException expected) {
        }
    }

    @Test(timeout = 60000)
    public void anEmbeddedTransactionPanelIsBuiltAndOkWithoutAMethodSavesNothing() throws Exception {
        File jar = sampleJar();
        Model model = Model.getInstance();
        int before = model.getTransactions(null, null).size();
        TransactionPanel panel = new TransactionPanel(jar.getPath(), model.findEJBByName("OrderBean"));
        java.lang.reflect.Field ok = TransactionPanel.class.getDeclaredField("m_okB");
        ok.setAccessible(true);
        ((javax.swing.JButton) ok.get(panel)).doClick();
        assertEquals(before, model.getTransactions(null, null).size());
    }

    @Test(timeout = 60000)
    public void methodChoicesSkipAnInterfaceMissingFromTheJarAndNameTheirReturnTypes() throws Exception {
        File jar = sampleJar();
        CompositeMBeanDescriptor bean = Model.getInstance().findEJBByName("OrderBean");
        bean.setRemoteInterfaceName("shop.Order");
        BeanMethod[] methods = EJBUtils.getAllMethods(jar.getPath(), bean);
        boolean seen = false;
        for (int i = 0; i < methods.length; i++) {
            if (!"findByPrimaryKey".equals(methods[i].getName())) continue;
            seen = true;
            assertEquals("shop.LocalOrder", methods[i].getReturnType());
        }
        assertTrue(seen);
    }

    @Test
    public void aMethodIsRemovedFromEachTransactionListingIt() {
        AssemblyDescriptorMBean ad = new AssemblyDescriptorMBeanImpl();
        BeanMethod method = new BeanMethod("OrderBean", "*", null, null);
        ad.addContainerTransaction(method.toContainerTransaction("OrderBean"));
        ad.addContainerTransaction(method.toContainerTransaction("OrderBean"));
        MBeanUtils.removeMethodFromAssemblyDescriptor(ad, method.toMethodMBean("OrderBean"));
        assertEquals(0, ad.getContainerTransactions().length);
    }
}
