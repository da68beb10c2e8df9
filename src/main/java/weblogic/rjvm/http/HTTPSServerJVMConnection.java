package weblogic.rjvm.http;

import weblogic.rjvm.MsgAbbrevJVMConnection;
import weblogic.security.X509;

/**
 * The server side of a JVM connection tunnelled through HTTPS: the client certificate comes
 * from the HTTPS request that carries it.
 */
public abstract class HTTPSServerJVMConnection extends MsgAbbrevJVMConnection {

    /** The certificate the HTTPS client presented, or null. */
    public abstract X509 getClientX509Cert();
}
