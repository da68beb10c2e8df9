package weblogic.servlet.internal.dd;

import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.webappext.JspDescriptorMBean;
import weblogic.management.tools.ToXML;

/**
 * Descriptor bean for the &lt;jsp-descriptor&gt; element. Unset values stay null and are not written by
 * toXML; lists start empty and are copied on every add and remove.
 */
public class WLJspDescriptor extends XMLElementMBeanDelegate implements JspDescriptorMBean {

    private static final long serialVersionUID = 3162837832896458923L;

    private String compileCommand;
    private String compilerClass;
    private String compileFlags;
    private String workingDir;
    private Boolean verbose;
    private Boolean keepgenerated;
    private Integer pageCheckSeconds;
    private Boolean precompile;
    private String encoding;
    private Boolean compilerSupportsEncoding;
    private Boolean noTryBlocks;
    private String packagePrefix;
    private String superclass;

    public WLJspDescriptor() {
    }

    public String getCompileCommand() {
        return compileCommand;
    }

    public void setCompileCommand(String compileCommand) {
        this.compileCommand = compileCommand;
    }

    public String getCompilerClass() {
        return compilerClass;
    }

    public void setCompilerClass(String compilerClass) {
        this.compilerClass = compilerClass;
    }

    public String getCompileFlags() {
        return compileFlags;
    }

    public void setCompileFlags(String compileFlags) {
        this.compileFlags = compileFlags;
    }

    public String getWorkingDir() {
        return workingDir;
    }

    public void setWorkingDir(String workingDir) {
        this.workingDir = workingDir;
    }

    public boolean getVerbose() {
        return (verbose != null) ? verbose.booleanValue() : false;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = new Boolean(verbose);
    }

    public boolean getKeepgenerated() {
        return (keepgenerated != null) ? keepgenerated.booleanValue() : false;
    }

    public void setKeepgenerated(boolean keepgenerated) {
        this.keepgenerated = new Boolean(keepgenerated);
    }

    public int getPageCheckSeconds() {
        return (pageCheckSeconds != null) ? pageCheckSeconds.intValue() : 0;
    }

    public void setPageCheckSeconds(int pageCheckSeconds) {
        this.pageCheckSeconds = new Integer(pageCheckSeconds);
    }

    public boolean getPrecompile() {
        return (precompile != null) ? precompile.booleanValue() : false;
    }

    public void setPrecompile(boolean precompile) {
        this.precompile = new Boolean(precompile);
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public boolean getCompilerSupportsEncoding() {
        return (compilerSupportsEncoding != null) ? compilerSupportsEncoding.booleanValue() : false;
    }

    public void setCompilerSupportsEncoding(boolean compilerSupportsEncoding) {
        this.compilerSupportsEncoding = new Boolean(compilerSupportsEncoding);
    }

    public boolean getNoTryBlocks() {
        return (noTryBlocks != null) ? noTryBlocks.booleanValue() : false;
    }

    public void setNoTryBlocks(boolean noTryBlocks) {
        this.noTryBlocks = new Boolean(noTryBlocks);
    }

    public String getPackagePrefix() {
        return packagePrefix;
    }

    public void setPackagePrefix(String packagePrefix) {
        this.packagePrefix = packagePrefix;
    }

    public String getSuperclass() {
        return superclass;
    }

    public void setSuperclass(String superclass) {
        this.superclass = superclass;
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        xml.append(ToXML.indent(indent)).append("<jsp-descriptor>\n");
        indent += 2;
        addParam("jsp-param", "compileCommand", compileCommand, xml, indent);
        addParam("jsp-param", "compilerclass", compilerClass, xml, indent);
        addParam("jsp-param", "compileFlags", compileFlags, xml, indent);
        addParam("jsp-param", "workingDir", workingDir, xml, indent);
        addParam("jsp-param", "verbose", verbose, xml, indent);
        addParam("jsp-param", "keepgenerated", keepgenerated, xml, indent);
        addParam("jsp-param", "pageCheckSeconds", pageCheckSeconds, xml, indent);
        addParam("jsp-param", "precompile", precompile, xml, indent);
        addParam("jsp-param", "encoding", encoding, xml, indent);
        addParam("jsp-param", "compilerSupportsEncoding", compilerSupportsEncoding, xml, indent);
        addParam("jsp-param", "noTryBlocks", noTryBlocks, xml, indent);
        addParam("jsp-param", "packagePrefix", packagePrefix, xml, indent);
        addParam("jsp-param", "superclass", superclass, xml, indent);
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</jsp-descriptor>\n");
        return xml.toString();
    }
}
