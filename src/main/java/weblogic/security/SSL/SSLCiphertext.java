package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * An SSL 3.0 record on the wire: header (type, version, length) and the fragment protected by
 * the connection's current cipher and MAC. Reading checks the MAC with the read sequence number,
 * writing computes it with the write sequence number.
 */
final class SSLCiphertext {

    static final int MAX_FRAGMENT = 16384;

    private final SSLState state;
    int type;
    byte[] plaintext;
    private byte[] wire;

    SSLCiphertext(SSLState state) {
        this.state = state;
    }

    SSLCiphertext(SSLPlaintext msg, SSLState state) throws IOException {
        this.state = state;
        this.type = msg.type.type;
        this.plaintext = msg.fragment;
        CipherSpec cs = state.writeCS;
        byte[] mac = SSLState.mac(cs, state.writeMacSecret, state.outSeqNum, type, plaintext, 0, plaintext.length);
        int len = plaintext.length + mac.length;
        int pad = 0;
        if (cs.ivSize > 0) pad = (cs.ivSize - (len + 1) % cs.ivSize) % cs.ivSize + 1;   // padding bytes + length byte
        byte[] body = new byte[len + pad];
        System.arraycopy(plaintext, 0, body, 0, plaintext.length);
        System.arraycopy(mac, 0, body, plaintext.length, mac.length);
        if (pad > 0) body[body.length - 1] = (byte) (pad - 1);
        wire = state.writeCipher == null ? body : state.writeCipher.update(body);
        if (wire == null) wire = new byte[0];
    }

    void input(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        int t = in.read();
        if (t == -1) throw new EOFException("Connection closed by peer");
        type = t;
        int major = din.readUnsignedByte();
        din.readUnsignedByte();
        int len = din.readUnsignedShort();
        if (major != 3 || len > MAX_FRAGMENT + 2048) {
            throw new IOException("Not an SSL 3.0 record (type " + type + ", version " + major + ", length " + len + ")");
        }
        wire = new byte[len];
        din.readFully(wire);

        CipherSpec cs = state.readCS;
        byte[] body = state.readCipher == null ? wire : state.readCipher.update(wire);
        if (body == null) body = new byte[0];
        int end = body.length;
        if (cs.ivSize > 0) {
            if (end == 0 || end % cs.ivSize != 0) throw new IOException("Bad block cipher record length");
            int pad = (body[end - 1] & 0xff) + 1;
            if (pad > cs.ivSize || pad > end) throw new IOException("Bad record padding");
            end -= pad;
        }
        end -= cs.hashSize;
        if (end < 0) throw new IOException("Record shorter than its MAC");
        byte[] mac = SSLState.mac(cs, state.readMacSecret, state.inSeqNum, type, body, 0, end);
        byte[] got = new byte[cs.hashSize];
        System.arraycopy(body, end, got, 0, got.length);
        if (!MessageDigest.isEqual(mac, got)) throw new IOException("Bad record MAC");
        plaintext = new byte[end];
        System.arraycopy(body, 0, plaintext, 0, end);
    }

    void output(OutputStream out) throws IOException {
        out.write(type);
        out.write(3);
        out.write(0);
        out.write(wire.length >> 8);
        out.write(wire.length);
        out.write(wire);
    }
}
