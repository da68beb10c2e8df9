package weblogic.socket;

/**
 * The file descriptors a poll reported as bad, with the events it reported for each
 * (filled by the native poll of PosixSocketMuxer).
 */
final class PollError {
    int[] fds;
    short[] revents;
    int badFdCount;

    PollError(int[] fds) {
        this.fds = fds;
        this.revents = new short[fds.length];
    }

    void clear() {
        badFdCount = 0;
    }
}
