package weblogic.security.SSL;

/**
 * The type of a handshake message.
 */
final class HandshakeType {

    int type;

    HandshakeType(int type) {
        this.type = type;
    }

    public String toString() {
        switch (type) {
        case 0: return "hello_request";
        case 1: return "client_hello";
        case 2: return "server_hello";
        case 11: return "certificate";
        case 12: return "server_key_exchange";
        case 13: return "certificate_request";
        case 14: return "server_hello_done";
        case 15: return "certificate_verify";
        case 16: return "client_key_exchange";
        case 20: return "finished";
        default: return "handshake type " + type;
        }
    }
}
