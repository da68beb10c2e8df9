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

    String getJavaCompiler();

    void setJavaCompiler(String javaCompiler) throws javax.management.InvalidAttributeValueException;

    void setJavaCompilerPreClassPath(String path) throws javax.management.InvalidAttributeValueException;

    String getJavaCompilerPostClassPath();

    void setJavaCompilerPostClassPath(String path) throws javax.management.InvalidAttributeValueException;

    void setExtraEjbcOptions(String extraEjbcOptions);

    void setKeepGenerated(boolean keepGenerated);
}
