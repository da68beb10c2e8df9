package weblogic.socket;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import weblogic.common.internal.LogOutputStream;
import weblogic.kernel.Kernel;
import weblogic.t3.srvr.T3Srvr;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.utils.Debug;
import weblogic.utils.NestedError;
import weblogic.utils.collections.NumericValueHashtable;
import weblogic.utils.net.SocketResetException;

public final class PosixSocketMuxer extends SocketMuxer
  implements Triggerable
{
  private static final boolean DEBUG = false;
  private static final boolean ASSERT = true;

  /**
   * A lock around the poll
   */
  private static final Object POLL_LOCK = new Object();

  /**
   * A lock around the pollset
   */
  private static final Object POLLSET_LOCK = new Object();

  /**
   *  Used to instruct the mux
   * thread that there are no non-loopback sockets to poll upon
   */
  private static int ONLY_LOOPBACK_FD = -2;
 
  private static LogOutputStream log = new LogOutputStream("Posix Performance Pack");
  private static FDRecord fdrecords[] = null;
  private final NumericValueHashtable completeMessageTimes = new NumericValueHashtable();
  private final Set FDRecordsToBeClosedSet = new HashSet();

  private static final int FD_LIMIT_SOFT = 0;
  private static final int FD_LIMIT_HARD = 1;
  private static final int FD_LIMIT_CURRENT = 2;

  public PosixSocketMuxer()
  {
    try
    {
      System.loadLibrary("muxer");
      initializeNativeVars(pollErrorClass != null ?  pollErrorClass :
			   (pollErrorClass = classForName("weblogic.socket.PollError")));
    }
    catch (IncompatibleVMException ivme)
    {
      // rethrown without logging
      throw ivme;
    }
    catch (UnsatisfiedLinkError ule)
    {
      // rethrown without logging
      throw ule;
    }
    catch (Throwable t)
    {
      log.alert("Could not initialize POSIX Performance Pack.");
      throw new NestedError("Could not initialize POSIX Performance Pack", t);
    }
    log.info("System has file descriptor limits of" +
	     " - soft: '" + getFdLimit(FD_LIMIT_SOFT) + "'" +
	     ", hard: '" + getFdLimit(FD_LIMIT_HARD) + "'");

    int fd_lim = getFdLimit(FD_LIMIT_CURRENT);

    log.info("Using effective file descriptor limit of: " + 
             "'" + fd_lim + "'" + 
             " open sockets/files.");

    log.info(getBuildTime());
    fdrecords = new FDRecord[fd_lim];
    for (int i = 0; i < fd_lim; i++)
    {
      fdrecords[i] = new FDRecord();
    }

    try
    {
      T3Srvr server = T3Srvr.getT3Srvr();
      server.getT3Services().time().getScheduledTrigger(new TimeRepeat(5000), this).schedule();
    }
    catch (TimeTriggerException tte)
    {
      log.alert("Could not schedule trigger", tte);
      throw new NestedError("Could not schedule trigger", tte);
    }

    int numReaders = Integer.getInteger("weblogic.PosixSocketReaders", 3);
    log.info("Allocating:'" + numReaders + "' " +
	     "POSIX reader threads");
    for (int i = 0; i < numReaders; i++)
    {
      Kernel.execute(new SocketReaderRequest());
    }
  }

  static class SocketAndFD
  {
    int fd;
    Socket sock;
    SocketAndFD(int fd, Socket sock)
    {
      this.sock = sock;
      this.fd = fd;
    }
  }

  public int getNumSockets()
  {
    return (int) getTotalNumSockets();
  }

  /**
   * Executes the native poll over the current pollset.
   */
  private static native int poll(int fds[], Object pollLock, PollError pe)
    throws IOException;

  /**
   *  This is a convenience method around Class.forName to allow
   * for correct behavior during native initialization
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe)
    {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  // cached PollError class handed to the native initialization
  static Class pollErrorClass;

  /**
   * Used to initialize all the JNI cached data structures for IDs and
   * offsets
   */
  private static native void initializeNativeVars(Class pollErrorClass) 
      throws ClassNotFoundException, IncompatibleVMException;

  private static native int getFdLimit(int mode);

  /**
   * The toplevel of the mux thread.
   */
  protected void processSockets()
  {
    PollError pollError; // handles poll errors

    /**
     * Maximum size the fds array can be
     */
    int MAX_NUM_FDS = getFdLimit(FD_LIMIT_CURRENT);

    int fds[] = new int[MAX_NUM_FDS];
    pollError = new PollError((int[])fds.clone());

    while (true)
    {
      try
      {
        pollError.clear();
 
	int numSockets = 0;

        synchronized (POLL_LOCK)
        {
	  // Sockets queued by cleanup() can be closed only once beingMuxed is false. Running
	  // closeSockets before every poll, after the last round was delivered and before this
	  // round's fds are marked, gives queued sockets a chance to close on each iteration without
	  // freeing an fd that this round still holds.
	  closeSockets();
          // poll runs while POLL_LOCK is held and is handed POLLSET_LOCK, so pollset changes made
          // by read() and cleanup() go through that lock. The FDRecord states below are settled
          // before POLL_LOCK is released, so no other thread acts on a half-updated record.
          numSockets = poll(fds, POLLSET_LOCK, pollError);
          if (numSockets == ONLY_LOOPBACK_FD)
          {
	    continue;
          }
         
          // Valid counts run from 0 to fds.length - 1. The count indexes both fds and fdrecords,
          // so an out-of-range value is logged and the whole round is skipped.
          if (numSockets < 0 || numSockets >= fds.length)
          {
            log.error("Bad Poll Count: " +
                      "'" + numSockets + "'" +
                      " returned from poll()");
            continue;
          }
          int i = 0; // The array index 
          /**
           * Failed sockets that are already scheduled for deletion
           * are eliminated by setting their entries to -1.
           */
          for (i = 0; i < pollError.badFdCount; i++)
          {
            FDRecord fdrecord = fdrecords[pollError.fds[i]];
            synchronized(fdrecord)
            {
              if (fdrecord.shouldBeDeleted)
              {
		pollError.fds[i] = -1; // mark this is an eliminated entry
		fdrecord.resetFDRecordForCloseSocket();
              }
              else
              {
                fdrecord.beingMuxed = true;
              }
            }
          }
          // An fd that polled ready without a pending read is moved to the error list. It is
          // appended after the bad fds already handled by the loop above, so that loop never sees
          // it and it does not get beingMuxed set there.
          for (i = 0; i < numSockets; i++)
          {
            FDRecord fdrecord = fdrecords[fds[i]];
            synchronized(fdrecord)
            {              
              if (!fdrecord.ioPending)
              {
		// no read was requested on this fd: report it as bad instead
                pollError.fds[pollError.badFdCount] = fds[i];
                pollError.badFdCount++;
                fds[i] = -1;
              }
	
              // This runs even when the fd was just moved to the error list: the entry is reset if
              // deleted, or otherwise marked beingMuxed. While beingMuxed is true, cleanup()
              // cannot close the socket and read() refuses to register it again.
              if (fdrecord.shouldBeDeleted)
              {
		fds[i] = -1;
		fdrecord.resetFDRecordForCloseSocket();
              }
              else
              {
                fdrecord.beingMuxed = true;
              }
            }
          }
        }
        // Each read is executed after a poll in exactly the same order
        // as they were returned from poll
        deliverBadNews(pollError);
        deliverGoodNews(numSockets, fds);
      }
      catch (ThreadDeath td)
      {
        throw td;
      }
      catch (Throwable t)
      {
        log.error("Uncaught Throwable in processSockets", t);
      }
    }
  }

  private void closeSockets()
  {
    Set tmpSet = null;

    synchronized (FDRecordsToBeClosedSet)
    {
      // The set is copied under its lock, and then each socket is closed without that lock held.
      // Records that are still muxed stay in the real set, so a later poll round retries them.
      tmpSet = (Set)((HashSet)FDRecordsToBeClosedSet).clone();
    }
    if (tmpSet == null || tmpSet.isEmpty())
    {
      return;
    }

    for (Iterator iter = tmpSet.iterator(); iter.hasNext();)
    {
      SocketAndFD sockAndFD = (SocketAndFD) iter.next();
      FDRecord fdrecord = fdrecords[sockAndFD.fd];
      boolean cant_be_removed = false;

      synchronized (fdrecord)
      {
        // A record still marked beingMuxed belongs to the current delivery, so closing it now
        // would let the fd number be reused while data is being read from it.
        if (!(cant_be_removed = fdrecord.beingMuxed))
        {
          fdrecord.sock = null;
          closeSocket(sockAndFD.sock);
        }
      }
      // if it couldn't be removed in a previous iteration,
      // we'll just keep trying.
      if (!cant_be_removed)
      {
        synchronized (FDRecordsToBeClosedSet)
        {
          FDRecordsToBeClosedSet.remove(sockAndFD);
        }
      }
    }
  }

  private void deliverBadNews(PollError pollError)
  {
    MuxableSocket msock = null;

    FDRecord fdrecord = null;
    for (int i = 0; i < pollError.badFdCount; i++)
    {  
      msock = null;
      fdrecord = null;
      int fd = pollError.fds[i];
      if (fd == -1)
      {
	continue;
      }
      fdrecord = fdrecords[fd];
      synchronized (fdrecord)
      {
	if (fdrecord.shouldBeDeleted)
	{
	  fdrecord.resetFDRecordForCloseSocket();
	  continue;
	}

	msock = fdrecord.sock;
	if (msock == null)
	{
          log.warning("Got exception for fd: " +
                      "'" + fd + "'" +
                      " with no " + 
                      "corresponding table entry");
	  // make it ok to reuse this entry.
	  fdrecord.resetFDRecordForCloseSocket();
	  continue;
	}

        // The record is marked deleted before hasException is called outside the lock. Any later
        // read(), trigger or delivery for this fd then skips it instead of reporting the failure
        // twice.
        fdrecord.shouldBeDeleted = true;
	fdrecord.resetFDRecordForCloseSocket();
      }
      msock.hasException(new SocketException("Error in poll for fd: " +
					     "'" + fd + "'" + 
					     ", revents: " +
					     "'" + pollError.revents[i] + "'"));
    }
  }


  private void deliverGoodNews(int numSockets, int[] fds)
  {
    MuxableSocket msock = null;
    FDRecord fdrecord = null;
    int i = 0;

    for (i = 0; i < numSockets; i++)
    {
      msock = null;
      fdrecord = null;
      int fd = fds[i];
      if (fd == -1)
      {
        continue;
      }
      fdrecord = fdrecords[fd];
      try
      {
	boolean completedMessage = false;

	synchronized(fdrecord)
	{
	  if (fdrecord.shouldBeDeleted)
	  {
	    fdrecord.resetFDRecordForCloseSocket();
	    continue;
	  }

	  msock = fdrecord.sock;
	  if (msock == null)
	  {
            log.warning("Got data for fd: " +
                        "'" + fd + "'" +
                        " with no " + 
                        "corresponding table entry");
	     
	    // make it ok to reuse this entry, just in case.
	    fdrecord.resetFDRecordForCloseSocket();
	    continue;
	  }

	  fdrecord.lastUsed = System.currentTimeMillis();

	  // The return value is true when there was a problem and false on a successful read. Only a
	  // successful read resets the pending flags and goes on to check for a complete message. On
	  // the problem path, readBytesProblem has already reset the record and may have registered a
	  // new read.
	  if (!readBytesProblem(msock, msock.getRawSocket(), fd))
	  {
	    // make it ok to reuse this entry.
	    fdrecord.resetFDRecordForCloseSocket();
	    if (msock.isMessageComplete())
	    {
	      completedMessage = true;
	    }
	    else 
	    {
	      if (fdrecord.shouldBeDeleted)
	      {
	        continue;
	      }
	      int tmlong;

	      // The deadline is recorded only once per message: the check for 0 keeps it from moving
	      // forward on each partial read. For example, a 30-second timeout sets the deadline to
	      // the current time plus 30000 ms. It is cleared when the message is dispatched or on
	      // cleanup.
	      if (Kernel.isServer() &&
		  (tmlong = msock.getCompleteMessageTimeoutSecs()) != 0 &&
		  completeMessageTimes.get(msock) == 0)
	      {
		completeMessageTimes.put(msock,
					 System.currentTimeMillis() +
					 1000 * tmlong);
	      }
	      // re-register interest in the rest of the message
              read(msock);   
	    }
	  }
	}
	if (completedMessage)
	{
	  // dispatch runs without the record lock held, so handlers may call read() or cleanup() on
	  // the same fd without deadlocking.
	  msock.dispatch();
	  // If a message is dispatched successfully
	  // then we remove it from the completeMessageTimes,
	  // provided the fd still belongs to the same socket.
	  synchronized(fdrecord)
	  {
	    // During dispatch the fd may have been closed and reused by another socket. The deadline
	    // is removed only when the same socket still owns this record.
	    if (fdrecord.sock == msock)
	    {
	      completeMessageTimes.remove(msock);
	    }
	  }
	} // End Dispatching
      }
      catch (EndOfStreamException eose)
      {
	synchronized (fdrecord)
	{
	  fdrecord.resetFDRecordForCloseSocket();
	  if (fdrecord.shouldBeDeleted)
	  {
	    continue;
	  }
          fdrecord.shouldBeDeleted = true;
	}
	// Failures in the callback are swallowed so that one bad socket cannot stop delivery to the
	// other fds polled in this round.
	try { msock.endOfStream(); } catch (Throwable t) {}
      }
      catch (IOException ioe)
      {
	IOException ioc = ioe;
	// A reset is wrapped as SocketResetException and is not logged. A message that is too large is
	// logged only with connection debugging on. Every other IOException is logged as an error.
	if (SocketResetException.isResetException(ioc))
	{
	  ioc = new SocketResetException(ioc);
	}
	else if (ioc instanceof MaxMessageSizeExceededException)
	{
	  if (Kernel.DEBUG && Kernel.getDebug().getDebugConnection())
	  {
	    log.debug("IOException on socket: '" + msock + "', fd: '" + fd + "'" , ioc);
	  }
	}
	else
	{
	  log.error("IOException on socket: '" + msock + "', fd: '" + fd + "'" , ioc);
	}

	////
        // signal the socket that it should cease because of the exception
	synchronized(fdrecord)
	{
	  fdrecord.resetFDRecordForCloseSocket();
	  if (fdrecord.shouldBeDeleted)
	  {
	    continue;
	  }
	  fdrecord.shouldBeDeleted = true;
	}

	try { msock.hasException(ioc); } catch (Throwable t) {}
      }
      catch (ThreadDeath td)
      {
	throw td;
      }
      catch (Throwable t)
      {
	// Generic error processing - 
	log.warning("Caught Throwable on socket: '" + msock + "', fd: '" + fd + "'" , t);

	////
        // signal the socket that it should cease because of the failure
	synchronized(fdrecord)
	{
	  fdrecord.resetFDRecordForCloseSocket();
	  if (fdrecord.shouldBeDeleted)
	  {
	    continue;
	  }
	  fdrecord.shouldBeDeleted = true;
	}

	try { msock.hasException(t); } catch (Throwable t2) {}
      }
    }
  }

  private static native String getBuildTime();

  public void register(MuxableSocket msock)
  {
    Socket sock = msock.getRawSocket();
    if (sock == null)  { return; }
    // A result of -1 means the socket has no usable fd and the call is ignored. Any other value
    // outside the fdrecords range is an assertion failure.
    int fd = getSocketFdFromNative(sock);
    if (fd < 0 || fd >= fdrecords.length)
    {
      if (fd == -1)
      {
	return;
      }
      throw new weblogic.utils.AssertionError("Illegal fd number: " +
                                              "'" + fd + "'");
    }

    incrementTotalNumSockets();
    FDRecord fdrecord = fdrecords[fd];
    if (fdrecord.sock != null)
    {
      Socket oldSock = fdrecord.sock.getRawSocket();
      int i = getSocketFdFromNative(oldSock);
      // An existing entry is replaced only when its old socket no longer maps to an fd. Two live
      // sockets on one fd break the one-record-per-fd invariant.
      if (i < 0)
      {
	/**
	 * The previous socket on this fd is no longer valid, so the
	 * stale entry can be dropped.
	 */
	fdrecord.sock = null;
      }
      else
      {
	throw new weblogic.utils.AssertionError("Two valid sockets exist for the same FD, " +
                                                "new socket: " +
                                                "'" + sock + " " + msock + 
                                                " " + fd + "', " +
                                                "old socket: '" + oldSock + 
                                                " " + fdrecord.sock +
                                                " " + getSocketFdFromNative(oldSock) + "'" +
                                                " " + fdrecord.toString());
      }
    }
    // All state flags are cleared, so a reused fd starts with no pending read and no deletion mark
    // left over from the socket that held it before.
    synchronized (fdrecord)
    {
      fdrecord.lastUsed = System.currentTimeMillis();
      fdrecord.ioPending = false;
      fdrecord.shouldBeDeleted = false;
      fdrecord.isShutdown = false;
      fdrecord.beingMuxed = false;
      fdrecord.sock = msock;
    }
  }

  public void cleanup(MuxableSocket ms)
  {
    completeMessageTimes.remove(ms);
    Socket sock = ms.getRawSocket();
    if (sock == null)  { return; }
    int fd = getSocketFdFromNative(sock);
    if (fd < 0 || fd >= fdrecords.length)
    {
      if (fd == -1)
      {
        return;
      }
      throw new weblogic.utils.AssertionError("Illegal fd number: " +
                                              "'" + fd + "'");
    }

    FDRecord fdrecord = fdrecords[fd];
    if (fdrecord.sock != null)
    {
      Socket oldsock = fdrecord.sock.getRawSocket();
      if (oldsock != sock)
      {
	throw new weblogic.utils.AssertionError("Two valid sockets exist for the same FD, " +
		  "new socket: " +
		  "'" + sock + " " + ms + 
		  " " + fd + "', " +
		  "old socket: '" + oldsock + 
		  " " + fdrecord.sock +
		  " " + getSocketFdFromNative(oldsock) + "'" +
		  " " + fdrecord.toString());
      }
    }
    else
    {
      synchronized (fdrecord)
      {
	fdrecord.isShutdown = false;
      }
    }
    // isShutdown makes cleanup idempotent. The unlocked check is a fast path, and it is checked
    // again under the lock.
    if (fdrecord.isShutdown)
    {
      return;
    }

    boolean removedFromPollSet = true;
    synchronized (fdrecord)
    {
      if (fdrecord.isShutdown)
      {
	return;
      }
      fdrecord.shouldBeDeleted = true;
      fdrecord.isShutdown = true;

      synchronized (POLLSET_LOCK) 
      {
	// If poll may still hold or be delivering this fd, the socket is not closed here. It is closed
	// later through FDRecordsToBeClosedSet. This keeps the fd number from being reused while the
	// mux thread is still using the record.
	if (fdrecord.ioPending || fdrecord.beingMuxed)
	{
	  removedFromPollSet = false;
	}


	try
	{
	  removeFdFromPollSet(fd, !removedFromPollSet);
	}
	catch (IOException e)
	{
	  throw new weblogic.utils.AssertionError("IOException removing fd: " +
                                                  "'" + fd + "'", e);
	}
      } // end POLLSET_LOCK


      if (removedFromPollSet)
      {
        fdrecord.sock = null;
        closeSocket(ms);
      }
    }


    if (!removedFromPollSet)
    {
      /**
       * The fd is still in use by the current poll iteration, so the
       * socket cannot be closed here.  It is queued and closed by
       * closeSockets() once it is no longer being muxed.
       */
      synchronized (FDRecordsToBeClosedSet)
      {
	FDRecordsToBeClosedSet.add(new SocketAndFD(fd, ms.getSocket()));
      }
    }
  }

  /**
   * Convert from raw socket to file descriptor number.
   */

  private static native int getSocketFd(Socket s);

  private static int getSocketFdFromNative(Socket s)
  {
    if (s instanceof WeblogicSocket)
      return getSocketFd(((WeblogicSocket)s).getSocket());
    else
      return getSocketFd(s);
  }

  public MuxableSocket[] getSockets()
  {
    FDRecord fdrec = null;
    MuxableSocket msock = null;
    List msocks = new ArrayList();

    for (int i = 0; i < fdrecords.length; i++)
    {
      fdrec = fdrecords[i];
      msock = fdrec.sock;
      if (msock != null)
      {
        msocks.add(msock);
      }
    }
    MuxableSocket[] rval = new MuxableSocket[msocks.size()];

    for (int i = 0; i < msocks.size(); i++)
      rval[i] = (MuxableSocket) msocks.get(i);
    return rval;
  }

  static class EndOfStreamException extends IOException {}


  private boolean readBytesProblem(MuxableSocket ms, Socket sock, int fd)
    throws IOException
  {
    if (sock == null)
    {
      log.error("Got data for fd: " +
                "'" + fd + "'" +
                " but getSocket() returned null");
      return true;
    }

    byte buffer[] = ms.getBuffer();
    int offset = ms.getBufferOffset();
    // The socket buffer must have at least one free byte. A zero-length read would return 0 and be
    // taken as progress.
    Debug.assert_(offset < buffer.length);
    int bytesRead = 0;
    boolean wasInterrupted = false;
    // Reads are serialized on the socket object so they do not interleave with other users of the
    // same stream.
    synchronized (ms.getSocket())
    {
      try {
                bytesRead = sock.getInputStream().read(buffer, offset,
                buffer.length - offset);
      } catch (InterruptedIOException e) {
                log.warning("Got interrupted reading from socket: '" + sock +
                            "' fd: '" + fd + "'", e);
                wasInterrupted = true;
      }
    }
    if (wasInterrupted)
    {
      // After an interrupt the record is reset and the read is registered again, so the socket is
      // polled once more instead of being dropped.
      fdrecords[fd].resetFDRecordForCloseSocket();
      read(ms);
      return true;
    }
    else if (bytesRead == -1)
    {
      throw new EndOfStreamException();
    }
    ms.incrementBufferOffset(bytesRead);

    return false;
  }

  /**
   * Adds the socket's fd to the pollset so that the mux thread
   * picks up the next incoming data.
   */
  public void read(MuxableSocket ms)
  {
    Socket sock = null;

    sock = ms.getRawSocket();
    if (sock == null) { return; }

    int fd = getSocketFdFromNative(sock);

    if (fd < 0 || fd >= fdrecords.length)
    {
      if (fd == -1)
      {
        return;
      }
      throw new  weblogic.utils.AssertionError("Illegal fd number: " +
                                               "'" + fd + "'");
    }


    FDRecord fdrecord = fdrecords[fd];
    // This is an unlocked fast path, and the flag is checked again under the record lock below.
    if (fdrecord.shouldBeDeleted)
    {
      // early exit - a socket scheduled for deletion is not re-added
      // to the pollset.
      return;
    }

    synchronized (fdrecord)
    {
      if (fdrecord.shouldBeDeleted)
      {
	return;
      }
      
      if (fdrecord.sock != ms)
      {
	Socket oldSock = fdrecord.sock.getRawSocket();
	if (oldSock != sock)
	{
	  throw new weblogic.utils.AssertionError("Two valid sockets exist for the same FD, " +
		    "new socket: " +
		    "'" + sock + " " + ms + 
		    " " + fd + "', " +
		    "old socket: '" + oldSock + 
		    " " + fdrecord.sock +
		    " " + getSocketFdFromNative(oldSock) + "'" +
		    " " + fdrecord.toString());
	}
	throw new weblogic.utils.AssertionError("Two MuxableSockets exist for the same socket, " +
		  "new socket: " +
		  "'" + sock + " " + ms + 
		  " " + fd + "', " +
		  "old socket: '" + oldSock + 
		  " " + fdrecord.sock +
		  " " + getSocketFdFromNative(oldSock) + "'" +
		  " " + fdrecord.toString());
      }

      // Only one read may be outstanding per fd. Registering again while muxed or while a read is
      // pending would make poll deliver the same data to two threads.
      if (fdrecord.beingMuxed)
      {
	throw new weblogic.utils.AssertionError("A Poll Thread is already reading data on socket:" + fdrecord.sock + " " + fdrecord.toString());
      }

      if (fdrecord.ioPending)
      {
	throw new weblogic.utils.AssertionError("Attempt to initiate IO on socket, that already has IO Pending, " + fdrecord.toString());
      }

      fdrecord.lastUsed = System.currentTimeMillis();
      fdrecord.ioPending = true;

      synchronized (POLLSET_LOCK)
      {
	try
	{
	  addFdToPollSet(fd);
	}
	catch (IOException e)
	{
          throw new weblogic.utils.AssertionError("IOException adding fd: " +
                                                  "'" + fd + "'", e);
	}
      }
    }
  }

  /**
   * Native pollset maintenance; callers hold POLLSET_LOCK.
   */
  static private native void addFdToPollSet(int fd)
    throws IOException;
  static private native void removeFdFromPollSet(int fd, boolean hasIOpending)
    throws IOException;

  static class FDRecord
  {
    long lastUsed;
    boolean ioPending;
    boolean isShutdown;
    boolean shouldBeDeleted;

    MuxableSocket sock;

    boolean beingMuxed; 

    void resetFDRecordForCloseSocket()
    {
      beingMuxed = false;
      ioPending = false;
    }

    public String toString()
    {
      return ("'FDRecord: " +
              (ioPending ? "ioPending " : "") +
              (isShutdown ? "isShutdown " : "") + 
              (shouldBeDeleted ? "shouldBeDeleted " : "") +
              (beingMuxed ? "beingMuxed " : "") +
              "lastUsed:" + lastUsed + " " +
              "'");
    }
  }


  /**
   * Periodic check of all sockets: sockets with IO pending that have
   * been idle too long get an end of stream, and sockets whose
   * complete message timeout has expired get an exception.
   */
  public void trigger(Schedulable xtsh)
  {
    long now = System.currentTimeMillis();
    MuxableSocket msock = null;
    boolean doEndofstream = false;
    boolean doTimeout = false;
    for (int i = 0; i < fdrecords.length; i++)
    {
      try
      {
	doEndofstream = false;
	doTimeout = false;
	FDRecord fdrecord = fdrecords[i];
	msock = null;
	if (!fdrecord.shouldBeDeleted)
	{
	  synchronized (fdrecord)
	  {
	    if (fdrecord.shouldBeDeleted)
	    {
	      continue;
	    }
	    
	    if (fdrecord.ioPending)
	    {
	      msock = fdrecord.sock;
	      if (msock == null)
	      {
		continue;    
	      }

	      long tmlong = msock.getIdleTimeoutSecs();

	      // The idle time is counted in whole seconds since lastUsed. For example, with a
	      // 60-second timeout, 61000 ms of idle time gives 61 > 60, so the socket gets an end of
	      // stream.
	      if (tmlong != 0 &&
		  (now - fdrecord.lastUsed)/1000 > tmlong)
	      {
		doEndofstream = true;
                fdrecord.shouldBeDeleted = true;
	      }
	    }
	    if (!doEndofstream && hasCompleteMessageTimeoutExpired(fdrecord, msock, now))
	    {
	      doTimeout = true;
              fdrecord.shouldBeDeleted = true;
	    }
	  } // End Sync Frag
	  // Callbacks run outside the record lock, and shouldBeDeleted is already set, so the poll
	  // thread skips this fd from now on.
	  if (doEndofstream)
	  {
	    msock.endOfStream();
	  }
	  if (doTimeout)
	  {
	    msock.hasException(new IOException("A complete message could not be read on socket: " + 
					       "'" + msock + "', " +
					       "in the configured " +
					       "timeout period of " + 
					       "'" + msock.getCompleteMessageTimeoutSecs() + "'" + " secs"));
	  }
	}
      }
      catch (ThreadDeath td)
      {
	throw td;
      }
      catch (Throwable t)
      {
	log.critical("Failure in timeout callback", t);
      }
    }
  }
  /**
   * Returns true on a server when a complete message deadline was
   * recorded for the socket and has passed; false for a null socket.
   */
  private boolean hasCompleteMessageTimeoutExpired(FDRecord fdrecord, MuxableSocket msock, long now)
  {
    if (!Kernel.isServer())
    {
      return false;
    }
    
    if (msock == null) return false;
    long completeMessageTime = completeMessageTimes.get(msock);
    // A stored value of 0 means no deadline was recorded, because the table returns 0 for missing
    // keys.
    if (completeMessageTime > 0 && 
	now - completeMessageTime > 0)
    {
      return true;
    }
    return false;
  }
}
