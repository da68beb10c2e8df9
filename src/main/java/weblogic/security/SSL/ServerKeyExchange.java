package weblogic.security.SSL;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;

import weblogic.security.RSAPrivateKey;
import weblogic.security.RandomBitsSource;

/**
 * The server's temporary RSA key (the short export key of SSLParams) for the key exchange:
 * modulus, exponent and the signature of the server certificate's key over both randoms and the
 * key (empty for an anonymous exchange).
 */
final class ServerKeyExchange implements HandshakeMessage {

    private byte[] modulus;
    private byte[] exponent;
    private byte[] signature;
    /** The server's side of the temporary key. */
    RSAPrivateKey privateKey;
    /** The client's side: the temporary public key. */
    PublicKey publicKey;

    /** A temporary key signed by the server certificate's key. */
    ServerKeyExchange(SSLState state) throws IOException {
        this(state.rng, false, state);
    }

    /** A temporary key, unsigned if anonymous (no server certificate is used). */
    ServerKeyExchange(RandomBitsSource rng, boolean anonymous, SSLState state) throws IOException {
        privateKey = (RSAPrivateKey) state.params.getExportableKey();
        modulus = unsigned(privateKey.getModulus());
        exponent = unsigned(privateKey.getPublicExponent());
        signature = anonymous ? new byte[0]
            : state.serverCert.getPrivateKey().sign(hashes(state, modulus, exponent));
    }

    ServerKeyExchange(DataInputStream in, SSLState state) throws IOException {
        modulus = Handshake.readVector(in, 2);
        exponent = Handshake.readVector(in, 2);
        signature = Handshake.readVector(in, 2);
        try {
            publicKey = KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(1, exponent)));
            if (state.serverCert != null) {
                Signature s = Signature.getInstance("NONEwithRSA");
                s.initVerify(state.serverCert.leafCert().getPublicKey());
                s.update(hashes(state, modulus, exponent));
                if (signature.length == 0 || !s.verify(signature)) {
                    throw new IOException("ServerKeyExchange is not signed by the server certificate");
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IOException("Bad ServerKeyExchange: " + e.getMessage());
        }
    }

    /** MD5 and SHA of client random, server random and the key parameters. */
    private static byte[] hashes(SSLState state, byte[] modulus, byte[] exponent) throws IOException {
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        p.write(state.clientRandom);
        p.write(state.serverRandom);
        Handshake.writeVector(p, modulus, 2);
        Handshake.writeVector(p, exponent, 2);
        byte[] data = p.toByteArray();
        MessageDigest md5 = SSLState.digest("MD5");
        MessageDigest sha = SSLState.digest("SHA");
        byte[] out = new byte[36];
        System.arraycopy(md5.digest(data), 0, out, 0, 16);
        System.arraycopy(sha.digest(data), 0, out, 16, 20);
        return out;
    }

    private static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) {
            byte[] t = new byte[b.length - 1];
            System.arraycopy(b, 1, t, 0, t.length);
            return t;
        }
        return b;
    }

    public void output(OutputStream out) throws IOException {
        Handshake.writeVector(out, modulus, 2);
        Handshake.writeVector(out, exponent, 2);
        Handshake.writeVector(out, signature, 2);
    }

    public String toString() {
        return "ServerKeyExchange[" + modulus.length * 8 + "-bit RSA key"
            + (signature.length == 0 ? ", anonymous" : ", signed") + "]";
    }
}
