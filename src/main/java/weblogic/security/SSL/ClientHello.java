package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;

/**
 * The client's SSL 3.0 hello: version, random, the session to resume (if any), the cipher suites
 * in order of preference and the compression methods (null only).
 */
final class ClientHello implements HandshakeMessage {

    ProtocolVersion version = new ProtocolVersion(3, 0);
    byte[] random;
    SessionID sessionID;
    short[] cipherSuites;

    ClientHello(short[] cipherSuites, RandomBitsSource rng, SessionID sessionID) {
        this.cipherSuites = cipherSuites;
        this.sessionID = sessionID;
        this.random = Handshake.newRandom(rng);
    }

    ClientHello(DataInputStream in) throws IOException {
        version = new ProtocolVersion(in.readUnsignedByte(), in.readUnsignedByte());
        random = new byte[32];
        in.readFully(random);
        byte[] id = Handshake.readVector(in, 1);
        sessionID = id.length == 0 ? null : new SessionID(id);
        byte[] cs = Handshake.readVector(in, 2);
        cipherSuites = new short[cs.length / 2];
        for (int i = 0; i < cipherSuites.length; i++) {
            cipherSuites[i] = (short) (((cs[2 * i] & 0xff) << 8) | (cs[2 * i + 1] & 0xff));
        }
        Handshake.readVector(in, 1);    // compression methods: only null is used
    }

    public void output(OutputStream out) throws IOException {
        out.write(version.major);
        out.write(version.minor);
        out.write(random);
        Handshake.writeVector(out, sessionID == null ? new byte[0] : sessionID.id, 1);
        out.write(cipherSuites.length * 2 >> 8);
        out.write(cipherSuites.length * 2);
        for (int i = 0; i < cipherSuites.length; i++) {
            out.write(cipherSuites[i] >> 8);
            out.write(cipherSuites[i]);
        }
        out.write(1);
        out.write(0);
    }

    public String toString() {
        return "ClientHello[version=" + version + ", " + sessionID + ", " + cipherSuites.length + " cipher suites]";
    }
}
