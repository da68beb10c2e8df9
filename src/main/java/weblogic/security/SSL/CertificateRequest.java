package weblogic.security.SSL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import javax.security.auth.x500.X500Principal;

import weblogic.security.X500Name;

/**
 * The server's request for the client's certificate: RSA certificates, issued by one of the
 * given CAs (any when none are given).
 */
final class CertificateRequest implements HandshakeMessage {

    private X500Name[] authorities;

    CertificateRequest(X500Name[] authorities) {
        this.authorities = authorities == null ? new X500Name[0] : authorities;
    }

    CertificateRequest(DataInputStream in) throws IOException {
        Handshake.readVector(in, 1);    // certificate types
        DataInputStream l = new DataInputStream(new ByteArrayInputStream(Handshake.readVector(in, 2)));
        Vector v = new Vector();
        while (l.available() > 0) {
            try {
                v.addElement(new X500Name(new X500Principal(Handshake.readVector(l, 2))));
            } catch (IllegalArgumentException e) {
                throw new IOException("Bad CA name in certificate request");
            }
        }
        authorities = new X500Name[v.size()];
        v.copyInto(authorities);
    }

    public void output(OutputStream out) throws IOException {
        Handshake.writeVector(out, new byte[] { 1 }, 1);    // rsa_sign
        ByteArrayOutputStream l = new ByteArrayOutputStream();
        for (int i = 0; i < authorities.length; i++) Handshake.writeVector(l, authorities[i].getEncoded(), 2);
        Handshake.writeVector(out, l.toByteArray(), 2);
    }

    public String toString() {
        return "CertificateRequest[" + authorities.length + " CAs]";
    }
}
