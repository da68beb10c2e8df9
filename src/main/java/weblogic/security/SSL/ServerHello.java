package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import weblogic.security.RandomBitsSource;

/**
 * The server's hello: version, random, session id, the chosen cipher suite and compression (null).
 */
final class ServerHello implements HandshakeMessage {

    ProtocolVersion version = new ProtocolVersion(3, 0);
    byte[] random;
    SessionID sessionID;
    short cipherSuite;

    ServerHello(short cipherSuite, SessionID sessionID, RandomBitsSource rng) {
        this.cipherSuite = cipherSuite;
        this.sessionID = sessionID;
        this.random = Handshake.newRandom(rng);
    }

    ServerHello(DataInputStream in) throws IOException {
        version = new ProtocolVersion(in.readUnsignedByte(), in.readUnsignedByte());
        if (version.major != 3) throw new IOException("Server does not speak SSL 3.0: version " + version);
        random = new byte[32];
        in.readFully(random);
        sessionID = new SessionID(Handshake.readVector(in, 1));
        cipherSuite = in.readShort();
        in.readUnsignedByte();
    }

    public void output(OutputStream out) throws IOException {
        out.write(version.major);
        out.write(version.minor);
        out.write(random);
        Handshake.writeVector(out, sessionID == null ? new byte[0] : sessionID.id, 1);
        out.write(cipherSuite >> 8);
        out.write(cipherSuite);
        out.write(0);
    }

    public String toString() {
        return "ServerHello[" + sessionID + ", cipherSuite=" + cipherSuite + "]";
    }
}
