package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.Signature;

/**
 * The client's proof that it holds its certificate's key: its signature over the handshake
 * hashes. Reading it checks the signature against the client certificate.
 */
final class CertificateVerify implements HandshakeMessage {

    private byte[] signature;

    CertificateVerify(SSLState state) throws IOException {
        signature = state.clientCert.getPrivateKey().sign(state.handshakeHash(null));
    }

    CertificateVerify(DataInputStream in, SSLState state) throws IOException {
        signature = Handshake.readVector(in, 2);
        if (state.clientCert == null || state.clientCert.leafCert() == null) {
            throw new IOException("CertificateVerify without a client certificate");
        }
        try {
            Signature s = Signature.getInstance("NONEwithRSA");
            s.initVerify(state.clientCert.leafCert().getPublicKey());
            s.update(state.handshakeHash(null));
            if (!s.verify(signature)) throw new IOException("CertificateVerify does not match the client certificate");
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot check CertificateVerify: " + e.getMessage());
        }
    }

    public void output(OutputStream out) throws IOException {
        Handshake.writeVector(out, signature, 2);
    }

    public String toString() {
        return "CertificateVerify";
    }
}
