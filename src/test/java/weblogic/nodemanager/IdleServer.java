package weblogic.nodemanager;

/**
 * The server process the node manager test starts: prints one line, then idles until it is killed
 * (or two minutes have passed).
 */
public class IdleServer {
    public static void main(String[] args) throws Exception {
        System.out.println("IdleServer " + System.getProperty("weblogic.Name") + " up");
        Thread.sleep(120000);
    }
}
