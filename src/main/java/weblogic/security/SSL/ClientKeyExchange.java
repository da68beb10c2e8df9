package weblogic.security.SSL;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;

import javax.crypto.Cipher;

import weblogic.security.RSAPrivateKey;
import weblogic.security.RandomBitsSource;

/**
 * The client's RSA key exchange: the 48-byte pre-master secret (version 3.0 and 46 random
 * bytes) encrypted with the server's key (the temporary one if the server sent one).
 */
final class ClientKeyExchange implements HandshakeMessage {

    private byte[] preMasterSecret;
    private byte[] encrypted;

    ClientKeyExchange(SSLCertificate serverCert, RandomBitsSource rng, SSLState state) throws IOException {
        this(state.skx != null ? state.skx.publicKey : serverCert.leafCert().getPublicKey(), rng);
    }

    ClientKeyExchange(ServerKeyExchange skx, RandomBitsSource rng, SSLState state) throws IOException {
        this(skx.publicKey, rng);
    }

    private ClientKeyExchange(PublicKey key, RandomBitsSource rng) throws IOException {
        preMasterSecret = new byte[48];
        rng.randomBytes(preMasterSecret);
        preMasterSecret[0] = 3;
        preMasterSecret[1] = 0;
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, key);
            encrypted = c.doFinal(preMasterSecret);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot encrypt the pre-master secret: " + e.getMessage());
        }
    }

    /**
     * The server's side: decrypts with its key. A secret that does not decrypt well is replaced
     * by a random one, so the handshake fails at the finished messages and tells nothing of why.
     */
    ClientKeyExchange(byte[] body, SSLState state) throws IOException {
        encrypted = body;
        RSAPrivateKey key = state.skx != null ? state.skx.privateKey : state.serverCert.getPrivateKey();
        try {
            preMasterSecret = key.decrypt(body);
        } catch (IOException e) {
            preMasterSecret = null;
        }
        if (preMasterSecret == null || preMasterSecret.length != 48 || preMasterSecret[0] != 3) {
            preMasterSecret = new byte[48];
            state.rng.randomBytes(preMasterSecret);
        }
    }

    byte[] preMasterSecret() {
        return preMasterSecret.clone();
    }

    void erasePMS() {
        SSLState.erase(preMasterSecret);
    }

    public void output(OutputStream out) throws IOException {
        out.write(encrypted);
    }

    public String toString() {
        return "ClientKeyExchange[" + encrypted.length + " bytes]";
    }
}
