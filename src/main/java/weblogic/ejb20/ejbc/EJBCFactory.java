package weblogic.ejb20.ejbc;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.utils.ErrorCollectionException;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.utils.Getopt2;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.compiler.CompilerInvoker;
import weblogic.version;

/**
 * Makes the EJB compiler for a set of options ("d" is the output directory). The compiler checks
 * that the classes the descriptors name load, writes the Java sources of the beans' homes and EJB
 * objects (ClientViewGenerator) and of the concrete classes of the CMP 2.0 entities
 * (BeanState.generate) into the output directory, compiles them there with the options'
 * compiler and class path (this server's own classes added), keeps the sources only with
 * keepgenerated, and marks the directory with the release that compiled it (_WL_GENERATED, read
 * back by the deployer).
 */
public class EJBCFactory {

    public static EJBC createEJBC(final Getopt2 opts) {
        return new EJBC() {
            private GenericClassLoader loader;
            private EJBDescriptorMBean descriptor;

            public void setupEJB(GenericClassLoader loader, EJBComponentMBean component, EJBDescriptorMBean descriptor) {
                this.loader = loader;
                this.descriptor = descriptor;
            }

            public void compileEJB() throws ErrorCollectionException {
                ErrorCollectionException errors = new ErrorCollectionException();
                EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());
                for (int i = 0; i < beans.length; i++) {
                    CompositeMBeanDescriptor b = new CompositeMBeanDescriptor(beans[i], descriptor);
                    String[] names = { b.getEJBClassName(), b.getHomeInterfaceName(), b.getRemoteInterfaceName(),
                                       b.getLocalHomeInterfaceName(), b.getLocalInterfaceName() };
                    for (int k = 0; k < names.length; k++) {
                        if (names[k] == null) continue;
                        try {
                            loader.loadClass(names[k]);
                        } catch (ClassNotFoundException e) {
                            errors.add(new Exception("The class " + names[k] + " of the EJB '" + b.getEJBName() + "' cannot be loaded."));
                        }
                    }
                }
                if (!errors.isEmpty()) throw errors;
                String dir = opts.getOption("d");
                if (dir == null) return;
                List sources = new ArrayList();
                try {
                    for (int i = 0; i < beans.length; i++) {
                        CompositeMBeanDescriptor b = new CompositeMBeanDescriptor(beans[i], descriptor);
                        ClientViewGenerator.generate(b, loader, new File(dir), sources);
                        weblogic.ejb20.cmp.rdbms.BeanState.generate(b, loader, new File(dir), sources);
                    }
                    if (!sources.isEmpty()) compile(sources);
                } catch (Exception e) {
                    throw new ErrorCollectionException("Compiling the container classes in " + dir + " failed: " + e);
                } finally {
                    if (!opts.getBooleanOption("keepgenerated")) {
                        for (int i = 0; i < sources.size(); i++) new File((String) sources.get(i)).delete();
                    }
                }
                Properties p = new Properties();
                p.put("_WL_RELEASE_BUILD_VERSION", version.getReleaseBuildVersion());
                try {
                    new File(dir).mkdirs();
                    OutputStream out = new FileOutputStream(new File(dir, "_WL_GENERATED"));
                    try {
                        p.store(out, null);
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    throw new ErrorCollectionException("Cannot write to " + dir + ": " + e);
                }
            }

            private void compile(List sources) throws Exception {
                String cp = opts.getOption("classpath");
                String server = System.getProperty("java.class.path");
                opts.setOption("classpath", cp == null || cp.length() == 0 ? server : cp + File.pathSeparator + server);
                try {
                    new CompilerInvoker(opts).compile((String[]) sources.toArray(new String[sources.size()]));
                } finally {
                    opts.setOption("classpath", cp);
                }
            }
        };
    }
}
