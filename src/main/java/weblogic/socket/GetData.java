package weblogic.socket;

/**
 * One completed read of NTSocketMuxer's completion port: the record pointer and the byte count.
 */
final class GetData {
    int ptr;
    int numBytes;

    void clear() {
        ptr = 0;
        numBytes = 0;
    }

    public String toString() {
        return "ptr=" + ptr + ", numBytes=" + numBytes;
    }
}
