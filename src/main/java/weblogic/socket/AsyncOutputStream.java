package weblogic.socket;

import java.io.IOException;
import java.io.OutputStream;

import weblogic.utils.io.Chunk;

/**
 * A connection whose outgoing chunks the socket muxer writes: getOutputBuffer() is the next chunk
 * to write, handleWrite(c) is told when c is written, handleException of a write failure.
 */
public interface AsyncOutputStream {
    Chunk getOutputBuffer();

    void handleWrite(Chunk c);

    void handleException(IOException e);

    OutputStream getOutputStream();
}
