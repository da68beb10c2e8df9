package weblogic.socket;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import weblogic.common.internal.LogOutputStream;
import weblogic.kernel.Kernel;
import weblogic.t3.srvr.T3Srvr;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.Triggerable;
import weblogic.utils.Debug;
import weblogic.utils.collections.NumericHashtable;
import weblogic.utils.collections.NumericValueHashtable;
import weblogic.utils.net.SocketResetException;

/**
 * NTSocketMuxer - multiplexes socket reads through a native I/O completion port
 */
public final class NTSocketMuxer extends SocketMuxer implements Triggerable {

    private static final boolean ASSERT = true;
    private static final boolean DEBUG = false;

    // Constructors
    public NTSocketMuxer() throws IOException {
        // The library load, completion-port setup and timer scheduling must run once per JVM, so
        // they are guarded by the monitor of the class object, which is resolved lazily the first
        // time through.
        synchronized (nativeMuxerClass != null ?
                              nativeMuxerClass :
                              (nativeMuxerClass = classForName(
                                      "weblogic.socket.NTSocketMuxer"))) {
            if (!initializedLibrary) {

                System.loadLibrary("wlntio");
                //allocate and initialize a I/O completion port
                synchronized (NATIVE_LOCK) {
                    initializeIOPort(10000);
                }

                String s = getBuildTime();
                log.info(s);

                // Timer task to check for expired sockets.
                T3Srvr.getT3Srvr()
                        .getT3Services()
                        .time()
                        .getScheduledTrigger(
                                new TimeRepeat(
                                        5000 // 5 sec
                                ), this)
                        .schedule();


                // This flag is set only after the port setup and the timer scheduling have
                // returned. An exception above leaves it false, so the next constructor runs the
                // whole block again.
                initializedLibrary = true;
            }

        }
    }

    /**
     * do a cleanup synchronously
     */
    public void cleanup(MuxableSocket sock) {
        int gotaSOCKET_ERROR = -1;

        // remove from complete message hashtable
        completeMessageTimes.remove(sock);

        IORecord ioRec = (IORecord) NTSocketMuxer.sock2IORecord.get(sock);

        // ioRec is null if socket has not been registered
        if (ioRec != null) {
            synchronized (ioRec) {
                if (!ioRec.isShutdown) {
                    //do a cleanup
                    ioRec.isShutdown = true;
                    // Marking the record stops the completion and timer paths from reporting
                    // further errors for this socket.
                    ioRec.shouldBeDeleted = true;
                    try {
                        sock.getSocket().close();
                    }
                    catch (IOException foo) {
                    } // some native io problem
                    catch (NullPointerException foo) {
                    }
                }

                // don't free memory if IO is pending.
                if (!ioRec.ioPending) {
                    // While a read is outstanding, the native record is not freed here. The
                    // completion thread frees it when it sees isShutdown.
                    internalCleanup(ioRec, sock);
                }
            }
        }
    }

    /**
     * the caller needs to ensure, that there is no pending io
     * on the native muxer
     */
    private void deleteIoRecord(IORecord ioRec) {
        Debug.assert_(ioRec != null);

        // determine the stuffs to throw out
        int localRec = NULL_RECORD;
        // free the ioRec structure
        synchronized (ioRec) {
            // The native pointer is cleared under the record's monitor, so only one caller ever
            // frees it. Later calls return here.
            if (ioRec.nativeRecordPointer == NULL_RECORD) {//already freed
                return;
            }
            localRec = ioRec.nativeRecordPointer;
            ioRec.nativeRecordPointer = NULL_RECORD;
        }

        // NATIVE_LOCK is taken inside an IORecord monitor throughout this class, never the other
        // way round. New code must keep that order.
        synchronized (NATIVE_LOCK) {
            deleteIoStructure(localRec);
        }
    }

    private native static synchronized void deleteIoStructure(int pio);

    /**
     * get the time of build
     */
    private native static String getBuildTime();

    private native static void setVerboseMallocs(boolean b);

    /**
     * How many CPU's are in this machine ?
     */
    public native static int getCPUCount();


    private static int getFdFromNative(Socket sock, boolean subOne) throws
            NullPointerException {
        //return result of the native call
        synchronized (NATIVE_LOCK) {
            if (!(sock instanceof WeblogicSocket)) {
                return getFD(sock, subOne);
            }
            else {
                // A WeblogicSocket is unwrapped, so the descriptor comes from the socket it wraps.
                return getFD(((WeblogicSocket) sock).getSocket(), subOne);
            }
        }
    }

    private static native int getFD(Socket sock, boolean subOne) throws
            NullPointerException;

    /**
     * start reading on a given native record
     */
    private native static void initiateIO(int nativeHandle) throws IOException;

    /**
     * allocate a native IO Record
     * Free by the calling java program
     */
    private native static int allocNativeRecord(int fd);

    /**
     * register a native record in the i/o comp. port
     */
    private native static void registerSockInIoPort(int nativeRecordPtr)
            throws IOException;

    private native static void initializeIOPort(int numConcurrentThreads) throws
            IOException;

    private native static boolean getNextSocket(GetData ref);

    // Members
    private static final boolean VERBOSE_MALLOC = false;
    private LogOutputStream log = new
            LogOutputStream("NT Performance Pack");
    private static Object NATIVE_LOCK = new Object();

    // represents NULL pointer in the native code so that we can check it
    private static final int NULL_RECORD = 0;

    // hashtable for converting native records to MuxableSocket and vice-versa
    private static NumericHashtable nativePointer2IORecord =
            new NumericHashtable();
    private static NumericHashtable nativePointer2Socket =
            new NumericHashtable();
    private static Map sock2IORecord =
            java.util.Collections.synchronizedMap(new HashMap());

    // hashtable for keeping track of when messages start and when they timeout.
    private final NumericValueHashtable completeMessageTimes =
            new NumericValueHashtable();


    private static boolean initializedLibrary = false;

    // set for java versions before 1.1.6
    private static boolean subtractOne = false;

    static {
        String jVer = System.getProperty("java.version");
        if (jVer != null) {
            // This is a lexicographic string comparison. The result is passed to getFD as subOne.
            if (jVer.compareTo("1.1.6") < 0) {
                subtractOne = true;
            }
        }
    }

    static Class nativeMuxerClass;

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // The checked exception is turned into an error, so it can be thrown from the
            // constructor's synchronized expression.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static boolean gotthreads = false;

    private static final Object initLock = new Object();

    public synchronized void register(MuxableSocket sock) {
        incrementTotalNumSockets();
        int fd = -1;

        //initialize some threads ...
        if (!gotthreads) {
            // gotthreads is read without a lock here. init() checks it again under initLock, so
            // reader threads start only once.
            init();
        }
        fd = getFdFromNative(sock.getRawSocket(), subtractOne);
        // -1 means no file descriptor could be obtained for the socket.
        if (fd == -1) {
            throw new RuntimeException("Socket: '" + sock +
                                       "' is invalid.");
        }

        int nativeIORecordPtr = NULL_RECORD;

        synchronized (NATIVE_LOCK) {
            nativeIORecordPtr = allocNativeRecord(fd);
            // The native allocator returns NULL_RECORD when it fails, which is surfaced as an
            // OutOfMemoryError.
            if (nativeIORecordPtr == NULL_RECORD) {
                throw new OutOfMemoryError("Native alloc returned null");
            }
        }

        IORecord ioRec = new IORecord();
        try {
            synchronized (ioRec) {
                ioRec.fd = fd;
                ioRec.nativeRecordPointer = nativeIORecordPtr;
                synchronized (NATIVE_LOCK) {
                    registerSockInIoPort(ioRec.nativeRecordPointer);
                }

                // The record is reachable by native pointer for completions and by socket for read
                // and cleanup. All three entries are made under the record's monitor.
                nativePointer2IORecord.put(ioRec.nativeRecordPointer, ioRec);
                nativePointer2Socket.put(ioRec.nativeRecordPointer, sock);
                sock2IORecord.put(sock, ioRec);
            }

        }
        catch (IOException ex) {
            log.error("Problem on fd: '" + fd + "'" +
                      ", socket: '" + sock + "'", ex);
            synchronized (ioRec) {
                ioRec.shouldBeDeleted = true;
            }
            deleteIoRecord(ioRec);
            // A registration failure is reported to the socket instead of being thrown to the
            // caller.
            sock.hasException(ex);
        }
    }

    public int getNumSockets() {
        // This counts sockets that are registered and not yet cleaned up.
        return nativePointer2Socket.size();
    }

    public MuxableSocket[] getSockets() {
        // Working on a clone keeps the array size and the enumeration consistent while sockets are
        // added or removed.
        NumericHashtable clone =
                (NumericHashtable) nativePointer2Socket.clone();
        MuxableSocket[] sockets = new MuxableSocket[clone.size()];
        Enumeration e = clone.elements();
        for (int i = 0; i < sockets.length; i++) {
            sockets[i] = (MuxableSocket) e.nextElement();
        }
        return sockets;
    }

    public void read(MuxableSocket s) {
        // A missing record means the socket was never registered or has already been cleaned up.
        IORecord ioRec = (IORecord) sock2IORecord.get(s);
        if (ioRec == null) {
            s.hasException(new SocketException("Socket closed."));
        }
        else {
            initiateIO(ioRec, s);
        }
    }

    /**
     * Check to see if this socket has a complete Message Timeout.
     */
    private boolean hasCompleteMessageTimeoutExpired(MuxableSocket sock,
            long currentTime) {
        // completeMessageTimeout only checked on server
        if (Kernel.isServer()) {
            // A null socket never has a deadline.
            if (sock == null) {
                return false;
            }
            long lastTime = completeMessageTimes.get(sock);

            if (lastTime > 0) {
                // The stored value is a deadline, not a start time. It is lastActive +
                // timeout*1000, so it has expired once currentTime passes it. For example, a
                // deadline of 40000 has expired at 40001. A value of 0 means no deadline is set.
                return ((currentTime - lastTime) > 0);
            }
        }
        return false;
    }

    private void init() {
        // start some threads for reading and writing

        synchronized (initLock) {
            if (!gotthreads) { //lets match the number of threads
                setVerboseMallocs(VERBOSE_MALLOC);
                int readers = 2;

                try {
                    readers = getCPUCount();
                    readers = readers * 2;
                }
                catch (UnsatisfiedLinkError e) {
                    log.error("cannot find getCPUCount() method", e);
                }    //use the default in that case

                // The system property overrides the computed default. Integer.getInteger returns
                // the default when the property is missing or not a number.
                readers = Integer
                        .getInteger("weblogic.NTSocketReaders", readers)
                        .intValue(); // (default is numCPU*2)

                // Correct the setting of NTSocketReaders if total ExecuteThreads is less than
                // the value of NTSocketReaders
                int iTotalExecThreads =
                        weblogic.kernel.Kernel.getExecuteThreadManager()
                        .getExecuteThreadCount();
                // Reader threads are capped at half the execute threads, with a minimum of one.
                // With 4 CPUs the default is 8. With 12 execute threads 8 >= 6, so readers becomes
                // 6. With 1 execute thread, 1/2 is 0 and max gives 1.
                if (readers >= iTotalExecThreads / 2) {
                    readers = Math.max(iTotalExecThreads / 2, 1);
                }

                log.info("Allocating: '" + readers + "' NT reader threads");
                for (int i = 0; i < readers; i++) {
                    SocketReaderRequest sreader =
                            new SocketReaderRequest();
                    Kernel.execute(sreader);
                }
                gotthreads = true;
            }
        }
    }

    public void processSockets() {

        GetData gd = new GetData();


        IORecord ioRec = null;
        MuxableSocket sock = null;
        int event = 0;
        boolean shouldBeDeleted = false;

        // The loop never returns. Every Throwable is caught per iteration, so a reader thread
        // keeps serving after a bad socket.
        while (true) {

            event = 0;
            shouldBeDeleted = false;

            // The buffer is reset so a failure in this iteration does not log or look up the
            // previous completion's pointer.
            gd.clear();
            try {
                boolean success = getNextSocket(gd);

                // it is important to lookup by native pointer, since we
                // want to prevent accessing freed memory !!
                ioRec = (IORecord) nativePointer2IORecord.get(gd.ptr);
                if (ioRec == null) {
                    log.warning(
                            "No IORecord present for native pointer: '" +
                            gd.ptr +
                            "'");
                    continue;
                }

                sock = (MuxableSocket) nativePointer2Socket.get(gd.ptr);
                if (sock == null) {
                    log.warning(
                            "No MuxableSocket present for native pointer: '" +
                            gd.ptr + "'");
                    continue;
                }

                int bytesReceived = 0;
                // On a failed completion, a record already shut down is freed now. Otherwise the
                // first thread to mark it reports a reset outside the monitor.
                if (success == false) {
                    // means that the call failed, so it is dropped
                    synchronized (ioRec) {
                        ioRec.ioPending = false; // just to be consistent
                        if (!ioRec.isShutdown) {
                            if (!ioRec.shouldBeDeleted) {
                                ioRec.shouldBeDeleted = true;
                                shouldBeDeleted = true;
                            }
                        }
                        else {
                            internalCleanup(ioRec, sock);
                            continue;
                        }
                    }
                    if (shouldBeDeleted) {
                        // abortive error termination
                        sock.hasException(new SocketResetException());
                    }
                    continue;
                }
                else {
                    synchronized (ioRec) {
                        ioRec.ioPending = false;
                        if (ioRec.isShutdown) {
                            // This is the deferred cleanup for a record that cleanup() could not
                            // free because a read was still outstanding.
                            internalCleanup(ioRec, sock);
                            continue;
                        }
                        if (ioRec.shouldBeDeleted) {
                            // The failure was already reported elsewhere. The data is dropped and
                            // no new read is started.
                            continue;                 // just continue
                        }
                        // lastActive feeds only the idle check, so it is updated only when an idle
                        // timeout is set.
                        if (sock.getIdleTimeoutSecs() != 0) {
                            // update last active time.
                            ioRec.lastActive = System.currentTimeMillis();
                        }
                        // A successful completion with zero or fewer bytes means the peer closed
                        // the connection.
                        if (gd.numBytes <= 0) {
                            ioRec.shouldBeDeleted = true;
                            shouldBeDeleted = true;
                        }

                    }

                    if (shouldBeDeleted) {
                        // normal shutdown - no bytes read
                        sock.endOfStream();
                        continue;
                    }
                }

                synchronized (ioRec) {
                    if (ioRec.shouldBeDeleted) {
                        continue;
                    }
                    else {
                        int remaining = gd.numBytes;
                        int mem_idx = 0;
                        int byteCount = 0;
                        // we can call back into dispatch code,
                        // so hang on to the native lock, the IORecord monitor
                        // acts as the lock on all the native code.
                        synchronized (NATIVE_LOCK) {
                            // This copies gd.numBytes from the native record into the socket's
                            // buffer, one chunk per free space. For example, 1000 bytes into a
                            // 512-byte buffer at offset 100 copies 412 bytes first, then 588
                            // starting at native offset 412.
                            while (remaining > 0) {
                                byte[] buff = sock.getBuffer();
                                int offset = sock.getBufferOffset();
                                Debug.assert_(offset < buff.length);
                                byteCount = Math
                                        .min(buff.length - offset, remaining);
                                memcpy(buff, offset, byteCount,
                                        ioRec.nativeRecordPointer, mem_idx);
                                sock.incrementBufferOffset(byteCount);
                                remaining -= byteCount;
                                mem_idx += byteCount;
                            }
                        }

                        if (!sock.isMessageComplete()) {
                            // If the socket was shut down while a message was still partial, the
                            // record is freed instead of starting another read.
                            if (ioRec.isShutdown) {
                                // in case the socket is released,
                                // and returned to the cache
                                // it might happen, that the
                                // complete message is not complete
                                // because of the abortive disconnect,
                                // no need to set shouldBeDeleted.
                                // just make sure we clean out the
                                // entry from the table
                                completeMessageTimes.remove(sock);
                                internalCleanup(ioRec, sock);
                            }
                            else {
                                // set the completeMessageTime if necessary.
                                int completeMessageTimeoutInSeconds = 0;
                                if (Kernel.isServer() &&
                                    (completeMessageTimeoutInSeconds =
                                     sock.getCompleteMessageTimeoutSecs()) !=
                                    0) {

                                    long lastVal = completeMessageTimes.get(
                                            sock);
                                    // The deadline is set once per message, on its first
                                    // incomplete read. Line 512 removes it when the message
                                    // completes, so the next message gets a fresh deadline.
                                    if (lastVal == 0l) {
                                        // there was no previous CompleteMessageTimeout set, so we set it now.

                                        long timeout =
                                                ioRec.lastActive +
                                                (completeMessageTimeoutInSeconds *
                                                 1000);
                                        completeMessageTimes.put(sock,
                                                timeout);
                                    }
                                }
                                // This starts another read for the rest of the message.
                                initiateIO(ioRec, sock);
                            }
                            continue;
                        }
                        else {
                            completeMessageTimes.remove(sock);
                            sock.dispatch();
                            continue;
                        }
                    }
                }

            }
            catch (Throwable t) {
                // Oversized messages are logged only when connection debugging is on. Every other
                // failure is logged as an error.
                if (t instanceof MaxMessageSizeExceededException) {
                    // print the stack only when connection debugging is on
                    if (Kernel.DEBUG &&
                        Kernel.getDebug().getDebugConnection()) {
                        log.debug("failure in processSockets() - GetData: '" +
                                  gd +
                                  "'", t);
                    }
                }
                else {
                    log.error("failure in processSockets() - GetData: '" + gd +
                              "'", t);
                }
                // it is important to lookup by native pointer, since we
                // want to prevent accessing freed memory !!
                ioRec = (IORecord) nativePointer2IORecord.get(gd.ptr);
                if (ioRec == null) {
                    log.warning(
                            "No IORecord present for native pointer: '" +
                            gd.ptr +
                            "'");
                    continue;
                }

                sock = (MuxableSocket) nativePointer2Socket.get(gd.ptr);
                if (sock == null) {
                    log.warning(
                            "No MuxableSocket present for native pointer: '" +
                            gd.ptr + "'");
                    continue;
                }

                // throwException
                synchronized (ioRec) {
                    if (!ioRec.shouldBeDeleted) {
                        ioRec.shouldBeDeleted = true;
                        shouldBeDeleted = true;
                    }
                }
                if (shouldBeDeleted) {
                    sock.hasException(t);
                }
            }
        }
    }


    /**
     * start a native read on the socket, reporting failures to the socket
     */
    private void initiateIO(IORecord ioRec, MuxableSocket s) {

        boolean shouldBeDeleted = false;

        try {
            synchronized (ioRec) {
                // Starting a read while one is still outstanding counts as an error. The socket is
                // marked and told, and no second read is queued.
                if (ioRec.ioPending && !ioRec.shouldBeDeleted) {
                    ioRec.shouldBeDeleted = true;
                    shouldBeDeleted = true;
                }
            }
            if (shouldBeDeleted) {
                s.hasException(new IOException(
                        "Attempt to initiate IO on socket, " +
                        "that aleady has IOException Pending"));
                return;
            }
            else {

                synchronized (ioRec) {
                    if (ioRec.shouldBeDeleted) {
                        return;
                    }
                    ioRec.lastActive = System.currentTimeMillis();
                    if (!ioRec.isShutdown && !ioRec.shouldBeDeleted) {
                        synchronized (NATIVE_LOCK) {
                            initiateIO(ioRec.nativeRecordPointer);
                        }
                        // ioPending is set only after the native call returns normally. If it
                        // throws, the flag stays false and the catch below reports the failure.
                        ioRec.ioPending = true;
                    }
                    else {
                        log.warning(
                                "Attempt to read from socket:' " +
                                s + "'" +
                                " , that has been shutdown.");
                    }
                    return;

                }
            }
        }
        catch (IOException ioe) {
            synchronized (ioRec) {
                if (!ioRec.shouldBeDeleted) {
                    ioRec.shouldBeDeleted = true;
                    shouldBeDeleted = true;
                }
                if (shouldBeDeleted) {
                    // report reset exceptions as SocketResetException
                    if (SocketResetException.isResetException(ioe)) {
                        s.hasException(new SocketResetException(ioe));
                    }
                    else {
                        s.hasException(ioe);
                    }
                }
            }
        }
    }

    /**
     * clean up the stuffs on the java side and free the native record
     */
    private void internalCleanup(IORecord ioRec, MuxableSocket sock) {
        //clean up the java stuffs
        nativePointer2Socket.remove(ioRec.nativeRecordPointer);
        nativePointer2IORecord.remove(ioRec.nativeRecordPointer);
        sock2IORecord.remove(sock);
        // free the native part
        deleteIoRecord(ioRec);
    }


    private native static void memcpy(byte[] buff, int boff, int numBytes,
                                      int src, int soff);


    public void trigger(Schedulable task) {
        long currentTime = System.currentTimeMillis();

        // Remove idle and complete message timeout sockets
        // Get params used to interact with sockets
        NumericHashtable pointer2SocketCopy = (NumericHashtable)
                nativePointer2Socket.clone();


        // Iterate socket records for purge check
        Enumeration en =
                ((NumericHashtable) nativePointer2IORecord.clone()).elements();
        while (en.hasMoreElements()) {
            // Pick a IORecord to check
            IORecord ioRec = (IORecord) en.nextElement();

            if ((ioRec == null)) {
                continue;
            }

            MuxableSocket tempSock = (MuxableSocket)
                    pointer2SocketCopy.get(ioRec.nativeRecordPointer);
            if (tempSock == null) {
                continue;
            }

            boolean shouldBeDeleted = false;
            boolean hasCompleteMessageTimeoutExpired = false;

            long idleTimeoutSecs = tempSock.getIdleTimeoutSecs();

            // Is the record already being deleted?
            if (!ioRec.shouldBeDeleted) {
                synchronized (ioRec) {
                    if (ioRec.shouldBeDeleted) {
                        // someone beat us to the delete flag so
                        // bag deleting
                        continue;
                    }
                    // Check status of the non-idle timeout
                    if ((idleTimeoutSecs != 0) && ioRec.ioPending) {
                        // mark as expired if the current time is greater than the last active + timeout of the socket.
                        if (((currentTime - ioRec.lastActive) /
                             1000l) > idleTimeoutSecs) {
                            shouldBeDeleted = true;
                            ioRec.shouldBeDeleted = true;
                        }
                    }
                    if (!shouldBeDeleted) {
                        // Check status of of complete message timeout
                        if (hasCompleteMessageTimeoutExpired(tempSock,
                                currentTime)) {
                            shouldBeDeleted = true;
                            hasCompleteMessageTimeoutExpired = true;
                            ioRec.shouldBeDeleted = true;
                        }
                    }
                }
                // The callbacks run outside the record's monitor. Only the thread that flipped
                // shouldBeDeleted reports, so each record is reported once.
                if (shouldBeDeleted) {
                    if (hasCompleteMessageTimeoutExpired) {
                        tempSock.hasException(new IOException(
                                "A complete message could not be read on socket: '" +
                                tempSock +
                                "', in the configured timeout period of '" +
                                tempSock.getCompleteMessageTimeoutSecs() +
                                "' secs"));
                    }
                    else {
                        // An idle timeout is reported as end of stream. An incomplete-message
                        // timeout is reported as an IOException.
                        tempSock.endOfStream();
                    }
                }
            }
        }
    }


}
