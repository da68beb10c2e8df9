package weblogic.security.SSL;

/**
 * What a cipher suite means: its key exchange, bulk cipher and MAC, and how much key material
 * each of them takes from the key block.
 */
public final class CipherSpec {

    /** Key exchange: RSA with the key of the server certificate. */
    static final int RSA = 1;

    public short cipherSuite;
    /** 1 = RSA with the server certificate's key (a temporary key for export if that one is too long). */
    public int keyExchange;
    /** True for suites that may be exported: 40-bit keys or no encryption at all. */
    public boolean isExportable;

    /** JCE cipher name ("RC4", "DES", "DESede") or null for no encryption. */
    String cipher;
    /** Key bytes taken from the key block, key bytes used (export keys are expanded), IV bytes. */
    int keyMaterial;
    int keySize;
    int ivSize;
    /** MAC hash ("MD5", "SHA") or null for no MAC, and its length. */
    String hash;
    int hashSize;

    public CipherSpec(short cipherSuite) {
        this.cipherSuite = cipherSuite;
        this.keyExchange = RSA;
        switch (cipherSuite) {
        case 0x0000:    // SSL_NULL_WITH_NULL_NULL
            isExportable = true;
            break;
        case 0x0001:    // SSL_RSA_WITH_NULL_MD5
            isExportable = true;
            mac("MD5");
            break;
        case 0x0002:    // SSL_RSA_WITH_NULL_SHA
            isExportable = true;
            mac("SHA");
            break;
        case 0x0003:    // SSL_RSA_EXPORT_WITH_RC4_40_MD5
            isExportable = true;
            mac("MD5");
            cipher("RC4", 5, 16, 0);
            break;
        case 0x0004:    // SSL_RSA_WITH_RC4_128_MD5
            mac("MD5");
            cipher("RC4", 16, 16, 0);
            break;
        case 0x0005:    // SSL_RSA_WITH_RC4_128_SHA
            mac("SHA");
            cipher("RC4", 16, 16, 0);
            break;
        case 0x0008:    // SSL_RSA_EXPORT_WITH_DES_40_CBC_SHA
            isExportable = true;
            mac("SHA");
            cipher("DES", 5, 8, 8);
            break;
        case 0x0009:    // SSL_RSA_WITH_DES_CBC_SHA
            mac("SHA");
            cipher("DES", 8, 8, 8);
            break;
        case 0x000A:    // SSL_RSA_WITH_3DES_EDE_CBC_SHA
            mac("SHA");
            cipher("DESede", 24, 24, 8);
            break;
        default:
            throw new IllegalArgumentException("Unknown cipher suite " + cipherSuite);
        }
    }

    private void mac(String hash) {
        this.hash = hash;
        this.hashSize = "MD5".equals(hash) ? 16 : 20;
    }

    private void cipher(String cipher, int keyMaterial, int keySize, int ivSize) {
        this.cipher = cipher;
        this.keyMaterial = keyMaterial;
        this.keySize = keySize;
        this.ivSize = ivSize;
    }

    /** Export keys are expanded from fewer secret bytes (and their IVs come from the randoms). */
    boolean isExportKey() {
        return cipher != null && keyMaterial < keySize;
    }

    public String toString() {
        return "CipherSpec[suite=" + cipherSuite + ", cipher=" + cipher + ", key=" + keyMaterial * 8
            + " bits, mac=" + hash + ", exportable=" + isExportable + "]";
    }
}
