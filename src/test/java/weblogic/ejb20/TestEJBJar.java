package weblogic.ejb20;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.tools.ToolProvider;

import weblogic.jdbc.TestDomain;

/**
 * An EJB jar that a test builds: Java sources (by class name) compiled against the test class
 * path, their classes and the given entries (descriptors by their path in the jar) in the jar.
 */
public final class TestEJBJar {

  private TestEJBJar() {}

  public static void write(File jar, Map sources, Map entries) throws Exception {
    File dir = Files.createTempDirectory("ejbjar").toFile();
    try {
      List args = new ArrayList();
      args.add("-d");
      args.add(dir.getPath());
      args.add("-cp");
      args.add(System.getProperty("java.class.path"));
      for (Iterator i = sources.entrySet().iterator(); i.hasNext(); ) {
        Map.Entry e = (Map.Entry) i.next();
        File f = new File(dir, "src" + File.separator + ((String) e.getKey()).replace('.', File.separatorChar) + ".java");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ((String) e.getValue()).getBytes());
        args.add(f.getPath());
      }
      if (ToolProvider.getSystemJavaCompiler().run(null, null, null, (String[]) args.toArray(new String[args.size()])) != 0) {
        throw new IllegalArgumentException("The bean sources do not compile");
      }
      ZipOutputStream z = new ZipOutputStream(new FileOutputStream(jar));
      for (Iterator i = entries.entrySet().iterator(); i.hasNext(); ) {
        Map.Entry e = (Map.Entry) i.next();
        z.putNextEntry(new ZipEntry((String) e.getKey()));
        z.write(((String) e.getValue()).getBytes());
      }
      Path classes = dir.toPath();
      for (Iterator i = Files.walk(classes).iterator(); i.hasNext(); ) {
        Path p = (Path) i.next();
        if (!p.toString().endsWith(".class")) continue;
        z.putNextEntry(new ZipEntry(classes.relativize(p).toString().replace(File.separatorChar, '/')));
        z.write(Files.readAllBytes(p));
      }
      z.close();
    } finally {
      TestDomain.delete(dir);
    }
  }

  /** Sets the EJB deployer's record of checked components as a valid licence would leave it. */
  public static void licensed() throws Exception {
    java.lang.reflect.Field f = weblogic.ejb20.deployer.Deployer.class.getDeclaredField("m_processes");
    f.setAccessible(true);
    f.set(null, new boolean[] { true, true });
    f = weblogic.ejb20.deployer.Deployer.class.getDeclaredField("m_ejbInitialized");
    f.setAccessible(true);
    f.setBoolean(null, true);
  }
}
