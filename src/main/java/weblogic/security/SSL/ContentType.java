package weblogic.security.SSL;

/**
 * The content type of an SSL record: 20 change cipher spec, 21 alert, 22 handshake, 23 data.
 */
final class ContentType {

    int type;

    ContentType(int type) {
        this.type = type;
    }

    public String toString() {
        switch (type) {
        case 20: return "change_cipher_spec";
        case 21: return "alert";
        case 22: return "handshake";
        case 23: return "application_data";
        default: return "content type " + type;
        }
    }
}
