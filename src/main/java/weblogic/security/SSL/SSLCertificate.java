package weblogic.security.SSL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import weblogic.security.AuthenticationException;
import weblogic.security.KeyManagementException;
import weblogic.security.RSAPrivateKey;
import weblogic.security.X509;

/**
 * A certificate chain (X509s, the holder's own first, each followed by its issuer) and, on the
 * side that owns it, the private key: the certificate message of the handshake.
 */
public class SSLCertificate implements HandshakeMessage {

    public Vector certificateList = new Vector();
    public RSAPrivateKey privateKey;
    /** The connection state (an SSLState) the certificate was received on or is used by. */
    Object state;

    public SSLCertificate() {
    }

    /** A chain that starts with the given certificate (an empty one for null). */
    public SSLCertificate(X509 leaf) {
        if (leaf != null) certificateList.addElement(leaf);
    }

    public void output(OutputStream out) throws IOException {
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (int i = 0; i < certificateList.size(); i++) {
            byte[] der = ((X509) certificateList.elementAt(i)).getEncoded();
            writeLength3(list, der.length);
            list.write(der);
        }
        writeLength3(out, list.size());
        list.writeTo(out);
    }

    private static void writeLength3(OutputStream out, int len) throws IOException {
        out.write(len >> 16);
        out.write(len >> 8);
        out.write(len);
    }

    /** The holder's own certificate, or null if the chain is empty. */
    public X509 leafCert() {
        return certificateList.isEmpty() ? null : (X509) certificateList.firstElement();
    }

    /** The last certificate of the chain, or null if the chain is empty. */
    public X509 rootCA() {
        return certificateList.isEmpty() ? null : (X509) certificateList.lastElement();
    }

    /**
     * True if every certificate of the chain is in its time and signed by the next one, and the
     * last one's fingerprint is among the trusted ones; null trusts any root.
     */
    public boolean rootCAvalid(byte[][] fingerprints) {
        if (fingerprints == null) return true;
        try {
            for (int i = 0; i < certificateList.size(); i++) {
                X509 x = (X509) certificateList.elementAt(i);
                if (!x.verifyDate()) return false;
                if (x.getIssuerCertificate() != null && !x.verifySignature()) return false;
            }
            X509 root = rootCA();
            if (root == null) return false;
            byte[] fp = root.getFingerprint();
            for (int i = 0; i < fingerprints.length; i++) {
                if (java.util.Arrays.equals(fp, fingerprints[i])) return true;
            }
            return false;
        } catch (IOException e) {
            return false;
        } catch (AuthenticationException e) {
            return false;
        } catch (KeyManagementException e) {
            return false;
        }
    }

    public RSAPrivateKey getPrivateKey() {
        return privateKey;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("SSLCertificate[");
        for (int i = 0; i < certificateList.size(); i++) {
            if (i > 0) sb.append(", ");
            sb.append(certificateList.elementAt(i));
        }
        return sb.append("]").toString();
    }
}
