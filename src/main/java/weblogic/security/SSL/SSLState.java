package weblogic.security.SSL;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import weblogic.rjvm.LocalRJVM;
import weblogic.security.RandomBitsSource;

/**
 * The state of one SSL 3.0 connection: the handshake in progress (randoms, hashes of the
 * messages, the secrets) and the read and write sides of the record layer (cipher, MAC secret,
 * sequence number).
 */
final class SSLState {

    static boolean debug = Boolean.getBoolean("ssl.debug")
        || Boolean.getBoolean("weblogic.security.SSL.verbose")
        || Boolean.getBoolean("weblogic.security.ssl.verbose");

    static final byte[] PAD1 = fill(0x36, 48);
    static final byte[] PAD2 = fill(0x5c, 48);

    boolean closed;
    boolean closeSent;
    boolean handshakeInProgress;
    boolean finishedReceived;
    boolean renegotiated;
    boolean client;

    SSLSocket socket;
    SessionID sessionID;
    SSLParams params;
    RandomBitsSource rng;

    byte[] clientRandom;
    byte[] serverRandom;
    byte[] preMasterSecret;
    byte[] masterSecret;

    CipherSpec currentCS = new CipherSpec(SSLParams.SSL_NULL_WITH_NULL_NULL);
    SSLCertificate serverCert;
    SSLCertificate clientCert;
    ServerKeyExchange skx;

    MessageDigest md5Handshake;
    MessageDigest shaHandshake;

    long inSeqNum;
    long outSeqNum;

    /** The active read and write sides (null cipher / MAC until a change cipher spec). */
    Cipher readCipher, writeCipher;
    CipherSpec readCS = currentCS, writeCS = currentCS;
    byte[] readMacSecret = new byte[0], writeMacSecret = new byte[0];

    /** The sides computeSecrets made ready for the next change cipher spec. */
    private Cipher pendingReadCipher, pendingWriteCipher;
    private byte[] pendingReadMac, pendingWriteMac;

    SSLState(SSLSocket socket, boolean client, SSLParams params) throws IOException {
        this.socket = socket;
        this.client = client;
        if (params.getDebug()) debug = true;
        try {
            md5Handshake = MessageDigest.getInstance("MD5");
            shaHandshake = MessageDigest.getInstance("SHA");
        } catch (GeneralSecurityException e) {
            throw new IOException("No message digests for SSL: " + e.getMessage());
        }
        setParams(params);
        if (client && params.getClientResumableSessionID() != null
            && params.getClientResumableSessionParams() != null) {
            sessionID = params.getClientResumableSessionID();
            setSessionParams(params.getClientResumableSessionParams());
        }
    }

    static void println(String s) {
        if (debug) System.out.println("<SSL> " + s);
    }

    void setParams(SSLParams params) {
        this.params = params;
        rng = params.getRNG() != null ? params.getRNG() : LocalRJVM.getLocalRJVM().getSecureRandom();
        if (client) clientCert = params.getClientCert();
    }

    void setSessionParams(SessionParams sp) {
        sessionID = sp.sessionID;
        currentCS = new CipherSpec(sp.cipherSuite);
        masterSecret = sp.masterSecret.clone();
        if (client) serverCert = sp.peerCertificate;
        else clientCert = sp.peerCertificate;
    }

    SessionParams getSessionParams() {
        if (masterSecret == null) return null;
        return new SessionParams(sessionID, currentCS.cipherSuite, masterSecret.clone(),
                                 client ? serverCert : clientCert);
    }

    /** master_secret from the pre-master secret and both randoms; the pre-master secret is erased. */
    void computeMasterSecret() throws IOException {
        masterSecret = expand(preMasterSecret, clientRandom, serverRandom, 48);
        erase(preMasterSecret);
        preMasterSecret = null;
    }

    /** The keys, MAC secrets and IVs of both directions from the master secret. */
    void computeSecrets() throws IOException {
        CipherSpec cs = currentCS;
        int size = 2 * (cs.hashSize + cs.keyMaterial + (cs.isExportKey() ? 0 : cs.ivSize));
        byte[] block = expand(masterSecret, serverRandom, clientRandom, size);
        int p = 0;
        byte[] clientMac = slice(block, p, cs.hashSize); p += cs.hashSize;
        byte[] serverMac = slice(block, p, cs.hashSize); p += cs.hashSize;
        byte[] clientKey = slice(block, p, cs.keyMaterial); p += cs.keyMaterial;
        byte[] serverKey = slice(block, p, cs.keyMaterial); p += cs.keyMaterial;
        byte[] clientIV, serverIV;
        if (cs.isExportKey()) {
            clientKey = slice(md5(clientKey, clientRandom, serverRandom), 0, cs.keySize);
            serverKey = slice(md5(serverKey, serverRandom, clientRandom), 0, cs.keySize);
            clientIV = slice(md5(clientRandom, serverRandom, new byte[0]), 0, cs.ivSize);
            serverIV = slice(md5(serverRandom, clientRandom, new byte[0]), 0, cs.ivSize);
        } else {
            clientIV = slice(block, p, cs.ivSize); p += cs.ivSize;
            serverIV = slice(block, p, cs.ivSize);
        }
        erase(block);
        Cipher clientCipher = makeCipher(cs, clientKey, clientIV, client);
        Cipher serverCipher = makeCipher(cs, serverKey, serverIV, !client);
        erase(clientKey);
        erase(serverKey);
        pendingWriteCipher = client ? clientCipher : serverCipher;
        pendingReadCipher = client ? serverCipher : clientCipher;
        pendingWriteMac = client ? clientMac : serverMac;
        pendingReadMac = client ? serverMac : clientMac;
    }

    private static Cipher makeCipher(CipherSpec cs, byte[] key, byte[] iv, boolean encrypt) throws IOException {
        if (cs.cipher == null) return null;
        try {
            int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            if ("RC4".equals(cs.cipher)) {
                Cipher c = Cipher.getInstance("ARCFOUR");
                c.init(mode, new SecretKeySpec(key, "ARCFOUR"));
                return c;
            }
            Cipher c = Cipher.getInstance(cs.cipher + "/CBC/NoPadding");
            c.init(mode, new SecretKeySpec(key, cs.cipher), new IvParameterSpec(iv));
            return c;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up " + cs + ": " + e.getMessage());
        }
    }

    void enableReadCipher() {
        readCipher = pendingReadCipher;
        readMacSecret = pendingReadMac;
        readCS = currentCS;
        pendingReadCipher = null;
        pendingReadMac = null;
    }

    void enableWriteCipher() {
        writeCipher = pendingWriteCipher;
        writeMacSecret = pendingWriteMac;
        writeCS = currentCS;
        pendingWriteCipher = null;
        pendingWriteMac = null;
    }

    /**
     * One direction has switched to the new cipher spec; once both have, nothing of the key
     * block is left pending.
     */
    void finishHandshake() {
        if (pendingReadMac == null && pendingWriteMac == null) {
            pendingReadCipher = pendingWriteCipher = null;
        }
    }

    void eraseSecrets() {
        erase(preMasterSecret);
        erase(masterSecret);
        erase(pendingReadMac);
        erase(pendingWriteMac);
        preMasterSecret = null;
        masterSecret = null;
    }

    void removeSessionFromCache() {
        if (sessionID != null && !client) {
            params.getResumableSessionTTLCache().remove(sessionID);
        }
    }

    SessionParams getCachedSession(SessionID id) {
        if (id == null || id.id.length == 0) return null;
        return (SessionParams) params.getResumableSessionTTLCache().get(id);
    }

    void cacheSession() {
        if (sessionID != null) {
            params.getResumableSessionTTLCache().put(sessionID, getSessionParams());
        }
    }

    /** The SSL 3.0 record MAC of a fragment. */
    static byte[] mac(CipherSpec cs, byte[] secret, long seq, int type, byte[] data, int off, int len)
        throws IOException {
        if (cs.hash == null) return new byte[0];
        MessageDigest md = digest(cs.hash);
        int pad = "MD5".equals(cs.hash) ? 48 : 40;
        md.update(secret);
        md.update(PAD1, 0, pad);
        for (int i = 7; i >= 0; i--) md.update((byte) (seq >>> (8 * i)));
        md.update((byte) type);
        md.update((byte) (len >> 8));
        md.update((byte) len);
        md.update(data, off, len);
        byte[] inner = md.digest();
        md.update(secret);
        md.update(PAD2, 0, pad);
        md.update(inner);
        return md.digest();
    }

    /** The hashes of the handshake messages so far, finished with the secret (Finished, CertificateVerify). */
    byte[] handshakeHash(byte[] sender) throws IOException {
        byte[] out = new byte[36];
        MessageDigest[] mds = { clone(md5Handshake), clone(shaHandshake) };
        int[] pads = { 48, 40 };
        int o = 0;
        for (int i = 0; i < 2; i++) {
            MessageDigest md = mds[i];
            if (sender != null) md.update(sender);
            md.update(masterSecret);
            md.update(PAD1, 0, pads[i]);
            byte[] inner = md.digest();
            md.update(masterSecret);
            md.update(PAD2, 0, pads[i]);
            md.update(inner);
            byte[] h = md.digest();
            System.arraycopy(h, 0, out, o, h.length);
            o += h.length;
        }
        return out;
    }

    private static MessageDigest clone(MessageDigest md) throws IOException {
        try {
            return (MessageDigest) md.clone();
        } catch (CloneNotSupportedException e) {
            throw new IOException("Cannot copy handshake hash");
        }
    }

    /** SSL 3.0 expansion: MD5(secret + SHA("A" + secret + r1 + r2)) + MD5(secret + SHA("BB" ...)) ... */
    private static byte[] expand(byte[] secret, byte[] r1, byte[] r2, int size) throws IOException {
        MessageDigest md5 = digest("MD5");
        MessageDigest sha = digest("SHA");
        byte[] out = new byte[size];
        for (int i = 0, o = 0; o < size; i++, o += 16) {
            for (int j = 0; j <= i; j++) sha.update((byte) ('A' + i));
            sha.update(secret);
            sha.update(r1);
            sha.update(r2);
            md5.update(secret);
            md5.update(sha.digest());
            byte[] h = md5.digest();
            System.arraycopy(h, 0, out, o, Math.min(16, size - o));
        }
        return out;
    }

    private static byte[] md5(byte[] a, byte[] b, byte[] c) throws IOException {
        MessageDigest md = digest("MD5");
        md.update(a);
        md.update(b);
        md.update(c);
        return md.digest();
    }

    static MessageDigest digest(String name) throws IOException {
        try {
            return MessageDigest.getInstance(name);
        } catch (GeneralSecurityException e) {
            throw new IOException("No " + name + ": " + e.getMessage());
        }
    }

    private static byte[] slice(byte[] b, int off, int len) {
        byte[] s = new byte[len];
        System.arraycopy(b, off, s, 0, len);
        return s;
    }

    private static byte[] fill(int v, int n) {
        byte[] b = new byte[n];
        Arrays.fill(b, (byte) v);
        return b;
    }

    static void erase(byte[] b) {
        if (b != null) Arrays.fill(b, (byte) 0);
    }
}
