/*
 * Captures, from the stream carrying an incoming message, how the connection was reached: the
 * protocol's QOS byte, the local address and port, and any client certificate. The certificate
 * comes only from T3S or HTTPS connections; the getters just return what the constructor stored.
 */
package weblogic.rjvm;

import weblogic.security.JDK11Certificate;
import weblogic.security.SSL.SSLCertificate;
import weblogic.security.SSL.SSLSocket;
import weblogic.security.X509;
import weblogic.utils.Debug;

public class BootstrapInfo {
  private byte qos;
  private java.net.InetAddress address;
  private int port;
  private JDK11Certificate cert;

  public BootstrapInfo(Object in) {
    // The argument must be a MsgAbbrevInputStream, because the next line casts it to one to reach
    // its connection.
    Debug.assert_(in instanceof MsgAbbrevInputStream);
    MsgAbbrevJVMConnection conn =
      ((MsgAbbrevInputStream) in).getConnection();

    // Stays null for other connection types or when the client presented no certificate.
    JDK11Certificate cert = null;
    if (conn instanceof weblogic.rjvm.t3.T3SJVMConnection) {
      SSLSocket ss = (SSLSocket) ((weblogic.rjvm.t3.T3SJVMConnection) conn).getSocket();
      SSLCertificate sslcert = ss.getClientCert();
      if (sslcert != null)
        cert = new JDK11Certificate(sslcert.leafCert());
    }
    if (conn instanceof weblogic.rjvm.http.HTTPSServerJVMConnection) {
      X509 weblogicX509Cert = ((weblogic.rjvm.http.HTTPSServerJVMConnection)conn).getClientX509Cert();
      if (weblogicX509Cert != null)
        cert = new JDK11Certificate(weblogicX509Cert);
    }

    this.qos = conn.getProtocol().getQOS();
    // These are the local end of the connection, not the peer's.
    this.address = conn.getLocalAddress();
    this.port = conn.getLocalPort();
    this.cert = cert;
  }

  public java.net.InetAddress getAddress() {
    return address;
  }

  public JDK11Certificate getCertificate() {
    return cert;
  }

  public int getPort() {
    return port;
  }

  public byte getQOS() {
    return qos;
  }

  public String toString() {
    // The address is not included, and a null certificate prints as "null".
    return new StringBuffer("qos: ").append(this.qos)
      .append(" port: ").append(this.port)
      .append(" cert:").append(this.cert).toString();
  }
}
