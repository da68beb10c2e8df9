package weblogic.security.SSL;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Outputable;

/**
 * An alert: level 1 warning or 2 fatal, and its description (0 close_notify, 10
 * unexpected_message, 20 bad_record_mac, 40 handshake_failure, 41 no_certificate, 42
 * bad_certificate, ...).
 */
final class Alert implements Outputable {

    int level;
    int description;

    Alert() {
    }

    Alert(int level, int description) {
        this.level = level;
        this.description = description;
    }

    void input(InputStream in) throws IOException {
        DataInputStream din = new DataInputStream(in);
        level = din.readUnsignedByte();
        description = din.readUnsignedByte();
    }

    public void output(OutputStream out) throws IOException {
        out.write(level);
        out.write(description);
    }

    public String toString() {
        String d;
        switch (description) {
        case 0: d = "close_notify"; break;
        case 10: d = "unexpected_message"; break;
        case 20: d = "bad_record_mac"; break;
        case 30: d = "decompression_failure"; break;
        case 40: d = "handshake_failure"; break;
        case 41: d = "no_certificate"; break;
        case 42: d = "bad_certificate"; break;
        case 43: d = "unsupported_certificate"; break;
        case 44: d = "certificate_revoked"; break;
        case 45: d = "certificate_expired"; break;
        case 46: d = "certificate_unknown"; break;
        case 47: d = "illegal_parameter"; break;
        default: d = "alert " + description;
        }
        return (level == 2 ? "fatal " : "warning ") + d;
    }
}
