package weblogic.ejb20.dd.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.StringReader;

import org.junit.Test;

import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.xml.process.ProcessorFactory;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public class EjbJarLoader_EJB11Test {

    private static String doc(String persistenceType, String txEjbName) {
        return "<?xml version=\"1.0\"?>\n"
            + "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\""
            + " \"http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd\">\n"
            + "<ejb-jar><enterprise-beans><entity>"
            + "<ejb-name>Account</ejb-name><home>a.AccountHome</home><remote>a.Account</remote>"
            + "<ejb-class>a.AccountBean</ejb-class><persistence-type>" + persistenceType + "</persistence-type>"
            + "<prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant>"
            + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>balance</field-name></cmp-field>"
            + "<primkey-field>id</primkey-field></entity></enterprise-beans>"
            + "<assembly-descriptor><container-transaction><method><ejb-name>" + txEjbName + "</ejb-name>"
            + "<method-name>*</method-name></method><trans-attribute>Required</trans-attribute>"
            + "</container-transaction></assembly-descriptor></ejb-jar>\n";
    }

    private static EJBDescriptorMBeanImpl load(String xml) throws Exception {
        EJBDescriptorMBeanImpl desc = new EJBDescriptorMBeanImpl();
        EjbJarLoader_EJB11 loader = new EjbJarLoader_EJB11();
        loader.ejbDescriptor = desc;
        loader.process(new StringReader(xml));
        return desc;
    }

    @Test(timeout = 20000)
    public void readsEjbJarIntoTheModel() throws Exception {
        EJBJarMBean jar = load(doc("Container", "Account")).getEJBJarMBean();
        EntityMBean e = jar.getEnterpriseBeans().getEntities()[0];
        assertEquals("Account", e.getEJBName());
        assertEquals("a.AccountHome", e.getHome());
        assertEquals(2, e.getCMPFields().length);
        assertEquals("balance", e.getCMPFields()[1].getFieldName());
        assertEquals("id", e.getPrimkeyField());
        ContainerTransactionMBean tx = jar.getAssemblyDescriptor().getContainerTransactions()[0];
        assertEquals("Required", tx.getTransAttribute());
        assertEquals("Account", tx.getMethods()[0].getEJBName());
        // the model writes the document back
        assertTrue(jar.toXML(0).contains("<persistence-type>Container</persistence-type>"));
    }

    @Test(timeout = 20000)
    public void aDocumentAgainstTheDTDGivesXMLParsingExceptionAndTheFactoryPicksTheLoader() throws Exception {
        // the entity lacks its ejb-class, which the DTD requires
        try {
            load(doc("Container", "Account").replace("<ejb-class>a.AccountBean</ejb-class>", ""));
            fail("accepted an entity without ejb-class");
        } catch (XMLParsingException e) {
            assertTrue(e.getMessage(), e.getMessage().indexOf("entity") >= 0);
        }
        Object loader = new ProcessorFactory().getProcessor(
            new ByteArrayInputStream(doc("Container", "Account").getBytes("UTF-8")), null);
        assertTrue(loader instanceof EjbJarLoader_EJB11);
    }

    @Test(timeout = 20000)
    public void invalidValuesGiveSAXValidationException() throws Exception {
        String[] bad = { doc("Magic", "Account"), doc("Container", "NoSuchBean") };
        for (int i = 0; i < bad.length; i++) {
            try {
                load(bad[i]);
                fail("accepted " + bad[i]);
            } catch (XMLProcessingException e) {
                assertTrue(e.getNestedException() instanceof SAXValidationException);
            }
        }
    }
}
