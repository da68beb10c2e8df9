package weblogic.management.configuration;

import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;

/**
 * An EJB module of an application.
 */
public interface EJBComponentMBean extends ComponentMBean {

    EJBDescriptorMBean findOrCreateEJBDescriptor();

    String getExtraEjbcOptions();

    String getJavaCompilerPreClassPath();

    boolean getKeepGenerated();
}
