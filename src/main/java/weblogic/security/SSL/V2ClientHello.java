package weblogic.security.SSL;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;

/**
 * A client hello in the SSL 2.0 record format that offers SSL 3.0: what a client sends when it
 * may meet an SSL 2.0 server. Its message bytes count in the handshake hashes.
 */
final class V2ClientHello {

    ProtocolVersion version = new ProtocolVersion(3, 0);
    private short[] cipherSuites;
    private SessionID sessionID;
    private byte[] challenge;
    private final SSLState state;

    V2ClientHello(short[] cipherSuites, RandomBitsSource rng, SessionID sessionID, SSLState state) {
        this.cipherSuites = cipherSuites;
        this.sessionID = sessionID;
        this.state = state;
        this.challenge = Handshake.newRandom(rng);
    }

    V2ClientHello(SSLState state) {
        this.state = state;
    }

    /** The SSL 3.0 client random: the challenge right-aligned in 32 bytes. */
    byte[] getRandom() {
        byte[] r = new byte[32];
        System.arraycopy(challenge, 0, r, 32 - challenge.length, challenge.length);
        return r;
    }

    short[] getCipherSuites() {
        return cipherSuites;
    }

    SessionID getSessionID() {
        return sessionID;
    }

    void input(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        int hi = din.readUnsignedByte();
        int lo = din.readUnsignedByte();
        if ((hi & 0x80) == 0) throw new IOException("Not an SSL 2.0 client hello");
        byte[] msg = new byte[((hi & 0x7f) << 8) | lo];
        din.readFully(msg);
        if (msg.length < 9 || msg[0] != 1) throw new IOException("Not an SSL 2.0 client hello");
        version = new ProtocolVersion(msg[1] & 0xff, msg[2] & 0xff);
        int specLen = ((msg[3] & 0xff) << 8) | (msg[4] & 0xff);
        int idLen = ((msg[5] & 0xff) << 8) | (msg[6] & 0xff);
        int chLen = ((msg[7] & 0xff) << 8) | (msg[8] & 0xff);
        if (9 + specLen + idLen + chLen != msg.length || chLen < 16 || chLen > 32 || idLen > 32) {
            throw new IOException("Malformed SSL 2.0 client hello");
        }
        int n = 0;
        short[] suites = new short[specLen / 3];
        for (int i = 0; i + 2 < specLen; i += 3) {
            if (msg[9 + i] == 0) {      // SSL 3.0 suites; SSL 2.0 ones are not offered to us
                suites[n++] = (short) (((msg[10 + i] & 0xff) << 8) | (msg[11 + i] & 0xff));
            }
        }
        cipherSuites = new short[n];
        System.arraycopy(suites, 0, cipherSuites, 0, n);
        if (idLen > 0) {
            byte[] id = new byte[idLen];
            System.arraycopy(msg, 9 + specLen, id, 0, idLen);
            sessionID = new SessionID(id);
        }
        challenge = new byte[chLen];
        System.arraycopy(msg, 9 + specLen + idLen, challenge, 0, chLen);
        state.md5Handshake.update(msg);
        state.shaHandshake.update(msg);
    }

    void output(OutputStream out) throws IOException {
        ByteArrayOutputStream m = new ByteArrayOutputStream();
        byte[] id = sessionID == null ? new byte[0] : sessionID.id;
        m.write(1);
        m.write(version.major);
        m.write(version.minor);
        m.write(cipherSuites.length * 3 >> 8);
        m.write(cipherSuites.length * 3);
        m.write(id.length >> 8);
        m.write(id.length);
        m.write(challenge.length >> 8);
        m.write(challenge.length);
        for (int i = 0; i < cipherSuites.length; i++) {
            m.write(0);
            m.write(cipherSuites[i] >> 8);
            m.write(cipherSuites[i]);
        }
        m.write(id);
        m.write(challenge);
        byte[] msg = m.toByteArray();
        state.md5Handshake.update(msg);
        state.shaHandshake.update(msg);
        out.write(0x80 | (msg.length >> 8));
        out.write(msg.length);
        out.write(msg);
    }

    public String toString() {
        return "V2ClientHello[version=" + version + ", "
            + (cipherSuites == null ? 0 : cipherSuites.length) + " cipher suites]";
    }
}
