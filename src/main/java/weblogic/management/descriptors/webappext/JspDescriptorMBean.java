package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The &lt;jsp-descriptor&gt; element of the descriptor.
 */
public interface JspDescriptorMBean extends XMLElementMBean {

    String getCompileCommand();
    void setCompileCommand(String compileCommand);
    String getCompilerClass();
    void setCompilerClass(String compilerClass);
    String getCompileFlags();
    void setCompileFlags(String compileFlags);
    String getWorkingDir();
    void setWorkingDir(String workingDir);
    boolean getVerbose();
    void setVerbose(boolean verbose);
    boolean getKeepgenerated();
    void setKeepgenerated(boolean keepgenerated);
    int getPageCheckSeconds();
    void setPageCheckSeconds(int pageCheckSeconds);
    boolean getPrecompile();
    void setPrecompile(boolean precompile);
    String getEncoding();
    void setEncoding(String encoding);
    boolean getCompilerSupportsEncoding();
    void setCompilerSupportsEncoding(boolean compilerSupportsEncoding);
    boolean getNoTryBlocks();
    void setNoTryBlocks(boolean noTryBlocks);
    String getPackagePrefix();
    void setPackagePrefix(String packagePrefix);
    String getSuperclass();
    void setSuperclass(String superclass);
}
