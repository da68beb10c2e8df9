package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.security.Outputable;

/**
 * The change cipher spec message: one byte, 1.
 */
final class ChangeCipherSpec implements Outputable {

    void input(InputStream in) throws IOException {
        int b = in.read();
        if (b != 1) throw new IOException("Bad change cipher spec message: " + b);
    }

    public void output(OutputStream out) throws IOException {
        out.write(1);
    }

    public String toString() {
        return "ChangeCipherSpec";
    }
}
