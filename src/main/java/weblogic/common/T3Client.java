package weblogic.common;

/**
 * A client connection to a server's T3 services (the server keeps one to itself).
 */
public class T3Client {
}
