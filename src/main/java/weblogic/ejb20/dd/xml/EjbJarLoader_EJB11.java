/*
 * Turns an EJB 1.1 ejb-jar.xml descriptor into a tree of ejb11 MBean objects, together with the
 * CMP, environment-entry and resource-reference descriptor objects, using a ProcessorDriver that
 * reports each element to preProc when it starts and to postProc when it ends. Both callbacks look
 * up the element's dotted path in the static paths table and switch on the number found to the
 * matching __pre_N or __post_N method; paths not in the table are ignored. Container elements bind
 * a fresh object by name in the ProcessingContext in their __pre_N. The __post_N handlers of child
 * elements read the child's text, check it and store it on that object, and the container's own
 * __post_N then attaches the object to its parent. The root's __post_52 hands the finished
 * EJBJarMBeanImpl to the inherited ejbDescriptor, and the process overloads only forward their
 * input source to the driver.
 */
package weblogic.ejb20.dd.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;

import weblogic.ejb20.EJBTextTextFormatter;
import weblogic.ejb20.dd.CMPDescriptor;
import weblogic.ejb20.dd.EnvironmentEntry;
import weblogic.ejb20.dd.FieldDescriptor;
import weblogic.ejb20.dd.ResourceReference;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBRefMBeanImpl;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBeanImpl;
import weblogic.management.descriptors.ejb11.EntityMBeanImpl;
import weblogic.management.descriptors.ejb11.EnvEntryMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodPermissionMBeanImpl;
import weblogic.management.descriptors.ejb11.ResourceRefMBeanImpl;
import weblogic.management.descriptors.ejb11.SecurityRoleMBeanImpl;
import weblogic.management.descriptors.ejb11.SecurityRoleRefMBeanImpl;
import weblogic.management.descriptors.ejb11.SessionMBeanImpl;
import weblogic.utils.Debug;
import weblogic.xml.process.Functions;
import weblogic.xml.process.InProcessor;
import weblogic.xml.process.ProcessingContext;
import weblogic.xml.process.ProcessorDriver;
import weblogic.xml.process.SAXProcessorException;
import weblogic.xml.process.SAXValidationException;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;
import weblogic.xml.process.XMLProcessor;

/**
 *
 * XML handler for EJB 1.1 ejb-jar.xml files. <p>
 *  Each element path of the descriptor is mapped to a number; the
 *  matching handler runs before and after that element is processed. <p>
 *
 */
public final class EjbJarLoader_EJB11 extends DDLoader
        implements XMLProcessor, InProcessor {
    
    private static final boolean debug = true;
    /**
     * Because the expression ORs debug with the literal true, verbose is true whether debug is
     * true or false.
     */
    private static final boolean verbose = debug || true;
    
    /**
     * Maps each handled element path to the case number that preProc and postProc switch on. A
     * path is written as the element names from the root, each followed by a dot and the whole led
     * by a dot, as in .ejb-jar.display-name. for the root's display-name. The map is filled once
     * in the static initializer and only read after that.
     */
    private static final Map paths;
    /**
     * Per-instance driver, created in the constructor with this loader as its processor; every
     * process overload forwards to it, so a loader cannot parse before construction has finished.
     */
    private ProcessorDriver driver;
    
    /**
     * Public identifier of the descriptor's DOCTYPE, handed to the driver together with the local
     * DTD resource below.
     */
    private static final String publicId = "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN";
    /**
     * Resource path of the bundled DTD copy given to the driver with publicId, which is how the
     * constructors come to use the local copy of the DTD.
     */
    private static final String localDTDResourceName = "/weblogic/ejb20/dd/xml/ejb11-jar.dtd";
    
    static {
        
        // The numbers only pair a path with a case in both switches, and their order has no
        // meaning; the hundred entries use 1 to 100 once each. A path left out of this map gets no
        // pre or post work at all. A number in this map without a matching case would reach the
        // default branch of either switch and throw.
        paths = new HashMap();
        // Leaf paths such as this role-name carry text that a __post_N handler reads, checks and
        // stores. Container paths such as .ejb-jar.enterprise-beans.session. bind objects in their
        // __pre_N and attach them in their __post_N.
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.role-name.", new Integer(1));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.role-name.", new Integer(2));
        // Entity-only leaves such as primkey-field and the cmp-field children fill the
        // CMPDescriptor bound as cmp as well as the entity MBean; session beans have no such
        // entries.
        paths.put(".ejb-jar.enterprise-beans.entity.primkey-field.", new Integer(3));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.description.", new Integer(4));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-ref-name.", new Integer(5));
        paths.put(".ejb-jar.enterprise-beans.entity.home.", new Integer(6));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.", new Integer(7));
        paths.put(".ejb-jar.description.", new Integer(8));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.home.", new Integer(9));
        paths.put(".ejb-jar.display-name.", new Integer(10));
        paths.put(".ejb-jar.enterprise-beans.entity.persistence-type.", new Integer(11));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-name.", new Integer(12));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-name.", new Integer(13));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.description.", new Integer(14));
        paths.put(".ejb-jar.enterprise-beans.session.display-name.", new Integer(15));
        // Container entry for a session: __pre_16 binds a new SessionMBeanImpl as sessionBean and
        // __post_16 adds it to the enterprise-beans object.
        paths.put(".ejb-jar.enterprise-beans.session.", new Integer(16));
        paths.put(".ejb-jar.enterprise-beans.entity.prim-key-class.", new Integer(17));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.", new Integer(18));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-value.", new Integer(19));
        // Container entry for an entity: __pre_20 binds the entity MBean and a CMPDescriptor, and
        // __post_20 adds the entity MBean to the enterprise-beans object.
        paths.put(".ejb-jar.enterprise-beans.entity.", new Integer(20));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-params.method-param.", new Integer(21));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.", new Integer(22));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.field-name.", new Integer(23));
        paths.put(".ejb-jar.assembly-descriptor.security-role.description.", new Integer(24));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.description.", new Integer(25));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.ejb-name.", new Integer(26));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.", new Integer(27));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.description.", new Integer(28));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-name.", new Integer(29));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.home.", new Integer(30));
        paths.put(".ejb-jar.enterprise-beans.session.transaction-type.", new Integer(31));
        paths.put(".ejb-jar.enterprise-beans.session.large-icon.", new Integer(32));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.", new Integer(33));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.role-link.", new Integer(34));
        paths.put(".ejb-jar.enterprise-beans.entity.large-icon.", new Integer(35));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-params.", new Integer(36));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type.", new Integer(37));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.description.", new Integer(38));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.", new Integer(39));
        paths.put(".ejb-jar.enterprise-beans.session.session-type.", new Integer(40));
        // Container entry whose pre handler binds mbeb; every session and entity handler fetches
        // that object, so this start must be seen before any bean.
        paths.put(".ejb-jar.enterprise-beans.", new Integer(41));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.description.", new Integer(42));
        paths.put(".ejb-jar.assembly-descriptor.security-role.role-name.", new Integer(43));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-name.", new Integer(44));
        paths.put(".ejb-jar.enterprise-beans.entity.cmp-field.", new Integer(45));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.", new Integer(46));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-name.", new Integer(47));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.description.", new Integer(48));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.", new Integer(49));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.remote.", new Integer(50));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.description.", new Integer(51));
        // Root path. Its pre handler binds the ejbJar object that nearly every handler fetches,
        // and its post handler runs last and publishes the tree.
        paths.put(".ejb-jar.", new Integer(52));
        paths.put(".ejb-jar.enterprise-beans.session.security-role-ref.role-link.", new Integer(53));
        paths.put(".ejb-jar.enterprise-beans.entity.remote.", new Integer(54));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-ref-name.", new Integer(55));
        paths.put(".ejb-jar.enterprise-beans.session.small-icon.", new Integer(56));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-params.method-param.", new Integer(57));
        paths.put(".ejb-jar.enterprise-beans.entity.small-icon.", new Integer(58));
        paths.put(".ejb-jar.enterprise-beans.entity.reentrant.", new Integer(59));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-name.", new Integer(60));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.ejb-name.", new Integer(61));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.remote.", new Integer(62));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-intf.", new Integer(63));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-auth.", new Integer(64));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-class.", new Integer(65));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-link.", new Integer(66));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth.", new Integer(67));
        paths.put(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type.", new Integer(68));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.", new Integer(69));
        paths.put(".ejb-jar.ejb-client-jar.", new Integer(70));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.description.", new Integer(71));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-value.", new Integer(72));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.", new Integer(73));
        paths.put(".ejb-jar.large-icon.", new Integer(74));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.description.", new Integer(75));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.", new Integer(76));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-class.", new Integer(77));
        paths.put(".ejb-jar.enterprise-beans.session.description.", new Integer(78));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-name.", new Integer(79));
        paths.put(".ejb-jar.enterprise-beans.entity.display-name.", new Integer(80));
        paths.put(".ejb-jar.enterprise-beans.entity.description.", new Integer(81));
        paths.put(".ejb-jar.enterprise-beans.session.remote.", new Integer(82));
        paths.put(".ejb-jar.enterprise-beans.entity.security-role-ref.role-name.", new Integer(83));
        paths.put(".ejb-jar.enterprise-beans.session.home.", new Integer(84));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.res-type.", new Integer(85));
        paths.put(".ejb-jar.enterprise-beans.entity.resource-ref.res-type.", new Integer(86));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type.", new Integer(87));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.method.method-params.", new Integer(88));
        paths.put(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type.", new Integer(89));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-link.", new Integer(90));
        paths.put(".ejb-jar.assembly-descriptor.security-role.", new Integer(91));
        paths.put(".ejb-jar.small-icon.", new Integer(92));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.description.", new Integer(93));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute.", new Integer(94));
        paths.put(".ejb-jar.enterprise-beans.entity.ejb-ref.description.", new Integer(95));
        paths.put(".ejb-jar.assembly-descriptor.method-permission.description.", new Integer(96));
        paths.put(".ejb-jar.enterprise-beans.session.resource-ref.", new Integer(97));
        paths.put(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf.", new Integer(98));
        // Container entry for assembly-descriptor: the ad object bound here collects container
        // transactions, method permissions and security roles, and is set on ejbJar when the
        // element ends.
        paths.put(".ejb-jar.assembly-descriptor.", new Integer(99));
        paths.put(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-name.", new Integer(100));
        
    }
    
    /**
     * Constructs a parser for the ejb-jar.xml deployment descriptor
     * file
     */
    public EjbJarLoader_EJB11() {
        // Delegates with validate set to true, so the no-argument form always asks the driver to
        // validate.
        this(true);
    }
    
    /**
     * Constructs a parser for the ejb-jar.xml deployment descriptor
     * file, using the local copy of the DTD.
     *
     * @param validate validation flag handed to the processor driver
     */
    public EjbJarLoader_EJB11(boolean validate) {
        // Passes this loader as the processor, so element events arrive at preProc and postProc.
        // The public identifier and DTD resource are the same for every instance; only the
        // validate flag varies.
        driver = new ProcessorDriver(this,
            publicId, localDTDResourceName, validate);
    }
    
    /**
     * Session security-role-ref role-name: the text must be non-empty and is stored on the
     * SecurityRoleRefMBeanImpl that __pre_39 bound as securityRoleRef. Like every post handler, it
     * also fetches the enclosing objects bound on the way down by their names.
     */
    private void __post_1(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        // Functions.value gives the text content of the element that has just ended; each leaf
        // handler reads it first and works only from this string.
        String tmp_role_name = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        // Empty text fails with a SAXValidationException naming the path, and nothing is stored;
        // for example, <role-name></role-name> gives length 0 and is rejected here.
        if (tmp_role_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.security-role-ref.role-name. must be a non-empty string");
        }
        {
            tmp_securityRoleRef.setRoleName(tmp_role_name);
            
        }
    }
    
    /**
     * Root display-name, stored on the ejbJar bound by __pre_52. There is no emptiness check, so
     * an empty display-name is stored as read.
     */
    private void __post_10(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_display_name = Functions.value(context);
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setDisplayName(tmp_display_name);
            
        }
    }
    
    /**
     * Session ejb-ref-name, set on the ejbRef that __pre_27 bound for this ejb-ref. Unlike home or
     * remote, it gets no check for empty text.
     */
    private void __post_100(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_ejb_ref_name = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbRef.setEJBRefName(tmp_ejb_ref_name);
            
        }
    }
    /**
     * Entity persistence-type: after the empty check, only the exact strings Bean or Container
     * pass. For example, bean in lower case fails both equals tests and is rejected before
     * setPersistenceType runs.
     */
    private void __post_11(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_persistence_type = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_persistence_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.persistence-type. must be a non-empty string");
        }
        // Both equals calls are case-sensitive, and rejection needs both to fail; a value that
        // matches either one goes on to be stored.
        if ((!"Bean".equals(tmp_persistence_type)) && (!"Container".equals(tmp_persistence_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.persistence-type. must be one of the values: Bean,Container");
        }
        {
            tmp_entityBean.setPersistenceType(tmp_persistence_type);
            
        }
    }
    
    /**
     * Container-transaction method-name: must be non-empty, then is set on the method object that
     * __pre_22 bound when this method element started.
     */
    private void __post_12(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_method_name = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_method_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-name. must be a non-empty string");
        }
        {
            tmp_method.setMethodName(tmp_method_name);
            
        }
    }
    
    /**
     * Entity ejb-name: the text is checked for emptiness and set on the entity bean, and only then
     * is addEJBName from the base loader consulted. A false result ends parsing with the
     * formatter's duplicate-name message. __post_60 runs the same test for session names through
     * the same loader.
     */
    private void __post_13(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_name = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        if (tmp_ejb_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-name. must be a non-empty string");
        }
        {
            tmp_entityBean.setEJBName(tmp_ejb_name);
            
        }
        // The name is already on the bean when this test runs, so on a duplicate the bean holds
        // the repeated name at the moment the exception is thrown.
        if (!addEJBName(tmp_ejb_name)) {
            
            // A formatter is created only on the failure path and used just to build the message
            // text for the duplicate name.
            EJBTextTextFormatter fmt = new EJBTextTextFormatter();
            throw new SAXValidationException(fmt.duplicateEJBName(tmp_ejb_name));
        }
    }
    
    /**
     * Description inside a session ejb-ref, stored on ejbRef without any check, so it is kept
     * exactly as read.
     */
    private void __post_14(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Session display-name, stored without a check on the sessionBean bound by __pre_16.
     */
    private void __post_15(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_display_name = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.setDisplayName(tmp_display_name);
            
        }
    }
    
    /**
     * End of a session element. By now the handlers of its children have filled the sessionBean,
     * which is added to the mbeb bound by __pre_41. No text is read; the handler only moves
     * objects between bindings.
     */
    private void __post_16(ProcessingContext context)
    throws SAXProcessorException {
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_mbeb.addSession(tmp_sessionBean);
            
        }
    }
    
    /**
     * Entity prim-key-class: non-empty text is stored on the entity bean as a class name string;
     * it is not resolved to a class here.
     */
    private void __post_17(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_prim_key_class = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        if (tmp_prim_key_class.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.prim-key-class. must be a non-empty string");
        }
        {
            tmp_entityBean.setPrimKeyClass(tmp_prim_key_class);
            
        }
    }
    
    /**
     * End of method-permission: the permission, now holding the role names from __post_2 and the
     * methods from __post_49, is added to the assembly descriptor bound by __pre_99.
     */
    private void __post_18(ProcessingContext context)
    throws SAXProcessorException {
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ad.addMethodPermission(tmp_methodPermission);
            
        }
    }
    
    /**
     * Entity env-entry-value: non-empty text is written both to the EnvironmentEntry env and to
     * the EnvEntryMBeanImpl envEntry that __pre_46 bound, keeping the two in step. The value is
     * not checked against the env-entry-type here.
     */
    private void __post_19(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_value = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_value.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-value. must be a non-empty string");
        }
        {
            // The descriptor object is set first and the MBean second; both receive the same
            // string.
            tmp_env.setValue(tmp_env_entry_value);
            
        }
        {
            tmp_envEntry.setEnvEntryValue(tmp_env_entry_value);
            
        }
    }
    
    /**
     * Role-name inside method-permission: each non-empty role-name element is passed to
     * addRoleName, so a permission with three role-name elements gets three calls.
     */
    private void __post_2(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_role_name = Functions.value(context);
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_role_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.role-name. must be a non-empty string");
        }
        {
            tmp_methodPermission.addRoleName(tmp_role_name);
            
        }
    }
    
    /**
     * End of an entity: the filled entityBean is added to mbeb, which mirrors __post_16 for
     * sessions.
     */
    private void __post_20(ProcessingContext context)
    throws SAXProcessorException {
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_mbeb.addEntity(tmp_entityBean);
            
        }
    }
    
    /**
     * Method-permission method-param: each parameter's text is appended to the params object from
     * __pre_88. There is no emptiness check, so empty parameter text is appended as read.
     */
    private void __post_21(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_method_param = Functions.value(context);
        MethodParamsMBeanImpl tmp_params = (MethodParamsMBeanImpl)context.getBoundObject("params");
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_params.addMethodParam(tmp_method_param);
            
        }
    }
    
    /**
     * End of a container-transaction method: the method, with whatever name, ejb-name, interface
     * and params its children supplied, is added to the containerTX bound by __pre_7.
     */
    private void __post_22(ProcessingContext context)
    throws SAXProcessorException {
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_containerTX.addMethod(tmp_method);
            
        }
    }
    
    /**
     * CMP field-name: non-empty text names both the FieldDescriptor f and the CMPFieldMBeanImpl
     * field that __pre_45 created for this cmp-field.
     */
    private void __post_23(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_field_name = Functions.value(context);
        FieldDescriptor tmp_f = (FieldDescriptor)context.getBoundObject("f");
        CMPFieldMBeanImpl tmp_field = (CMPFieldMBeanImpl)context.getBoundObject("field");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_field_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.cmp-field.field-name. must be a non-empty string");
        }
        {
            tmp_f.setName(tmp_field_name);
            
        }
        {
            tmp_field.setFieldName(tmp_field_name);
            
        }
    }
    
    /**
     * Security-role description, stored without a check on the role sr from __pre_91.
     */
    private void __post_24(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        SecurityRoleMBeanImpl tmp_sr = (SecurityRoleMBeanImpl)context.getBoundObject("sr");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sr.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Description of a method-permission method, stored without a check on the method bound by
     * __pre_49.
     */
    private void __post_25(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_method.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Method-permission ejb-name: required to be non-empty and set on the method. Unlike the
     * container-transaction case in __post_61, no validateContainerTransaction call follows.
     */
    private void __post_26(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_name = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.ejb-name. must be a non-empty string");
        }
        {
            tmp_method.setEJBName(tmp_ejb_name);
            
        }
    }
    
    /**
     * End of a session ejb-ref: the ejbRef from __pre_27, filled by handlers 100, 30, 50, 37, 90
     * and 14, is added to the session bean being built.
     */
    private void __post_27(ProcessingContext context)
    throws SAXProcessorException {
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.addEJBRef(tmp_ejbRef);
            
        }
    }
    
    /**
     * Description of a session security-role-ref, stored without a check on securityRoleRef.
     */
    private void __post_28(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_securityRoleRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Entity env-entry-name: the non-empty name is set on both env and envEntry, mirroring
     * __post_19 for the value.
     */
    private void __post_29(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_name = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-name. must be a non-empty string");
        }
        {
            tmp_env.setName(tmp_env_entry_name);
            
        }
        {
            tmp_envEntry.setEnvEntryName(tmp_env_entry_name);
            
        }
    }
    
    /**
     * Entity primkey-field: the non-empty field name goes to the CMPDescriptor through
     * setCMPrimaryKeyFieldName and to the entity MBean through setPrimkeyField, so both hold the
     * same primary-key field.
     */
    private void __post_3(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_primkey_field = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        if (tmp_primkey_field.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.primkey-field. must be a non-empty string");
        }
        {
            tmp_cmp.setCMPrimaryKeyFieldName(tmp_primkey_field);
            
        }
        {
            tmp_entityBean.setPrimkeyField(tmp_primkey_field);
            
        }
    }
    
    /**
     * Home interface name inside a session ejb-ref: required to be non-empty, then stored on
     * ejbRef.
     */
    private void __post_30(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_home = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_home.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.home. must be a non-empty string");
        }
        {
            tmp_ejbRef.setHome(tmp_home);
            
        }
    }
    
    /**
     * Session transaction-type: after the empty check, only Bean or Container with exact case are
     * stored. Any other text, such as container in lower case, is rejected with the allowed values
     * listed in the message.
     */
    private void __post_31(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_transaction_type = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_transaction_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be a non-empty string");
        }
        if ((!"Bean".equals(tmp_transaction_type)) && (!"Container".equals(tmp_transaction_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.transaction-type. must be one of the values: Bean,Container");
        }
        {
            tmp_sessionBean.setTransactionType(tmp_transaction_type);
            
        }
    }
    
    /**
     * Session large-icon, stored without a check.
     */
    private void __post_32(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_large_icon = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.setLargeIcon(tmp_large_icon);
            
        }
    }
    
    /**
     * End of a session env-entry: the envEntry MBean bound by __pre_33 and filled by handlers 47,
     * 89, 72 and 38 is added to the session.
     */
    private void __post_33(ProcessingContext context)
    throws SAXProcessorException {
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.addEnvEntry(tmp_envEntry);
            
        }
    }
    
    /**
     * Entity security-role-ref role-link: required to be non-empty and set on the securityRoleRef
     * bound by __pre_73.
     */
    private void __post_34(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_role_link = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_role_link.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.security-role-ref.role-link. must be a non-empty string");
        }
        {
            tmp_securityRoleRef.setRoleLink(tmp_role_link);
            
        }
    }
    
    /**
     * Entity large-icon, stored without a check on the entity bean.
     */
    private void __post_35(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_large_icon = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_entityBean.setLargeIcon(tmp_large_icon);
            
        }
    }
    
    /**
     * End of container-transaction method-params: the params list built by __post_57 is set on the
     * enclosing method. A method with no method-params element never gets this call.
     */
    private void __post_36(ProcessingContext context)
    throws SAXProcessorException {
        MethodParamsMBeanImpl tmp_params = (MethodParamsMBeanImpl)context.getBoundObject("params");
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_method.setMethodParams(tmp_params);
            
        }
    }
    
    /**
     * Session ejb-ref-type: must be non-empty and exactly Entity or Session, otherwise it is
     * rejected; it is then stored on ejbRef. For example, Stateless is refused here even though it
     * is a valid session-type.
     */
    private void __post_37(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_ref_type = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_ref_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type. must be a non-empty string");
        }
        if ((!"Entity".equals(tmp_ejb_ref_type)) && (!"Session".equals(tmp_ejb_ref_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
        }
        {
            tmp_ejbRef.setEJBRefType(tmp_ejb_ref_type);
            
        }
    }
    
    /**
     * Session env-entry description, stored without a check on both env and envEntry.
     */
    private void __post_38(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_env.setDescription(tmp_description);
            
        }
        {
            tmp_envEntry.setDescription(tmp_description);
            
        }
    }
    
    /**
     * End of a session security-role-ref: the ref, holding its role-name and any role-link or
     * description, is added to the session.
     */
    private void __post_39(ProcessingContext context)
    throws SAXProcessorException {
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.addSecurityRoleRef(tmp_securityRoleRef);
            
        }
    }
    
    /**
     * CMP field description: the text is copied without a check to both f and field, so the two
     * objects describe the field alike.
     */
    private void __post_4(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        FieldDescriptor tmp_f = (FieldDescriptor)context.getBoundObject("f");
        CMPFieldMBeanImpl tmp_field = (CMPFieldMBeanImpl)context.getBoundObject("field");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_f.setDescription(tmp_description);
            
        }
        {
            tmp_field.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Session session-type: only Stateful or Stateless pass; for example, stateless in lower case
     * fails both equals tests and is rejected.
     */
    private void __post_40(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_session_type = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_session_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be a non-empty string");
        }
        if ((!"Stateful".equals(tmp_session_type)) && (!"Stateless".equals(tmp_session_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.session-type. must be one of the values: Stateful,Stateless");
        }
        {
            tmp_sessionBean.setSessionType(tmp_session_type);
            
        }
    }
    
    /**
     * End of enterprise-beans: mbeb, now holding every session and entity added by __post_16 and
     * __post_20, is set on ejbJar.
     */
    private void __post_41(ProcessingContext context)
    throws SAXProcessorException {
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setEnterpriseBeans(tmp_mbeb);
            
        }
    }
    
    /**
     * Entity env-entry description, stored on both env and envEntry without a check.
     */
    private void __post_42(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_env.setDescription(tmp_description);
            
        }
        {
            tmp_envEntry.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Security-role role-name: required to be non-empty and set on sr.
     */
    private void __post_43(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_role_name = Functions.value(context);
        SecurityRoleMBeanImpl tmp_sr = (SecurityRoleMBeanImpl)context.getBoundObject("sr");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_role_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.security-role.role-name. must be a non-empty string");
        }
        {
            tmp_sr.setRoleName(tmp_role_name);
            
        }
    }
    
    /**
     * Entity ejb-ref-name, stored on the ejbRef from __pre_69 without an emptiness check, like its
     * session counterpart __post_100.
     */
    private void __post_44(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_ejb_ref_name = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbRef.setEJBRefName(tmp_ejb_ref_name);
            
        }
    }
    
    /**
     * End of an entity cmp-field: the FieldDescriptor is added to the entity's CMPDescriptor and
     * the CMPFieldMBeanImpl to the entity MBean. Each cmp-field thus adds one entry to each
     * collection, so an entity with four cmp-field elements contributes four to both.
     */
    private void __post_45(ProcessingContext context)
    throws SAXProcessorException {
        FieldDescriptor tmp_f = (FieldDescriptor)context.getBoundObject("f");
        CMPFieldMBeanImpl tmp_field = (CMPFieldMBeanImpl)context.getBoundObject("field");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_cmp.addContainerManagedField(tmp_f);
            
        }
        {
            tmp_entityBean.addCMPField(tmp_field);
            
        }
    }
    
    /**
     * End of an entity env-entry: envEntry is added to the entity bean.
     */
    private void __post_46(ProcessingContext context)
    throws SAXProcessorException {
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_entityBean.addEnvEntry(tmp_envEntry);
            
        }
    }
    
    /**
     * Session env-entry-name: must be non-empty, then is set on env and envEntry.
     */
    private void __post_47(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_name = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-name. must be a non-empty string");
        }
        {
            tmp_env.setName(tmp_env_entry_name);
            
        }
        {
            tmp_envEntry.setEnvEntryName(tmp_env_entry_name);
            
        }
    }
    
    /**
     * Entity security-role-ref description, stored without a check.
     */
    private void __post_48(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_securityRoleRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * End of a method-permission method: the method from __pre_49, filled by handlers 26, 63, 79,
     * 25 and 88, is added to the permission.
     */
    private void __post_49(ProcessingContext context)
    throws SAXProcessorException {
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_methodPermission.addMethod(tmp_method);
            
        }
    }
    
    /**
     * Session res-ref-name: the non-empty name is stored on the ResourceReference rr and on the
     * ResourceRefMBeanImpl resourceRef that __pre_97 bound.
     */
    private void __post_5(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_res_ref_name = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_res_ref_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-ref-name. must be a non-empty string");
        }
        {
            tmp_rr.setName(tmp_res_ref_name);
            
        }
        {
            tmp_resourceRef.setResRefName(tmp_res_ref_name);
            
        }
    }
    
    /**
     * Remote interface name inside a session ejb-ref: required to be non-empty, then stored on
     * ejbRef.
     */
    private void __post_50(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_remote = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_remote.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.remote. must be a non-empty string");
        }
        {
            tmp_ejbRef.setRemote(tmp_remote);
            
        }
    }
    
    /**
     * Description of a container-transaction method, stored without a check on the method from
     * __pre_22.
     */
    private void __post_51(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_method.setDescription(tmp_description);
            
        }
    }
    
    /**
     * End of the root element. Its end tag closes the document, so this runs after every other
     * handler, and the ejbJar it passes to the inherited ejbDescriptor already carries whatever
     * enterprise beans, assembly descriptor and top-level fields were seen.
     */
    private void __post_52(ProcessingContext context)
    throws SAXProcessorException {
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            ejbDescriptor.setEJBJarMBean(tmp_ejbJar);
            
        }
    }
    
    /**
     * Session security-role-ref role-link: required to be non-empty and set on securityRoleRef.
     */
    private void __post_53(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_role_link = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_role_link.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.security-role-ref.role-link. must be a non-empty string");
        }
        {
            tmp_securityRoleRef.setRoleLink(tmp_role_link);
            
        }
    }
    
    /**
     * Entity remote interface name: required to be non-empty and stored on the entity bean.
     */
    private void __post_54(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_remote = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_remote.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.remote. must be a non-empty string");
        }
        {
            tmp_entityBean.setRemote(tmp_remote);
            
        }
    }
    
    /**
     * Entity res-ref-name: must be non-empty, then is set on rr and resourceRef from __pre_76.
     */
    private void __post_55(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_res_ref_name = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_res_ref_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-ref-name. must be a non-empty string");
        }
        {
            tmp_rr.setName(tmp_res_ref_name);
            
        }
        {
            tmp_resourceRef.setResRefName(tmp_res_ref_name);
            
        }
    }
    
    /**
     * Session small-icon, stored without a check.
     */
    private void __post_56(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_small_icon = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.setSmallIcon(tmp_small_icon);
            
        }
    }
    
    /**
     * Container-transaction method-param: each one is appended without a check to the params from
     * __pre_36.
     */
    private void __post_57(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_method_param = Functions.value(context);
        MethodParamsMBeanImpl tmp_params = (MethodParamsMBeanImpl)context.getBoundObject("params");
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_params.addMethodParam(tmp_method_param);
            
        }
    }
    
    /**
     * Entity small-icon, stored without a check.
     */
    private void __post_58(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_small_icon = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_entityBean.setSmallIcon(tmp_small_icon);
            
        }
    }
    
    /**
     * Entity reentrant: the text must be exactly True or False and is turned into a boolean by
     * comparing it with True. True gives true and False gives false, while true in lower case is
     * rejected before any conversion.
     */
    private void __post_59(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_reentrant = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_reentrant.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be a non-empty string");
        }
        if ((!"True".equals(tmp_reentrant)) && (!"False".equals(tmp_reentrant))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.reentrant. must be one of the values: True,False");
        }
        {
            // By this point the value is known to be True or False, so the equals test maps the
            // two allowed strings to the two boolean values.
            tmp_entityBean.setReentrant("True".equals(tmp_reentrant));
            
        }
    }
    
    /**
     * Entity home interface name: required to be non-empty, then stored on the entity bean.
     */
    private void __post_6(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_home = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_home.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.home. must be a non-empty string");
        }
        {
            tmp_entityBean.setHome(tmp_home);
            
        }
    }
    
    /**
     * Session ejb-name: same sequence as __post_13 for entities, namely the empty check, then
     * storing the name, then the addEJBName duplicate test.
     */
    private void __post_60(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_name = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        if (tmp_ejb_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-name. must be a non-empty string");
        }
        {
            tmp_sessionBean.setEJBName(tmp_ejb_name);
            
        }
        // A false result from addEJBName means the name is refused, and the duplicate-name message
        // built by the formatter ends parsing.
        if (!addEJBName(tmp_ejb_name)) {
            
            EJBTextTextFormatter fmt = new EJBTextTextFormatter();
            throw new SAXValidationException(fmt.duplicateEJBName(tmp_ejb_name));
        }
    }
    
    /**
     * Container-transaction method ejb-name: after it is stored, validateContainerTransaction from
     * the base loader is called with the root ejbJar and the name, and any exception it raises
     * leaves through postProc.
     */
    private void __post_61(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_name = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.ejb-name. must be a non-empty string");
        }
        
        {
            tmp_method.setEJBName(tmp_ejb_name);
            
        }
        // Runs after setEJBName, so the method already names the bean. The root object it receives
        // holds the enterprise beans only once __post_41 has run, which is the case when
        // enterprise-beans comes before assembly-descriptor, as the DTD orders them.
        validateContainerTransaction(tmp_ejbJar, tmp_ejb_name);
    }
    
    /**
     * Entity ejb-ref remote interface: required to be non-empty, then stored on ejbRef.
     */
    private void __post_62(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_remote = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_remote.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.remote. must be a non-empty string");
        }
        {
            tmp_ejbRef.setRemote(tmp_remote);
            
        }
    }
    
    /**
     * Method-permission method-intf: only Home or Remote, with exact case, are accepted and
     * stored.
     */
    private void __post_63(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_method_intf = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_method_intf.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-intf. must be a non-empty string");
        }
        if ((!"Home".equals(tmp_method_intf)) && (!"Remote".equals(tmp_method_intf))) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-intf. must be one of the values: Home,Remote");
        }
        {
            tmp_method.setMethodIntf(tmp_method_intf);
            
        }
    }
    
    /**
     * Session res-auth: only Application or Container pass. The value goes to rr as its auth mode
     * and to resourceRef as res-auth, so both objects agree.
     */
    private void __post_64(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_res_auth = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_res_auth.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-auth. must be a non-empty string");
        }
        if ((!"Application".equals(tmp_res_auth)) && (!"Container".equals(tmp_res_auth))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-auth. must be one of the values: Application,Container");
        }
        {
            tmp_rr.setResourceAuthMode(tmp_res_auth);
            
        }
        {
            tmp_resourceRef.setResAuth(tmp_res_auth);
            
        }
    }
    
    /**
     * Session ejb-class: required to be non-empty and stored as a class name string.
     */
    private void __post_65(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_class = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_class.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-class. must be a non-empty string");
        }
        {
            tmp_sessionBean.setEJBClass(tmp_ejb_class);
            
        }
    }
    
    /**
     * Entity ejb-ref ejb-link: required to be non-empty and stored on ejbRef.
     */
    private void __post_66(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_link = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_link.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-link. must be a non-empty string");
        }
        {
            tmp_ejbRef.setEJBLink(tmp_ejb_link);
            
        }
    }
    
    /**
     * Entity res-auth: the same checks as __post_64, applied to the rr and resourceRef that
     * __pre_76 bound.
     */
    private void __post_67(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_res_auth = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_res_auth.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be a non-empty string");
        }
        if ((!"Application".equals(tmp_res_auth)) && (!"Container".equals(tmp_res_auth))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-auth. must be one of the values: Application,Container");
        }
        {
            tmp_rr.setResourceAuthMode(tmp_res_auth);
            
        }
        {
            tmp_resourceRef.setResAuth(tmp_res_auth);
            
        }
    }
    
    /**
     * Entity env-entry-type: must be one of eight java.lang wrapper class names written in full.
     * For example, Integer alone or int fails every equals test and is rejected, while
     * java.lang.Integer passes. The accepted value is stored on env and envEntry.
     */
    private void __post_68(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_type = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type. must be a non-empty string");
        }
        // Rejection needs all eight negated tests to hold, so a match anywhere in the chain lets
        // the value through.
        if ((((((((!"java.lang.String".equals(tmp_env_entry_type)) && (!"java.lang.Integer".equals(tmp_env_entry_type))) && (!"java.lang.Double".equals(tmp_env_entry_type))) && (!"java.lang.Byte".equals(tmp_env_entry_type))) && (!"java.lang.Short".equals(tmp_env_entry_type))) && (!"java.lang.Long".equals(tmp_env_entry_type))) && (!"java.lang.Float".equals(tmp_env_entry_type))) && (!"java.lang.Boolean".equals(tmp_env_entry_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
        }
        {
            tmp_env.setType(tmp_env_entry_type);
            
        }
        {
            tmp_envEntry.setEnvEntryType(tmp_env_entry_type);
            
        }
    }
    
    /**
     * End of an entity ejb-ref: ejbRef is added to the entity.
     */
    private void __post_69(ProcessingContext context)
    throws SAXProcessorException {
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_entityBean.addEJBRef(tmp_ejbRef);
            
        }
    }
    
    /**
     * End of a container-transaction: containerTX, with its methods, trans-attribute and
     * description, is added to ad.
     */
    private void __post_7(ProcessingContext context)
    throws SAXProcessorException {
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ad.addContainerTransaction(tmp_containerTX);
            
        }
    }
    
    /**
     * Root ejb-client-jar, stored on ejbJar without a check.
     */
    private void __post_70(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_ejb_client_jar = Functions.value(context);
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setEJBClientJar(tmp_ejb_client_jar);
            
        }
    }
    
    /**
     * Entity resource-ref description, stored without a check on rr and resourceRef.
     */
    private void __post_71(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_rr.setDescription(tmp_description);
            
        }
        {
            tmp_resourceRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Session env-entry-value: must be non-empty, then is stored on env and envEntry, like the
     * entity case in __post_19.
     */
    private void __post_72(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_value = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_value.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-value. must be a non-empty string");
        }
        {
            tmp_env.setValue(tmp_env_entry_value);
            
        }
        {
            tmp_envEntry.setEnvEntryValue(tmp_env_entry_value);
            
        }
    }
    
    /**
     * End of an entity security-role-ref: the ref from __pre_73 is added to the entity.
     */
    private void __post_73(ProcessingContext context)
    throws SAXProcessorException {
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_entityBean.addSecurityRoleRef(tmp_securityRoleRef);
            
        }
    }
    
    /**
     * Root large-icon, stored on ejbJar without a check.
     */
    private void __post_74(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_large_icon = Functions.value(context);
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setLargeIcon(tmp_large_icon);
            
        }
    }
    
    /**
     * Container-transaction description, stored without a check on containerTX.
     */
    private void __post_75(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_containerTX.setDescription(tmp_description);
            
        }
    }
    
    /**
     * End of an entity resource-ref: the resourceRef MBean filled by handlers 55, 86, 67 and 71 is
     * added to the entity.
     */
    private void __post_76(ProcessingContext context)
    throws SAXProcessorException {
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_entityBean.addResourceRef(tmp_resourceRef);
            
        }
    }
    
    /**
     * Entity ejb-class: required to be non-empty and stored as a class name string.
     */
    private void __post_77(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_class = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_class.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-class. must be a non-empty string");
        }
        {
            tmp_entityBean.setEJBClass(tmp_ejb_class);
            
        }
    }
    
    /**
     * Session description, stored without a check.
     */
    private void __post_78(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Method-permission method-name: required to be non-empty and set on the method from __pre_49.
     */
    private void __post_79(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_method_name = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_method_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.method-permission.method.method-name. must be a non-empty string");
        }
        {
            tmp_method.setMethodName(tmp_method_name);
            
        }
    }
    
    /**
     * Root description, stored on ejbJar without a check.
     */
    private void __post_8(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Entity display-name, stored without a check.
     */
    private void __post_80(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_display_name = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_entityBean.setDisplayName(tmp_display_name);
            
        }
    }
    
    /**
     * Entity description, stored without a check.
     */
    private void __post_81(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_entityBean.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Session remote interface name: required to be non-empty.
     */
    private void __post_82(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_remote = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_remote.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.remote. must be a non-empty string");
        }
        {
            tmp_sessionBean.setRemote(tmp_remote);
            
        }
    }
    
    /**
     * Entity security-role-ref role-name: required to be non-empty and set on securityRoleRef.
     */
    private void __post_83(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_role_name = Functions.value(context);
        SecurityRoleRefMBeanImpl tmp_securityRoleRef = (SecurityRoleRefMBeanImpl)context.getBoundObject("securityRoleRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_role_name.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.security-role-ref.role-name. must be a non-empty string");
        }
        {
            tmp_securityRoleRef.setRoleName(tmp_role_name);
            
        }
    }
    
    /**
     * Session home interface name: required to be non-empty.
     */
    private void __post_84(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_home = Functions.value(context);
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_home.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.home. must be a non-empty string");
        }
        {
            tmp_sessionBean.setHome(tmp_home);
            
        }
    }
    
    /**
     * Session res-type: only the five listed type names, written in full, are accepted. For
     * example, javax.sql.DataSource passes while DataSource alone is rejected. The value is stored
     * on rr and resourceRef.
     */
    private void __post_85(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_resource_type = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_resource_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be a non-empty string");
        }
        // Rejection needs all five negated tests to hold, so one exact match is enough to pass.
        if (((((!"javax.sql.DataSource".equals(tmp_resource_type)) && (!"javax.jms.QueueConnectionFactory".equals(tmp_resource_type))) && (!"javax.jms.TopicConnectionFactory".equals(tmp_resource_type))) && (!"java.net.URL".equals(tmp_resource_type))) && (!"javax.mail.Session".equals(tmp_resource_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");
        }
        {
            tmp_rr.setResourceType(tmp_resource_type);
            
        }
        {
            tmp_resourceRef.setResType(tmp_resource_type);
            
        }
    }
    
    /**
     * Entity res-type: the same five allowed names and the same pair of targets as __post_85.
     */
    private void __post_86(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_resource_type = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_resource_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-type. must be a non-empty string");
        }
        if (((((!"javax.sql.DataSource".equals(tmp_resource_type)) && (!"javax.jms.QueueConnectionFactory".equals(tmp_resource_type))) && (!"javax.jms.TopicConnectionFactory".equals(tmp_resource_type))) && (!"java.net.URL".equals(tmp_resource_type))) && (!"javax.mail.Session".equals(tmp_resource_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.resource-ref.res-type. must be one of the values: javax.sql.DataSource,javax.jms.QueueConnectionFactory,javax.jms.TopicConnectionFactory,java.net.URL,javax.mail.Session");
        }
        {
            tmp_rr.setResourceType(tmp_resource_type);
            
        }
        {
            tmp_resourceRef.setResType(tmp_resource_type);
            
        }
    }
    
    /**
     * Entity ejb-ref-type: must be exactly Entity or Session, as in __post_37.
     */
    private void __post_87(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_ref_type = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_ref_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be a non-empty string");
        }
        if ((!"Entity".equals(tmp_ejb_ref_type)) && (!"Session".equals(tmp_ejb_ref_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.ejb-ref-type. must be one of the values: Entity,Session");
        }
        {
            tmp_ejbRef.setEJBRefType(tmp_ejb_ref_type);
            
        }
    }
    
    /**
     * End of method-permission method-params: the params list filled by __post_21 is set on the
     * method; if the element is absent, the method keeps no params object from this loader.
     */
    private void __post_88(ProcessingContext context)
    throws SAXProcessorException {
        MethodParamsMBeanImpl tmp_params = (MethodParamsMBeanImpl)context.getBoundObject("params");
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_method.setMethodParams(tmp_params);
            
        }
    }
    
    /**
     * Session env-entry-type: the same eight allowed wrapper names as __post_68, stored on env and
     * envEntry.
     */
    private void __post_89(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_env_entry_type = Functions.value(context);
        EnvEntryMBeanImpl tmp_envEntry = (EnvEntryMBeanImpl)context.getBoundObject("envEntry");
        EnvironmentEntry tmp_env = (EnvironmentEntry)context.getBoundObject("env");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_env_entry_type.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type. must be a non-empty string");
        }
        if ((((((((!"java.lang.String".equals(tmp_env_entry_type)) && (!"java.lang.Integer".equals(tmp_env_entry_type))) && (!"java.lang.Double".equals(tmp_env_entry_type))) && (!"java.lang.Byte".equals(tmp_env_entry_type))) && (!"java.lang.Short".equals(tmp_env_entry_type))) && (!"java.lang.Long".equals(tmp_env_entry_type))) && (!"java.lang.Float".equals(tmp_env_entry_type))) && (!"java.lang.Boolean".equals(tmp_env_entry_type))) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.env-entry.env-entry-type. must be one of the values: java.lang.String,java.lang.Integer,java.lang.Double,java.lang.Byte,java.lang.Short,java.lang.Long,java.lang.Float,java.lang.Boolean");
        }
        {
            tmp_env.setType(tmp_env_entry_type);
            
        }
        {
            tmp_envEntry.setEnvEntryType(tmp_env_entry_type);
            
        }
    }
    
    /**
     * Home interface name inside an entity ejb-ref: required to be non-empty.
     */
    private void __post_9(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_home = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_home.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.entity.ejb-ref.home. must be a non-empty string");
        }
        {
            tmp_ejbRef.setHome(tmp_home);
            
        }
    }
    
    /**
     * Session ejb-ref ejb-link: required to be non-empty.
     */
    private void __post_90(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_ejb_link = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_ejb_link.length() == 0) {
            throw new SAXValidationException(".ejb-jar.enterprise-beans.session.ejb-ref.ejb-link. must be a non-empty string");
        }
        {
            tmp_ejbRef.setEJBLink(tmp_ejb_link);
            
        }
    }
    
    /**
     * End of a security-role: sr, with its role name and description, is added to ad.
     */
    private void __post_91(ProcessingContext context)
    throws SAXProcessorException {
        SecurityRoleMBeanImpl tmp_sr = (SecurityRoleMBeanImpl)context.getBoundObject("sr");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ad.addSecurityRole(tmp_sr);
            
        }
    }
    
    /**
     * Root small-icon, stored on ejbJar without a check.
     */
    private void __post_92(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_small_icon = Functions.value(context);
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setSmallIcon(tmp_small_icon);
            
        }
    }
    
    /**
     * Session resource-ref description, stored without a check on rr and resourceRef.
     */
    private void __post_93(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_rr.setDescription(tmp_description);
            
        }
        {
            tmp_resourceRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Container-transaction trans-attribute: one of six exact names is required. For example,
     * Required passes while REQUIRED fails every equals test and is rejected. The value is then
     * set on containerTX.
     */
    private void __post_94(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_trans_attribute = Functions.value(context);
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        if (tmp_trans_attribute.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be a non-empty string");
        }
        // Rejection needs all six negated tests to hold; a single exact match stops the chain and
        // lets the value through.
        if (((((((!"NotSupported".equals(tmp_trans_attribute)) && (!"Supports".equals(tmp_trans_attribute))) && (!"Required".equals(tmp_trans_attribute))) && (!"RequiresNew".equals(tmp_trans_attribute))) && (!"Mandatory".equals(tmp_trans_attribute))) && (!"Never".equals(tmp_trans_attribute)))) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.trans-attribute. must be one of the values: NotSupported,Supports,Required,RequiresNew,Mandatory,Never");
        }
        {
            tmp_containerTX.setTransAttribute(tmp_trans_attribute);
            
        }
    }
    
    /**
     * Entity ejb-ref description, stored without a check.
     */
    private void __post_95(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        EJBRefMBeanImpl tmp_ejbRef = (EJBRefMBeanImpl)context.getBoundObject("ejbRef");
        EntityMBeanImpl tmp_entityBean = (EntityMBeanImpl)context.getBoundObject("entityBean");
        CMPDescriptor tmp_cmp = (CMPDescriptor)context.getBoundObject("cmp");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        {
            tmp_ejbRef.setDescription(tmp_description);
            
        }
    }
    
    /**
     * Method-permission description, stored without a check on the permission.
     */
    private void __post_96(ProcessingContext context)
    throws SAXProcessorException {
        String tmp_description = Functions.value(context);
        MethodPermissionMBeanImpl tmp_methodPermission = (MethodPermissionMBeanImpl)context.getBoundObject("methodPermission");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_methodPermission.setDescription(tmp_description);
            
        }
    }
    
    /**
     * End of a session resource-ref: the resourceRef from __pre_97 is added to the session.
     */
    private void __post_97(ProcessingContext context)
    throws SAXProcessorException {
        ResourceReference tmp_rr = (ResourceReference)context.getBoundObject("rr");
        ResourceRefMBeanImpl tmp_resourceRef = (ResourceRefMBeanImpl)context.getBoundObject("resourceRef");
        SessionMBeanImpl tmp_sessionBean = (SessionMBeanImpl)context.getBoundObject("sessionBean");
        EnterpriseBeansMBeanImpl tmp_mbeb = (EnterpriseBeansMBeanImpl)context.getBoundObject("mbeb");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_sessionBean.addResourceRef(tmp_resourceRef);
            
        }
    }
    
    /**
     * Container-transaction method-intf: only Home or Remote, with exact case, are accepted, as in
     * __post_63.
     */
    private void __post_98(ProcessingContext context)
    throws SAXProcessorException, SAXValidationException {
        String tmp_method_intf = Functions.value(context);
        MethodMBeanImpl tmp_method = (MethodMBeanImpl)context.getBoundObject("method");
        ContainerTransactionMBeanImpl tmp_containerTX = (ContainerTransactionMBeanImpl)context.getBoundObject("containerTX");
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        
        if (tmp_method_intf.length() == 0) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf. must be a non-empty string");
        }
        if ((!"Home".equals(tmp_method_intf)) && (!"Remote".equals(tmp_method_intf))) {
            throw new SAXValidationException(".ejb-jar.assembly-descriptor.container-transaction.method.method-intf. must be one of the values: Home,Remote");
        }
        {
            tmp_method.setMethodIntf(tmp_method_intf);
            
        }
    }
    
    /**
     * End of assembly-descriptor: ad, holding container transactions, method permissions and
     * security roles, is set on ejbJar.
     */
    private void __post_99(ProcessingContext context)
    throws SAXProcessorException {
        AssemblyDescriptorMBeanImpl tmp_ad = (AssemblyDescriptorMBeanImpl)context.getBoundObject("ad");
        EJBJarMBeanImpl tmp_ejbJar = (EJBJarMBeanImpl)context.getBoundObject("ejbJar");
        {
            tmp_ejbJar.setAssemblyDescriptor(tmp_ad);
            
        }
    }
    
    /**
     * Leaf elements bind nothing when they start; empty pre handlers like this one give every case
     * number a method in the preProc switch.
     */
    private void __pre_1(ProcessingContext context) {
    }
    
    private void __pre_10(ProcessingContext context) {
    }
    
    private void __pre_100(ProcessingContext context) {
    }
    
    private void __pre_11(ProcessingContext context) {
    }
    
    private void __pre_12(ProcessingContext context) {
    }
    
    private void __pre_13(ProcessingContext context) {
    }
    
    private void __pre_14(ProcessingContext context) {
    }
    
    private void __pre_15(ProcessingContext context) {
    }
    
    /**
     * Start of a session: binds a fresh SessionMBeanImpl as sessionBean, so each session element
     * gets its own object. Its children's handlers fetch it by that name, and __post_16 adds it to
     * mbeb.
     */
    private void __pre_16(ProcessingContext context) {
        context.addBoundObject(new SessionMBeanImpl(), "sessionBean");
    }
    
    private void __pre_17(ProcessingContext context) {
    }
    
    /**
     * Start of method-permission: binds a fresh permission for handlers 2, 49 and 96 to fill
     * before __post_18 attaches it.
     */
    private void __pre_18(ProcessingContext context) {
        context.addBoundObject(new MethodPermissionMBeanImpl(), "methodPermission");
    }
    
    private void __pre_19(ProcessingContext context) {
    }
    
    private void __pre_2(ProcessingContext context) {
    }
    
    /**
     * Start of an entity: binds the entity MBean and a CMPDescriptor side by side. Entity children
     * such as primkey-field and cmp-field fill both objects.
     */
    private void __pre_20(ProcessingContext context) {
        context.addBoundObject(new EntityMBeanImpl(), "entityBean");
        context.addBoundObject(new CMPDescriptor(), "cmp");
    }
    
    private void __pre_21(ProcessingContext context) {
    }
    
    /**
     * Start of a container-transaction method: binds the object that handlers 12, 61, 98, 51 and
     * 36 fill and that __post_22 attaches. The same name method is also bound by __pre_49 under
     * method-permission.
     */
    private void __pre_22(ProcessingContext context) {
        context.addBoundObject(new MethodMBeanImpl(), "method");
    }
    
    private void __pre_23(ProcessingContext context) {
    }
    
    private void __pre_24(ProcessingContext context) {
    }
    
    private void __pre_25(ProcessingContext context) {
    }
    
    private void __pre_26(ProcessingContext context) {
    }
    
    /**
     * Start of a session ejb-ref: binds the ejbRef that the session ejb-ref leaf handlers fill and
     * that __post_27 attaches.
     */
    private void __pre_27(ProcessingContext context) {
        context.addBoundObject(new EJBRefMBeanImpl(), "ejbRef");
    }
    
    private void __pre_28(ProcessingContext context) {
    }
    
    private void __pre_29(ProcessingContext context) {
    }
    
    private void __pre_3(ProcessingContext context) {
    }
    
    private void __pre_30(ProcessingContext context) {
    }
    
    private void __pre_31(ProcessingContext context) {
    }
    
    private void __pre_32(ProcessingContext context) {
    }
    
    /**
     * Start of a session env-entry: binds the MBean and descriptor pair that every env-entry leaf
     * handler writes to in step.
     */
    private void __pre_33(ProcessingContext context) {
        context.addBoundObject(new EnvEntryMBeanImpl(), "envEntry");
        context.addBoundObject(new EnvironmentEntry(), "env");
    }
    
    private void __pre_34(ProcessingContext context) {
    }
    
    private void __pre_35(ProcessingContext context) {
    }
    
    /**
     * Start of container-transaction method-params: binds an empty params list that __post_57
     * appends to and __post_36 sets on the method.
     */
    private void __pre_36(ProcessingContext context) {
        context.addBoundObject(new MethodParamsMBeanImpl(), "params");
    }
    
    private void __pre_37(ProcessingContext context) {
    }
    
    private void __pre_38(ProcessingContext context) {
    }
    
    /**
     * Start of a session security-role-ref: a fresh ref for handlers 1, 53 and 28.
     */
    private void __pre_39(ProcessingContext context) {
        context.addBoundObject(new SecurityRoleRefMBeanImpl(), "securityRoleRef");
    }
    
    private void __pre_4(ProcessingContext context) {
    }
    
    private void __pre_40(ProcessingContext context) {
    }
    
    /**
     * Start of enterprise-beans: binds the collector that every session and entity is added to
     * when it ends.
     */
    private void __pre_41(ProcessingContext context) {
        context.addBoundObject(new EnterpriseBeansMBeanImpl(), "mbeb");
    }
    
    private void __pre_42(ProcessingContext context) {
    }
    
    private void __pre_43(ProcessingContext context) {
    }
    
    private void __pre_44(ProcessingContext context) {
    }
    
    /**
     * Start of an entity cmp-field: binds the descriptor and MBean pair that field-name and
     * description fill and that __post_45 adds to cmp and the entity.
     */
    private void __pre_45(ProcessingContext context) {
        context.addBoundObject(new FieldDescriptor(), "f");
        context.addBoundObject(new CMPFieldMBeanImpl(), "field");
    }
    
    /**
     * Start of an entity env-entry: binds the same pair of names as __pre_33, for the entity
     * handlers 29, 68, 19 and 42.
     */
    private void __pre_46(ProcessingContext context) {
        context.addBoundObject(new EnvEntryMBeanImpl(), "envEntry");
        context.addBoundObject(new EnvironmentEntry(), "env");
    }
    
    private void __pre_47(ProcessingContext context) {
    }
    
    private void __pre_48(ProcessingContext context) {
    }
    
    /**
     * Start of a method-permission method: binds method for handlers 26, 79, 63, 25 and 88.
     */
    private void __pre_49(ProcessingContext context) {
        context.addBoundObject(new MethodMBeanImpl(), "method");
    }
    
    private void __pre_5(ProcessingContext context) {
    }
    
    private void __pre_50(ProcessingContext context) {
    }
    
    private void __pre_51(ProcessingContext context) {
    }
    
    /**
     * Start of the root: binds ejbJar, which nearly every post handler fetches. The root starts
     * before any other element, so the binding is in place for all of them.
     */
    private void __pre_52(ProcessingContext context) {
        context.addBoundObject(new EJBJarMBeanImpl(), "ejbJar");
    }
    
    private void __pre_53(ProcessingContext context) {
    }
    
    private void __pre_54(ProcessingContext context) {
    }
    
    private void __pre_55(ProcessingContext context) {
    }
    
    private void __pre_56(ProcessingContext context) {
    }
    
    private void __pre_57(ProcessingContext context) {
    }
    
    private void __pre_58(ProcessingContext context) {
    }
    
    private void __pre_59(ProcessingContext context) {
    }
    
    private void __pre_6(ProcessingContext context) {
    }
    
    private void __pre_60(ProcessingContext context) {
    }
    
    private void __pre_61(ProcessingContext context) {
    }
    
    private void __pre_62(ProcessingContext context) {
    }
    
    private void __pre_63(ProcessingContext context) {
    }
    
    private void __pre_64(ProcessingContext context) {
    }
    
    private void __pre_65(ProcessingContext context) {
    }
    
    private void __pre_66(ProcessingContext context) {
    }
    
    private void __pre_67(ProcessingContext context) {
    }
    
    private void __pre_68(ProcessingContext context) {
    }
    
    /**
     * Start of an entity ejb-ref: binds the ejbRef for the entity ejb-ref leaf handlers and
     * __post_69.
     */
    private void __pre_69(ProcessingContext context) {
        context.addBoundObject(new EJBRefMBeanImpl(), "ejbRef");
    }
    
    /**
     * Start of container-transaction: binds containerTX for the method, trans-attribute and
     * description handlers.
     */
    private void __pre_7(ProcessingContext context) {
        context.addBoundObject(new ContainerTransactionMBeanImpl(), "containerTX");
    }
    
    private void __pre_70(ProcessingContext context) {
    }
    
    private void __pre_71(ProcessingContext context) {
    }
    
    private void __pre_72(ProcessingContext context) {
    }
    
    /**
     * Start of an entity security-role-ref: a fresh ref for handlers 83, 34 and 48.
     */
    private void __pre_73(ProcessingContext context) {
        context.addBoundObject(new SecurityRoleRefMBeanImpl(), "securityRoleRef");
    }
    
    private void __pre_74(ProcessingContext context) {
    }
    
    private void __pre_75(ProcessingContext context) {
    }
    
    /**
     * Start of an entity resource-ref: binds the ResourceReference and MBean pair that the res-ref
     * handlers fill together.
     */
    private void __pre_76(ProcessingContext context) {
        context.addBoundObject(new ResourceReference(), "rr");
        context.addBoundObject(new ResourceRefMBeanImpl(), "resourceRef");
    }
    
    private void __pre_77(ProcessingContext context) {
    }
    
    private void __pre_78(ProcessingContext context) {
    }
    
    private void __pre_79(ProcessingContext context) {
    }
    
    private void __pre_8(ProcessingContext context) {
    }
    
    private void __pre_80(ProcessingContext context) {
    }
    
    private void __pre_81(ProcessingContext context) {
    }
    
    private void __pre_82(ProcessingContext context) {
    }
    
    private void __pre_83(ProcessingContext context) {
    }
    
    private void __pre_84(ProcessingContext context) {
    }
    
    private void __pre_85(ProcessingContext context) {
    }
    
    private void __pre_86(ProcessingContext context) {
    }
    
    private void __pre_87(ProcessingContext context) {
    }
    
    /**
     * Start of method-permission method-params: binds the params list that __post_21 appends to
     * and __post_88 sets on the method.
     */
    private void __pre_88(ProcessingContext context) {
        context.addBoundObject(new MethodParamsMBeanImpl(), "params");
    }
    
    private void __pre_89(ProcessingContext context) {
    }
    
    private void __pre_9(ProcessingContext context) {
    }
    
    private void __pre_90(ProcessingContext context) {
    }
    
    /**
     * Start of a security-role: binds sr for handlers 43 and 24.
     */
    private void __pre_91(ProcessingContext context) {
        context.addBoundObject(new SecurityRoleMBeanImpl(), "sr");
    }
    
    private void __pre_92(ProcessingContext context) {
    }
    
    private void __pre_93(ProcessingContext context) {
    }
    
    private void __pre_94(ProcessingContext context) {
    }
    
    private void __pre_95(ProcessingContext context) {
    }
    
    private void __pre_96(ProcessingContext context) {
    }
    
    /**
     * Start of a session resource-ref: binds the same pair of names as __pre_76, for the session
     * handlers 5, 85, 64 and 93.
     */
    private void __pre_97(ProcessingContext context) {
        context.addBoundObject(new ResourceReference(), "rr");
        context.addBoundObject(new ResourceRefMBeanImpl(), "resourceRef");
    }
    
    private void __pre_98(ProcessingContext context) {
    }
    
    /**
     * Start of assembly-descriptor: binds ad, which collects container transactions, method
     * permissions and security roles.
     */
    private void __pre_99(ProcessingContext context) {
        context.addBoundObject(new AssemblyDescriptorMBeanImpl(), "ad");
    }
    
    /**
     * Entry point when an element ends. context.getPath gives its dotted path; an unmatched path
     * returns at once, and otherwise the mapped number selects one __post_N. Validation errors
     * thrown by a handler are SAXProcessorException subtypes and leave through this method's
     * throws clause.
     */
    public void postProc(ProcessingContext context)
    throws SAXProcessorException {
        // Asserts the preconditions that the context and its path are non-null before the table
        // lookup.
        Debug.assert_(context != null);
        String stateName = context.getPath();
        Debug.assert_(stateName != null);
        // The path must match a key exactly, including the leading and trailing dots; for example,
        // a session's session-type element gives .ejb-jar.enterprise-beans.session.session-type.
        // and maps to 40.
        Integer hashKey = (Integer)paths.get(stateName);
        // Elements without an entry need no end-of-element work and are skipped silently.
        if (hashKey == null) {
            return;
        }
        
        // Each case calls the post method with its own number; what matters is the pairing with
        // the numbers in paths, not the order of the cases.
        switch (hashKey.intValue()) {
            
            case 1:
                __post_1(context);
                break;
                
            case 2:
                __post_2(context);
                break;
                
            case 3:
                __post_3(context);
                break;
                
            case 4:
                __post_4(context);
                break;
                
            case 5:
                __post_5(context);
                break;
                
            case 6:
                __post_6(context);
                break;
                
            case 7:
                __post_7(context);
                break;
                
            case 8:
                __post_8(context);
                break;
                
            case 9:
                __post_9(context);
                break;
                
            case 10:
                __post_10(context);
                break;
                
            case 11:
                __post_11(context);
                break;
                
            case 12:
                __post_12(context);
                break;
                
            case 13:
                __post_13(context);
                break;
                
            case 14:
                __post_14(context);
                break;
                
            case 15:
                __post_15(context);
                break;
                
            // Example: the end of a session resolves to 16 and adds the finished bean to mbeb.
            case 16:
                __post_16(context);
                break;
                
            case 17:
                __post_17(context);
                break;
                
            case 18:
                __post_18(context);
                break;
                
            case 19:
                __post_19(context);
                break;
                
            case 20:
                __post_20(context);
                break;
                
            case 21:
                __post_21(context);
                break;
                
            case 22:
                __post_22(context);
                break;
                
            case 23:
                __post_23(context);
                break;
                
            case 24:
                __post_24(context);
                break;
                
            case 25:
                __post_25(context);
                break;
                
            case 26:
                __post_26(context);
                break;
                
            case 27:
                __post_27(context);
                break;
                
            case 28:
                __post_28(context);
                break;
                
            case 29:
                __post_29(context);
                break;
                
            case 30:
                __post_30(context);
                break;
                
            case 31:
                __post_31(context);
                break;
                
            case 32:
                __post_32(context);
                break;
                
            case 33:
                __post_33(context);
                break;
                
            case 34:
                __post_34(context);
                break;
                
            case 35:
                __post_35(context);
                break;
                
            case 36:
                __post_36(context);
                break;
                
            case 37:
                __post_37(context);
                break;
                
            case 38:
                __post_38(context);
                break;
                
            case 39:
                __post_39(context);
                break;
                
            case 40:
                __post_40(context);
                break;
                
            case 41:
                __post_41(context);
                break;
                
            case 42:
                __post_42(context);
                break;
                
            case 43:
                __post_43(context);
                break;
                
            case 44:
                __post_44(context);
                break;
                
            case 45:
                __post_45(context);
                break;
                
            case 46:
                __post_46(context);
                break;
                
            case 47:
                __post_47(context);
                break;
                
            case 48:
                __post_48(context);
                break;
                
            case 49:
                __post_49(context);
                break;
                
            case 50:
                __post_50(context);
                break;
                
            case 51:
                __post_51(context);
                break;
                
            // The root's end resolves to 52, the last case that fires in a document.
            case 52:
                __post_52(context);
                break;
                
            case 53:
                __post_53(context);
                break;
                
            case 54:
                __post_54(context);
                break;
                
            case 55:
                __post_55(context);
                break;
                
            case 56:
                __post_56(context);
                break;
                
            case 57:
                __post_57(context);
                break;
                
            case 58:
                __post_58(context);
                break;
                
            case 59:
                __post_59(context);
                break;
                
            case 60:
                __post_60(context);
                break;
                
            case 61:
                __post_61(context);
                break;
                
            case 62:
                __post_62(context);
                break;
                
            case 63:
                __post_63(context);
                break;
                
            case 64:
                __post_64(context);
                break;
                
            case 65:
                __post_65(context);
                break;
                
            case 66:
                __post_66(context);
                break;
                
            case 67:
                __post_67(context);
                break;
                
            case 68:
                __post_68(context);
                break;
                
            case 69:
                __post_69(context);
                break;
                
            case 70:
                __post_70(context);
                break;
                
            case 71:
                __post_71(context);
                break;
                
            case 72:
                __post_72(context);
                break;
                
            case 73:
                __post_73(context);
                break;
                
            case 74:
                __post_74(context);
                break;
                
            case 75:
                __post_75(context);
                break;
                
            case 76:
                __post_76(context);
                break;
                
            case 77:
                __post_77(context);
                break;
                
            case 78:
                __post_78(context);
                break;
                
            case 79:
                __post_79(context);
                break;
                
            case 80:
                __post_80(context);
                break;
                
            case 81:
                __post_81(context);
                break;
                
            case 82:
                __post_82(context);
                break;
                
            case 83:
                __post_83(context);
                break;
                
            case 84:
                __post_84(context);
                break;
                
            case 85:
                __post_85(context);
                break;
                
            case 86:
                __post_86(context);
                break;
                
            case 87:
                __post_87(context);
                break;
                
            case 88:
                __post_88(context);
                break;
                
            case 89:
                __post_89(context);
                break;
                
            case 90:
                __post_90(context);
                break;
                
            case 91:
                __post_91(context);
                break;
                
            case 92:
                __post_92(context);
                break;
                
            case 93:
                __post_93(context);
                break;
                
            case 94:
                __post_94(context);
                break;
                
            case 95:
                __post_95(context);
                break;
                
            case 96:
                __post_96(context);
                break;
                
            case 97:
                __post_97(context);
                break;
                
            case 98:
                __post_98(context);
                break;
                
            case 99:
                __post_99(context);
                break;
                
            case 100:
                __post_100(context);
                break;
                
            // Reachable only if paths holds a number with no case here, so a path added without a
            // case fails loudly during parsing.
            default:
                throw new weblogic.utils.AssertionError(hashKey.toString());
        }
    }
    
    /**
     * Entry point when an element starts, with the same lookup as postProc but dispatching to
     * __pre_N, most of which do nothing. Containers bind their objects here, and this must happen
     * before any child's post handler looks them up by name.
     */
    public void preProc(ProcessingContext context)
    throws SAXProcessorException {
        Debug.assert_(context != null);
        // Same dotted form as in postProc, so one table serves both callbacks.
        String stateName = context.getPath();
        Debug.assert_(stateName != null);
        Integer hashKey = (Integer)paths.get(stateName);
        if (hashKey == null) {
            return;
        }
        
        switch (hashKey.intValue()) {
            
            case 1:
                __pre_1(context);
                break;
                
            case 2:
                __pre_2(context);
                break;
                
            case 3:
                __pre_3(context);
                break;
                
            case 4:
                __pre_4(context);
                break;
                
            case 5:
                __pre_5(context);
                break;
                
            case 6:
                __pre_6(context);
                break;
                
            case 7:
                __pre_7(context);
                break;
                
            case 8:
                __pre_8(context);
                break;
                
            case 9:
                __pre_9(context);
                break;
                
            case 10:
                __pre_10(context);
                break;
                
            case 11:
                __pre_11(context);
                break;
                
            case 12:
                __pre_12(context);
                break;
                
            case 13:
                __pre_13(context);
                break;
                
            case 14:
                __pre_14(context);
                break;
                
            case 15:
                __pre_15(context);
                break;
                
            // Example: a session start resolves to 16 and binds sessionBean here, before any of
            // its children are seen.
            case 16:
                __pre_16(context);
                break;
                
            case 17:
                __pre_17(context);
                break;
                
            case 18:
                __pre_18(context);
                break;
                
            case 19:
                __pre_19(context);
                break;
                
            case 20:
                __pre_20(context);
                break;
                
            case 21:
                __pre_21(context);
                break;
                
            case 22:
                __pre_22(context);
                break;
                
            case 23:
                __pre_23(context);
                break;
                
            case 24:
                __pre_24(context);
                break;
                
            case 25:
                __pre_25(context);
                break;
                
            case 26:
                __pre_26(context);
                break;
                
            case 27:
                __pre_27(context);
                break;
                
            case 28:
                __pre_28(context);
                break;
                
            case 29:
                __pre_29(context);
                break;
                
            case 30:
                __pre_30(context);
                break;
                
            case 31:
                __pre_31(context);
                break;
                
            case 32:
                __pre_32(context);
                break;
                
            case 33:
                __pre_33(context);
                break;
                
            case 34:
                __pre_34(context);
                break;
                
            case 35:
                __pre_35(context);
                break;
                
            case 36:
                __pre_36(context);
                break;
                
            case 37:
                __pre_37(context);
                break;
                
            case 38:
                __pre_38(context);
                break;
                
            case 39:
                __pre_39(context);
                break;
                
            case 40:
                __pre_40(context);
                break;
                
            case 41:
                __pre_41(context);
                break;
                
            case 42:
                __pre_42(context);
                break;
                
            case 43:
                __pre_43(context);
                break;
                
            case 44:
                __pre_44(context);
                break;
                
            case 45:
                __pre_45(context);
                break;
                
            case 46:
                __pre_46(context);
                break;
                
            case 47:
                __pre_47(context);
                break;
                
            case 48:
                __pre_48(context);
                break;
                
            case 49:
                __pre_49(context);
                break;
                
            case 50:
                __pre_50(context);
                break;
                
            case 51:
                __pre_51(context);
                break;
                
            // The root's start resolves to 52 and binds ejbJar, the first binding of any document.
            case 52:
                __pre_52(context);
                break;
                
            case 53:
                __pre_53(context);
                break;
                
            case 54:
                __pre_54(context);
                break;
                
            case 55:
                __pre_55(context);
                break;
                
            case 56:
                __pre_56(context);
                break;
                
            case 57:
                __pre_57(context);
                break;
                
            case 58:
                __pre_58(context);
                break;
                
            case 59:
                __pre_59(context);
                break;
                
            case 60:
                __pre_60(context);
                break;
                
            case 61:
                __pre_61(context);
                break;
                
            case 62:
                __pre_62(context);
                break;
                
            case 63:
                __pre_63(context);
                break;
                
            case 64:
                __pre_64(context);
                break;
                
            case 65:
                __pre_65(context);
                break;
                
            case 66:
                __pre_66(context);
                break;
                
            case 67:
                __pre_67(context);
                break;
                
            case 68:
                __pre_68(context);
                break;
                
            case 69:
                __pre_69(context);
                break;
                
            case 70:
                __pre_70(context);
                break;
                
            case 71:
                __pre_71(context);
                break;
                
            case 72:
                __pre_72(context);
                break;
                
            case 73:
                __pre_73(context);
                break;
                
            case 74:
                __pre_74(context);
                break;
                
            case 75:
                __pre_75(context);
                break;
                
            case 76:
                __pre_76(context);
                break;
                
            case 77:
                __pre_77(context);
                break;
                
            case 78:
                __pre_78(context);
                break;
                
            case 79:
                __pre_79(context);
                break;
                
            case 80:
                __pre_80(context);
                break;
                
            case 81:
                __pre_81(context);
                break;
                
            case 82:
                __pre_82(context);
                break;
                
            case 83:
                __pre_83(context);
                break;
                
            case 84:
                __pre_84(context);
                break;
                
            case 85:
                __pre_85(context);
                break;
                
            case 86:
                __pre_86(context);
                break;
                
            case 87:
                __pre_87(context);
                break;
                
            case 88:
                __pre_88(context);
                break;
                
            case 89:
                __pre_89(context);
                break;
                
            case 90:
                __pre_90(context);
                break;
                
            case 91:
                __pre_91(context);
                break;
                
            case 92:
                __pre_92(context);
                break;
                
            case 93:
                __pre_93(context);
                break;
                
            case 94:
                __pre_94(context);
                break;
                
            case 95:
                __pre_95(context);
                break;
                
            case 96:
                __pre_96(context);
                break;
                
            case 97:
                __pre_97(context);
                break;
                
            case 98:
                __pre_98(context);
                break;
                
            case 99:
                __pre_99(context);
                break;
                
            case 100:
                __pre_100(context);
                break;
                
            // As in postProc, reached only when paths holds a number with no case.
            default:
                throw new weblogic.utils.AssertionError(hashKey.toString());
        }
    }
    
    /**
     * Forwards the file to the driver. The result is not returned: it reaches ejbDescriptor
     * through __post_52 once the root element ends.
     */
    public void process(File file) throws IOException,
    XMLParsingException,
    XMLProcessingException {
        driver.process(file);
    }
    
    /**
     * Stream overload, forwarded unchanged to the driver; the same callbacks and result path
     * apply.
     */
    public void process(InputStream stream) throws IOException,
    XMLParsingException,
    XMLProcessingException {
        driver.process(stream);
    }
    
    /**
     * Character-reader overload, forwarded unchanged to the driver.
     */
    public void process(Reader reader) throws IOException,
    XMLParsingException,
    XMLProcessingException {
        driver.process(reader);
    }
    
    /**
     * String overload, forwarded as is to the driver's String form; the driver decides how the
     * string is opened.
     */
    public void process(String file) throws IOException,
    XMLParsingException,
    XMLProcessingException {
        driver.process(file);
    }
    
    /**
     * SAX InputSource overload, forwarded unchanged to the driver.
     */
    public void process(InputSource is) throws IOException,
    XMLParsingException,
    XMLProcessingException {
        driver.process(is);
    }
    
}
