package weblogic.rjvm;

/**
 * For tests: exports an object of this JVM (also one that is itself a java.lang.reflect.Proxy)
 * and gives the stub that other JVMs call it through.
 */
public class TestStubs {
  public static Object export(Object o) {
    return RemoteStub.stubFor(o, ExportedObjects.export(o));
  }
}
