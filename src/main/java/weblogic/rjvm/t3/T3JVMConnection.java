package weblogic.rjvm.t3;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import weblogic.common.T3Exception;
import weblogic.common.internal.VersionInfo;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.rjvm.ConnectionManager;
import weblogic.rjvm.MessageDispatcher;
import weblogic.rjvm.MsgAbbrevJVMConnection;
import weblogic.rjvm.OutgoingMessage;
import weblogic.rjvm.Protocol;
import weblogic.socket.AsyncOutputStream;
import weblogic.socket.Login;
import weblogic.socket.MaxMessageSizeExceededException;
import weblogic.socket.MuxableSocket;
import weblogic.socket.ResettableSocket;
import weblogic.socket.SocketMuxer;
import weblogic.socket.UnrecoverableConnectException;
import weblogic.utils.StringUtils;
import weblogic.utils.io.Chunk;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * Carries T3 messages over one socket. Incoming bytes pile up in a chunk list starting at head.
 * Each message begins with a 4-byte big-endian length that counts those 4 bytes too, so readers
 * start at initOffSet.
 */
public class T3JVMConnection
    extends MsgAbbrevJVMConnection
    implements MuxableSocket, AsyncOutputStream
{
    /**
     * Connection parameters which must match those accepted by the server
     * in order for T3 connections to be accepted.
     **/
    private static final int NUM_CONNECT_PARAMS = 2;
    /**
     * Sent by both sides after the first handshake line: "AS:255", "HL:19", then an empty line
     * that ends the block. The values match the defaults in readConnectionParams.
     */
    private static final byte[] CONNECT_PARAMS = 
	(new StringBuffer("AS:").append(255).append("\n")
				.append("HL").append(":")
				.append(19).append("\n\n")).toString().
			      	    		getBytes();	      

    private static final String MALFORMED_FIRST_LINE =
	"Malformed first line\nAre you trying to connect to " +
	"a standard port using SSL or vice versa?";

    private static final boolean ASSERT = false;

    /**
     * Set once in the static block: the configured connect timeout if positive, else 60000 ms.
     * Bounds blocking handshake reads.
     */
    private static int INITIAL_SO_TIMEOUT;

    private static final String PROTOCOL_NAME = "t3";

    private Protocol protocol;

    Socket sock;

    private InputStream sis;
    private OutputStream sos;
    private int              soto;


    // Offset in the first chunk to the start of data.
    private int initOffSet; 

    private boolean closed;

    Throwable closeTrace = null;	// DEBUG
    
    //  these fields are used by the timed connect logic
    private Object socketConnectWaitLock = new Object();
    private boolean notifierShouldCloseSocket = false;
    private volatile IOException theConnectException = null;
    private volatile boolean successfulConnection = false;

    private static final String sockCreateTimeoutProp = 
                                        "weblogic.client.SocketConnectTimeoutInSecs";
    // configured timeout in msecs or zero
    private static final int sockCreateTimeout;
    
    static {
        int temp = 0;
        try {
            temp = Integer.getInteger(sockCreateTimeoutProp,0).intValue();
        }
        catch (SecurityException se) {
            // could not get propery, just use zero
            temp = 0;
        }
        catch (NumberFormatException nfe) {
            // bogus value for property, just use zero
            temp = 0; 
        }
        //  set sockCreateTimeout to property value in seconds
        sockCreateTimeout = temp * 1000; //  milliseconds
        if (sockCreateTimeout > 0) {
            INITIAL_SO_TIMEOUT = sockCreateTimeout;
        } else {
            INITIAL_SO_TIMEOUT = 60000;
        }
    }
    
    private Chunk sendHead;	    // chunks waiting to be written
    private IOException sendException;


    private boolean eofSent = false; 

    private boolean isOpen = true;
    private Object closeLock = new Object();
    
    /**
     * Starts closed until a handshake succeeds. reRegisterMX defaults to this; the SSL subclass
     * replaces it with its filter.
     */
    protected T3JVMConnection() {
	reRegisterMX = this;
        initOffSet = 4;		// Offset to start of data
	setProtocol(Protocol.getProtocol(PROTOCOL_NAME));
	closed = true;
    }

    public T3JVMConnection(ResettableSocket rs) throws IOException {
	this();
	acceptConnect(rs);
	setDispatcher(ConnectionManager.create(null));
        getRawSocket().setSendBufferSize(Chunk.CHUNK_SIZE);
        getRawSocket().setReceiveBufferSize(Chunk.CHUNK_SIZE);
    }

    /**
     * Server side of the handshake. Version line, version check, parameter block, then reply with
     * this side's CONNECT_PARAMS. closed is cleared only after all of it succeeds.
     */
    public final void acceptConnect(ResettableSocket rs) throws IOException {
	sock = rs.getSocket();
	sock.setTcpNoDelay(true);
	sos = sock.getOutputStream();
	sis = sock.getInputStream();
	// Makes each blocking handshake read fail after the timeout instead of waiting forever on a
	// silent peer.
	setSoTimeout(INITIAL_SO_TIMEOUT);

	DataInputStream is = new DataInputStream(sis);
	String line = is.readLine();

	// rejectConnection always throws, so a null line never reaches the split below.
	if (line == null) {
	    rejectConnection(1, "No version information");
	}
	// One token is taken as the version itself; three or more use the third. Exactly two tokens,
	// or none, are rejected.
	String[] parts = StringUtils.splitCompletely(line, " \t");

	String clientVersion = null;
	// accept any of 
	//  AS:<advertisedSiteNumber>
	//  T3 AS:<advertisedSiteNumber> RELEASE_VERSION
	//  SOAP AS:<advertisedSiteNumber>
	if (parts.length == 1) {
	    // AS:<advertisedSiteNumber>
	    clientVersion = parts[0];
	} else if (parts.length > 2) {
	    // Protocol used by clients (t3 or SOAP)
	    // AS:<advertisedSiteNumber>
	    // ignore advertisedSiteNumber
	    // server release version
	    clientVersion = parts[2];
	} else {
	    rejectConnection(1, MALFORMED_FIRST_LINE);
	}

	if (!VersionInfo.theOne().compatible(clientVersion)) {
	    rejectConnection(6, 
                "Incompatible versions - this server:" +
	        VersionInfo.theOne().getReleaseVersion() +
		" client:" + clientVersion);
	}

	readConnectionParams(is);
        Login.connectReplyOK(sock, CONNECT_PARAMS);
	closed = false;
    }

    /**
     * Checks whether the given socket carries a connection for the given
     * protocol prefix.
     * <p>
     * handles these cases:
     * <ul><li>
     *     normal case: t3 or t3s followed by a space
     *     </li>
     *     <li>
     *     incompatible connection: detected by
     *     prefix of "t3u"; the client is told and an exception is thrown
     * </ul>
     * @param prefix the prefix to look for (e.g. "t3", "t3s", etc.)
     * @return true if the socket contains the prefix followed by a space,
     * false otherwise
     **/
    static boolean claimSocket(String prefix, ResettableSocket rs)
        throws IOException
    {
        // Peeks prefix length plus one byte, so "t3" matches "t3 " but not "t3s". pre[2] is read
        // unconditionally, so the prefix needs at least two characters.
        int n = prefix.length();
        byte[] pre = rs.getPrefix(n + 1);
        if ((pre[0] == (byte)'t') &&
            (pre[1] == (byte)'3') &&
            (pre[2] == (byte)'u')) {
            // port accepts only t3, not t3u
            Socket sock = rs.getSocket();
            String message =
                "Incompatible versions - client version precedes " +
                VersionInfo.theOne().getReleaseVersion();
            // The client gets the refusal with code 6 before the socket is closed and the claim
            // fails with an exception.
            Login.connectReply(sock, 6, message);
            try { sock.close(); } catch (IOException ioe) {}
            throw new T3Exception(message);
        }
        for (int i = 0; i < n; i++) {
            if (pre[i] != prefix.charAt(i))
                return false;
        }
        return (pre[n] == (byte) ' ');
    }

    public static boolean claimSocket(ResettableSocket rs)
        throws IOException
    {
        return claimSocket(PROTOCOL_NAME, rs);
    }

    /**
     * Only the first caller does the cleanup; the flag is swapped under closeLock, so later calls
     * do nothing.
     */
    public final void close() {

        boolean wasOpen = false;

        synchronized(closeLock) {
	    wasOpen = isOpen;
	    isOpen = false;
	}

	if (wasOpen) {
	    setDispatcher(null);
	    SocketMuxer.getMuxer().cleanup(reRegisterMX);
	    closeTrace = new Throwable("Stack Trace");
	    closed = true;
	    sis = null;
	    sos = null;
	}
    }

    public final void connect(final InetAddress address,
                              final int port)
        throws UnrecoverableConnectException, IOException, UnknownHostException
    {
        //  the non-server case with configuration enabled
	if (!Kernel.isServer() && (sockCreateTimeout > 0)) {
            // Must run before the request is scheduled, so the worker sees this attempt's lock and
            // flags.
            initializeSharedVariables();
            //  schedule a thread that will create socket
            Kernel.execute(new ExecuteRequest() {
                public void execute(ExecuteThread t) {
                    try {
                        sock = newSocketWithRetry(address,port);              
                        notifySuccess();
                    } catch (IOException e) {
                        notifyError(e);
                    }
                }
            });
            //  block until result (success or failure) reported,
            //  check result, and deal with any failure
	    if (!socketConnectResultReceived()) { 
                synchronized (socketConnectWaitLock) {
                    if (!socketConnectResultReceived()) { 
                        try {
                            socketConnectWaitLock.wait(sockCreateTimeout);
                        } catch (InterruptedException e) {}
                        if (!socketConnectResultReceived()) { 
                            //  we've timed-out, notifier must close asynch result socket
                            notifierShouldCloseSocket = true;
                            throw new ConnectException("Socket connect operation timed-out after " +
                                            (sockCreateTimeout / 1000) + " Secs.");
                        } else {  //  success or error was reported just before timeout
                            if (theConnectException != null) {
                                //  error was reported, we will report it
                                throw theConnectException;
                            } else {
                                //  success was reported just before timeout, we will 
                                //  treat it as a success, we do not expect error or success after this.
                            }
                        }
                    }
                }
            } else {
                //  got here without blocking, check result
                if (theConnectException != null) {
                    throw theConnectException;
                }
            }
        } else {  //  non-configured case
            sock = newSocketWithRetry(address, port);
        }

	// Disables Nagle's algorithm so small request and reply messages are not delayed.
	sock.setTcpNoDelay(true);

        //    Socket buffer sizes are only overridden when a
        //    non-default chunk size is in use.
        if (Chunk.CHUNK_SIZE != 4080) {
          sock.setSendBufferSize(Chunk.CHUNK_SIZE);
          sock.setReceiveBufferSize(Chunk.CHUNK_SIZE);
        }

	sos = sock.getOutputStream();
	sis = sock.getInputStream();
	setSoTimeout(INITIAL_SO_TIMEOUT);

        DataOutputStream os = 
            new DataOutputStream(new BufferedOutputStream(sos));

        // Client handshake: "<protocol> AS:<site> <version>" line (the form acceptConnect takes),
        // the parameter block, then the server's status line and its own parameters.
        os.writeBytes(getProtocol().getProtocolName() + " AS:255 " + 
                      VersionInfo.theOne().getReleaseVersion() + "\n");

        os.write(CONNECT_PARAMS);
        os.flush();

        try {
        DataInputStream is = new DataInputStream(sis);

        String line = is.readLine();
        // A null reason means the server accepted the connection.
        String reason = Login.checkLoginSuccess(line);
        if (reason != null) {
            close();
            throw new IOException(reason);
        }
        readConnectionParams(is);
        } catch (IOException e) {
            try { sock.close(); } catch (IOException ioe) {}
            throw e;
        }
	closed = false;
    }

    /**
     * Creates a JVMConnection of type T3 to the address and port specified
     */
    public static MsgAbbrevJVMConnection createConnection(InetAddress address, int port)
	throws IOException
    {
	// The handshake uses blocking reads, so it must finish before the socket is handed to the
	// muxer.
	MsgAbbrevJVMConnection c = new T3JVMConnection();
	MuxableSocket mx = (MuxableSocket)c;
	
	c.connect(address, port);

	SocketMuxer sockM = SocketMuxer.getMuxer();

	sockM.register(mx);

	// start off in read mode
	sockM.read(mx);

	return c;
    }

    /**
     * This is the dispatch() method from MuxableSocket.  This will dispatch to a chunked (t3, ssl)
     * message receiver.
     */
    public final void dispatch() {
	// Dispatches every complete message already buffered before asking the muxer for more data.
	MessageDispatcher d = getDispatcher();
	while (d != null && isMessageComplete()) {
	    ChunkedDataInputStream cis = makeChunkedInputStream();

	    d.dispatch(this, cis);
	}

	// now read some more data
	if (!isClosed()) {
	    SocketMuxer.getMuxer().read(reRegisterMX);
	}
    }

   
    private void dump() {
	System.out.println("availBytes=" + availBytes + ", msgLength=" + msgLength);
	System.out.println("closed=" + isClosed() + ", head=" + head);
    }

    public final void endOfStream() {
        MessageDispatcher myDispatcher = null;
	boolean doHangupCallback = false;

	// The dispatcher is fetched before locking and the callback runs outside the lock.
	myDispatcher = getDispatcher();

	synchronized(this) {
	    //we are going to send the hangup callback if
	    //the Dispatcher is not gone yet.
	    if (myDispatcher != null && sock != null) {
		eofSent = true;
		doHangupCallback = true;
	    }
	}
	//Please notice that we are outside the synchronized block
	//so close won't get in anyone's way.
	if (doHangupCallback) {
	    myDispatcher.gotExceptionReceiving(this, new EOFException());
	} 
	close();
    }

    /**
     * Get the buffer for reading data from a socket into that buffer.
     */
    public final byte[] getBuffer() {
	// The muxer reads into this buffer starting at getBufferOffset. A full tail gets a fresh chunk
	// appended, with end reset to 0.
	Chunk tail = getTail();
	if (tail.end == tail.buf.length) {
	    // need another one
	    tail.next = Chunk.getChunk();
	    tail = tail.next;
	    tail.end = 0;	// make sure this is set to zero
	}
	return tail.buf;
    }

    public final int getBufferOffset() {
	return getTail().end;
    }

    public int getCompleteMessageTimeoutSecs() {
	return Kernel.getConfig().getCompleteT3MessageTimeout();
    }

    public final int getIdleTimeoutSecs() {
	return 0;		// for T3, be optimistic
    }

    public final InetAddress getLocalAddress() {
	return sock.getLocalAddress();
    }

    public final int getLocalPort() {
	return sock.getLocalPort();
    }

    public int getMaxMessageSize() {
        return Kernel.getConfig().getMaxT3MessageSize();
    }

    public final Chunk getOutputBuffer() {
	return sendHead;
    }

    public final OutputStream getOutputStream() {
	return sos;
    }

    public final Protocol getProtocol() {
       	return protocol;
    }

    public final Socket getRawSocket() {
	return getSocket();
    }

    public final Socket getSocket() {
	return sock;
    }

    public final InputStream getSocketInputStream() {
	return sis;
    }

    private Chunk getTail() {
	Chunk c = head;
	while (c.next != null) {
	    c = c.next;
	}
	return c;
    }

    public final void handleException(IOException ex) {
	sendException = ex;
    }

    /**
     * The written chunk goes back to the pool and must not be touched afterwards.
     */
    public final void handleWrite(Chunk c) {
	// we just wrote the data.. now advance to the next one
	sendHead = c.next;
	Chunk.releaseChunk(c);
    }

    public final void hasException(Throwable t) {
	MessageDispatcher myDispatcher = null;
	boolean doExceptionCallback = false;
	
	myDispatcher = getDispatcher();
	
	synchronized(this) {
	    if (myDispatcher != null && sock != null) {
		eofSent = true;
		doExceptionCallback = true;
	    }
	}
	
	if (doExceptionCallback) {
	    myDispatcher.gotExceptionReceiving(this, t);
	} 
	close();
    }
    
    /**
     * Called after the muxer stored off bytes in the tail. Only a server limits the bytes buffered
     * while a message is incomplete.
     */
    public final void incrementBufferOffset(int off) throws MaxMessageSizeExceededException {
	availBytes += off;
	getTail().end += off;
        if (Kernel.isServer() && availBytes >
	      Kernel.getConfig().getMaxT3MessageSize()) {
	    throw new MaxMessageSizeExceededException("Incoming message of size " 
	      + availBytes + " bytes exceeds the configured maximum of " +
	      Kernel.getConfig().getMaxT3MessageSize() + " bytes for " +
              PROTOCOL_NAME + " protocol");
        }	
    }

    private void initializeSharedVariables() {
        socketConnectWaitLock = new Object();
        notifierShouldCloseSocket = false;
        theConnectException = null;
        successfulConnection = false;
    }

    public final boolean isClosed() {
	return closed;
    }

    /**
     * msgLength of -1 means the length prefix has not been decoded yet.
     */
    public final boolean isMessageComplete() { 
	if (msgLength != -1) {
	    // already have length - must have more data
	    boolean rval = (availBytes >= msgLength);
	    if (T3JVMConnection.debug) {

		p("haveNextMsg: avail=" + availBytes + " len=" + msgLength);
	    }
	    return rval;
	} else if (availBytes >= SIZE_OF_INT) {
	    // may have full size
	    Chunk thisChunk = head;
	    Chunk nextChunk = thisChunk.next;

	    int b1, b2, b3, b4;
	    
	    // When head holds fewer than 4 bytes, the rest come from the next chunk at index i -
	    // head.end. Example: head.end = 2 gives b3 = next.buf[0], b4 = next.buf[1].
	    b1 = thisChunk.end > 0 ? thisChunk.buf[0] & 0xff : (nextChunk.buf[  -thisChunk.end] & 0xff);
	    b2 = thisChunk.end > 1 ? thisChunk.buf[1] & 0xff : (nextChunk.buf[1-thisChunk.end] & 0xff);
	    b3 = thisChunk.end > 2 ? thisChunk.buf[2] & 0xff : (nextChunk.buf[2-thisChunk.end] & 0xff);
	    b4 = thisChunk.end > 3 ? thisChunk.buf[3] & 0xff : (nextChunk.buf[3-thisChunk.end] & 0xff);
	    
	    // Example: bytes 00 00 01 00 give 256, that is 252 payload bytes. A first byte of 0x80 or
	    // more makes this negative, which the check below rejects.
	    msgLength = (b1 << 24)
		| (b2 << 16)
		| (b3 <<  8)
		| (b4 <<  0);

	    if (msgLength < SIZE_OF_INT ||
		(Kernel.isServer() &&
		 msgLength > Kernel.getConfig().getMaxT3MessageSize())) {
		// Reset before reporting so no later call treats the bad value as a known length.
		int badLength = msgLength;
		msgLength = -1;
		hasException(new IOException("Invalid message length " +
		  badLength + " for " + PROTOCOL_NAME + " protocol"));
		return false;
	    }

	    if (T3JVMConnection.debug) {
		p("haveNextMsg: avail=" + availBytes + " len=" + msgLength);
	    }
	    return availBytes >= msgLength;
	} else {
	    if (T3JVMConnection.debug) {

		p("haveNextMsg: availBytes only " + availBytes);
	    }
	    return false;
	}
    }

    /**
     * Call only after isMessageComplete returned true. Detaches exactly msgLength bytes from the
     * front of the list.
     */
    private ChunkedDataInputStream makeChunkedInputStream() {

	Chunk chunk = head;
	if (availBytes == msgLength) {
	    // consume all available data
	    head = Chunk.getChunk();
	    availBytes -= msgLength;
	    msgLength = -1;
	    
	    return new ChunkedDataInputStream(chunk, initOffSet);
	} else {
	    int l = 0;
	    Chunk newHead;
	    // Example: chunk ends 4080 and 4080 with msgLength 5000. l reaches 8160, so offset is
	    // 3160. The second chunk keeps 920 bytes, and a new head holds the 3160 bytes after the
	    // message.
	    while (l < msgLength) {
		l += head.end;

		if (l < msgLength) {
		    // need to continue searching for end
		    head = head.next;
		}
	    }

	    int offset = l - msgLength;
	    if (offset > 0) {
		// this chunk has data for the next messages - break in up
		// across chunks
		Chunk newChunk = Chunk.getChunk();
		// The leftover bytes must start at index 0 of the new head, because isMessageComplete
		// reads the next length from buf[0].
		System.arraycopy(head.buf, head.end - offset, newChunk.buf, 0, offset);
		
		head.end -= offset;

		newChunk.end = offset;
		newChunk.next = head.next;
		head.next = null;
		head = newChunk;

		availBytes -= msgLength;
		msgLength = -1;
	    } else {
		// The message ends exactly on a chunk boundary, so the list is only cut, not copied.
		newHead = head.next;
		head.next = null;
		head = newHead;
		availBytes -= msgLength;
		msgLength = -1;
	    }
	    return new ChunkedDataInputStream(chunk, initOffSet);
	}
    }
    
    /**
     * Overridden by the SSL subclass to build an SSL socket.
     */
    protected Socket newSocket(InetAddress address, int port) throws IOException {
	return new Socket(address, port);
    }

    //  Called in Kernel's thread when not in Server.
    //  Used to allow asynchronous creating of client socket
    final Socket newSocketWithRetry(InetAddress address, int port)
	throws IOException 
    {
	// At most two attempts, retrying only on SocketException. The pause before the second is a
	// random 0 to 1000 ms (BACKOFF_INTERVAL << 0). Interrupts during the pause are ignored.
	int retryCount=0;
	while (true) {
	    try {
		return newSocket(address, port);
	    } 
	    catch (SocketException se) {
		if (retryCount == CONNECT_MAX_RETRY) {
		    throw se;
		} else {
		    //sleep for random wait interval & try again
		    try {
			Thread.sleep((long)(Math.random() * (BACKOFF_INTERVAL << retryCount)));}
		    catch (InterruptedException ie){}
		    retryCount++;
		}
	    }
	}
    }

    /**
     * Called by by the connection thread when an error occurs
     */
    final void notifyError(IOException e) {
        // After a timeout the caller has already thrown, so the error is dropped.
        synchronized (socketConnectWaitLock) {
            if (notifierShouldCloseSocket) {
                //  we already timed-out, just throw the socket away
            } else {
                this.theConnectException = e;
                socketConnectWaitLock.notify();
            }
        }
    }

    /**
     * Called by by the connection thread when it succeeds creating a 
     * client socket.
     */
    final void notifySuccess() {
        synchronized (socketConnectWaitLock) {
            if (notifierShouldCloseSocket) {
                //  don't need this client socket, we already timed out
                try {
                    sock.close();
                } catch (IOException ioex) {
                    //  we don't care
                }
            } else {
                successfulConnection = true;
                socketConnectWaitLock.notify();
            }
        }
    }

    private static void p(String s) {
	System.err.println("<" + "T3JVMConnection" + "> " + s);
    }

    private static boolean debug = false;

    private static final int SIZE_OF_INT = 4;
    private static final int CHUNK_SIZE = Chunk.CHUNK_SIZE;
    

    private int availBytes = 0;
    private int msgLength = -1;

    private Chunk head = Chunk.getChunk();

    private static final int CONNECT_MAX_RETRY = 1;
    private static final int BACKOFF_INTERVAL = 1000; // milliseconds

    // see MuxableSocket for details
    public MuxableSocket reRegisterMX;

    /**
     * Reads "KEY:value" lines up to an empty line or end of stream. AS is capped at 255: AS:100
     * gives 100, AS:300 gives 255. HL takes the peer's value. Other keys are ignored, and a
     * non-numeric value rejects the connection.
     */
    private void readConnectionParams(DataInputStream is) throws IOException { 

	String line;		    // client header line
	int as = 255;		    // advertised site number
	int hl = 19;		    // heartbeat interval

	while (((line = is.readLine()) != null) && (line.length() != 0)) {
	    if (line.startsWith("AS")) {
		try {
		    as = Math.min(as, Integer.parseInt(
		      line.substring(line.indexOf(':') + 1, line.length())));
		} catch (Exception e) {
		    rejectConnection(1, 
			    "Invalid parameter: " + line);
		}
	    }
	    if (line.startsWith("HL")) {
		try	{
		    hl = Integer.parseInt(
		      line.substring(line.indexOf(':') + 1, line.length()));
		} catch (Exception e) {
		    rejectConnection(1, 
			    "Invalid parameter: " + line);
		}
	    }
	}
	init(as, hl);
    }

    /**
     * Never returns normally; callers rely on it to stop the handshake.
     */
    private void rejectConnection(int code, String reply) 
	throws T3Exception, IOException {

	Login.connectReply(sock, code, reply);
	close();
	throw new T3Exception(reply);
    }

    /**
     * Errors from the muxer arrive through handleException. sendException is never cleared here,
     * so once set every later send throws it.
     */
    public final void sendMsg(OutgoingMessage msg) throws IOException {
        if (isClosed()) {
	    throw new IOException("Attempt to send message on closed socket");
	}

	sendHead = msg.getChunks();
	SocketMuxer.getMuxer().write(this);
	if (sendException != null) {
	    throw sendException;
	}
    }

    public final void setProtocol(Protocol protocol) {
	this.protocol = protocol;
    }
    /**
     * Skips the socket call when the timeout is unchanged. soto starts at 0, so a first call with
     * 0 does nothing.
     */
    public final void setSoTimeout(int to) throws SocketException {
	if (to == soto) { 
	    return;
	}

	soto = to;
	sock.setSoTimeout(to);
    }

    //  used during connect operation to detect when the asynch socket
    //  creator has reported a result before the attempt timed-out.
    private boolean socketConnectResultReceived() {
        return successfulConnection || (theConnectException != null);
    }
}
