package weblogic.security.SSL;

/**
 * An SSL record as its content: type and fragment, before encryption or after decryption.
 */
final class SSLPlaintext {

    ContentType type;
    byte[] fragment;

    SSLPlaintext(SSLCiphertext ct) {
        this.type = new ContentType(ct.type);
        this.fragment = ct.plaintext;
    }

    SSLPlaintext(int type, byte[] data) {
        this(type, data, 0, data.length);
    }

    SSLPlaintext(int type, byte[] data, int off, int len) {
        this.type = new ContentType(type);
        this.fragment = new byte[len];
        System.arraycopy(data, off, fragment, 0, len);
    }

    public String toString() {
        return "SSLPlaintext[" + type + ", " + fragment.length + " bytes]";
    }
}
