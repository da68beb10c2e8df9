package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * The finished message: the MD5 and SHA hashes of the handshake with the master secret and the
 * sender (client or server). Reading it checks it against the hashes of this side.
 */
final class Finished implements HandshakeMessage {

    private static final byte[] CLIENT = { 0x43, 0x4c, 0x4e, 0x54 };
    private static final byte[] SERVER = { 0x53, 0x52, 0x56, 0x52 };

    private byte[] hashes;

    Finished(SSLState state, boolean client) throws IOException {
        hashes = state.handshakeHash(client ? CLIENT : SERVER);
    }

    Finished(DataInputStream in, SSLState state) throws IOException {
        hashes = new byte[36];
        in.readFully(hashes);
        if (state.masterSecret == null
            || !MessageDigest.isEqual(hashes, state.handshakeHash(state.client ? SERVER : CLIENT))) {
            throw new IOException("Finished message does not match the handshake");
        }
    }

    public void output(OutputStream out) throws IOException {
        out.write(hashes);
    }

    public String toString() {
        return "Finished";
    }
}
