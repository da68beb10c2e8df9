package weblogic.security.SSL;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Outputable;
import weblogic.security.RandomBitsSource;
import weblogic.security.Utils;
import weblogic.security.X509;

/**
 * A handshake message: type, 3-byte length and body. Reading parses the body by its type, with
 * the connection state where the message is checked against it (server key exchange signature,
 * certificate verify, finished).
 */
final class Handshake implements Outputable {

    HandshakeType msgType;
    HandshakeMessage body;
    private byte[] bytes;
    private final SSLState state;

    Handshake(SSLState state) {
        this.state = state;
    }

    Handshake(int type, HandshakeMessage msg, SSLState state) throws IOException {
        this.state = state;
        this.msgType = new HandshakeType(type);
        this.body = msg;
        this.bytes = Utils.toBytes(msg);
    }

    void input(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        int type = din.readUnsignedByte();
        int len = readLength3(din);
        bytes = new byte[len];
        din.readFully(bytes);
        msgType = new HandshakeType(type);
        DataInputStream b = new DataInputStream(new ByteArrayInputStream(bytes));
        switch (type) {
        case 0: body = new HelloRequest(); break;
        case 1: body = new ClientHello(b); break;
        case 2: body = new ServerHello(b); break;
        case 11: body = readCertificate(b, state); break;
        case 12: body = new ServerKeyExchange(b, state); break;
        case 13: body = new CertificateRequest(b); break;
        case 14: body = new ServerHelloDone(); break;
        case 15: body = new CertificateVerify(b, state); break;
        case 16: body = new ClientKeyExchange(bytes, state); break;
        case 20: body = new Finished(b, state); break;
        default: throw new IOException("Unknown handshake message type " + type);
        }
    }

    public void output(OutputStream out) throws IOException {
        out.write(msgType.type);
        writeLength3(out, bytes.length);
        out.write(bytes);
    }

    public String toString() {
        return "Handshake[" + msgType + ", " + (bytes == null ? 0 : bytes.length) + " bytes]";
    }

    /** A certificate message: the chain, each certificate linked to the next as its issuer. */
    private static SSLCertificate readCertificate(DataInputStream in, SSLState state) throws IOException {
        SSLCertificate c = new SSLCertificate();
        c.state = state;
        byte[] list = new byte[readLength3(in)];
        in.readFully(list);
        DataInputStream l = new DataInputStream(new ByteArrayInputStream(list));
        X509 prev = null;
        while (l.available() > 0) {
            byte[] der = new byte[readLength3(l)];
            l.readFully(der);
            X509 x = new X509(new ByteArrayInputStream(der));
            if (prev != null) prev.setIssuerCertificate(x);
            c.certificateList.addElement(x);
            prev = x;
        }
        return c;
    }

    static int readLength3(DataInputStream in) throws IOException {
        return (in.readUnsignedByte() << 16) | in.readUnsignedShort();
    }

    static void writeLength3(OutputStream out, int len) throws IOException {
        out.write(len >> 16);
        out.write(len >> 8);
        out.write(len);
    }

    /** A vector with a 1- or 2-byte length prefix. */
    static byte[] readVector(DataInputStream in, int lengthBytes) throws IOException {
        int len = lengthBytes == 1 ? in.readUnsignedByte() : in.readUnsignedShort();
        byte[] v = new byte[len];
        in.readFully(v);
        return v;
    }

    static void writeVector(OutputStream out, byte[] v, int lengthBytes) throws IOException {
        if (lengthBytes == 2) out.write(v.length >> 8);
        out.write(v.length);
        out.write(v);
    }

    /** A hello random: 4 bytes of time (seconds), 28 random bytes. */
    static byte[] newRandom(RandomBitsSource rng) {
        byte[] r = new byte[32];
        rng.randomBytes(r);
        long t = System.currentTimeMillis() / 1000;
        r[0] = (byte) (t >> 24);
        r[1] = (byte) (t >> 16);
        r[2] = (byte) (t >> 8);
        r[3] = (byte) t;
        return r;
    }
}
