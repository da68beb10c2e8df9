package weblogic.socket;

/**
 * NTSocketMuxer's record of one socket: its descriptor, its native record and its state.
 */
final class IORecord {
    int fd;
    int nativeRecordPointer;
    boolean ioPending;
    boolean isShutdown;
    boolean shouldBeDeleted;
    long lastActive;
}
