package weblogic.jndi.cosnaming;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * The CosNaming service of the IIOP test: the glassfish ORB's transient name service on
 * 127.0.0.1 at the port given, serving its initial references there. Prints "ready" and idles.
 */
public class CosNamingTestServer {
    public static void main(String[] args) throws Exception {
        Properties p = new Properties();
        p.put("org.omg.CORBA.ORBClass", "com.sun.corba.ee.impl.orb.ORBImpl");
        p.put("org.omg.CORBA.ORBInitialPort", args[0]);
        p.put("com.sun.corba.ee.POA.ORBPersistentServerPort", args[0]);
        p.put("com.sun.corba.ee.ORBServerHost", "127.0.0.1");
        p.put("org.omg.CORBA.ORBServerId", "1000000");
        ORB orb = ORB.init(new String[0], p);
        new com.sun.corba.ee.impl.naming.cosnaming.TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);
        System.out.println("ready");
        System.out.flush();
        Thread.sleep(120000);
    }
}
