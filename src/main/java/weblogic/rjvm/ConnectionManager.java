package weblogic.rjvm;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.rmi.ConnectException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.rjvm.t3.T3JVMConnection;
import weblogic.rmi.internal.OIDManager;
import weblogic.rmi.internal.RemoteRefDispatcher;
import weblogic.rmi.internal.ServerReference;
import weblogic.socket.MuxableSocket;
import weblogic.socket.ResettableSocket;
import weblogic.socket.SocketMuxer;
import weblogic.utils.io.ChunkedDataInputStream;

/**
 * Remote calls over one connection to another JVM, in both directions. Each message is one
 * serialized Call (object id, method, arguments) or Reply (the result or what was thrown). Calls
 * are run on kernel execute threads; the caller waits for its reply. Arguments and results go by
 * value, but remote objects (java.rmi.Remote, and contexts that cannot be serialized) go as stubs
 * (RemoteStub), and a stub that comes home turns into its object again.
 */
public final class ConnectionManager implements MessageDispatcher, RJVM {

    private static final Map clients = new HashMap();
    private static final ThreadLocal current = new ThreadLocal();

    private MsgAbbrevJVMConnection connection;
    private final Map pending = new HashMap();
    private int nextCallId;
    private IOException failure;
    private final java.util.List peerGoneListeners = new java.util.ArrayList();
    private int peerPort = -1;

    private ConnectionManager() {
    }

    /** The dispatcher of a new connection (the argument is not used). */
    public static MessageDispatcher create(Object arg) {
        return new ConnectionManager();
    }

    /** The connection whose message is being read on this thread. */
    public static ConnectionManager current() {
        return (ConnectionManager) current.get();
    }

    /**
     * Takes a socket accepted by a listen thread if it carries t3: makes the T3JVMConnection and
     * starts reading it. Returns false (socket untouched) for other protocols.
     */
    public static boolean acceptT3(ResettableSocket rs) throws IOException {
        if (!T3JVMConnection.claimSocket(rs)) return false;
        T3JVMConnection c = new T3JVMConnection(rs);
        ((ConnectionManager) c.getDispatcher()).connection = c;
        SocketMuxer.getMuxer().register(c);
        SocketMuxer.getMuxer().read(c);
        return true;
    }

    /** The t3 connection to host:port, made on first use and kept while it is open. */
    public static ConnectionManager connect(String host, int port) throws IOException {
        String key = host + ":" + port;
        synchronized (clients) {
            ConnectionManager cm = (ConnectionManager) clients.get(key);
            if (cm != null && !cm.connection.isClosed() && cm.failure == null) return cm;
            MsgAbbrevJVMConnection c = T3JVMConnection.createConnection(InetAddress.getByName(host), port);
            cm = new ConnectionManager();
            cm.connection = c;
            cm.peerPort = port;
            c.setDispatcher(cm);
            // messages that came before the dispatcher was set
            ((MuxableSocket) c).dispatch();
            clients.put(key, cm);
            return cm;
        }
    }

    /** A stub of the object with that id in the JVM at the other end. */
    public Object getStub(int oid, Class iface) {
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class[] { iface },
                                      new RemoteStub(oid, null, this));
    }

    public void close() {
        connection.close();
    }

    public Object getRequestStream() {
        return this;
    }

    /** The JVM at the other end: its address, and its t3 port when this side connected to it. */
    public JVMID getID() {
        return new JVMID(connection.getSocket().getInetAddress(), null,
                         weblogic.socket.JVMSocketManager.makePortArray(peerPort, -1, -1, -1, -1, -1, -1),
                         null, null);
    }

    public synchronized boolean isDead() {
        return failure != null || connection.isClosed();
    }

    public void addPeerGoneListener(PeerGoneListener l) {
        synchronized (peerGoneListeners) {
            peerGoneListeners.add(l);
        }
    }

    public void removePeerGoneListener(PeerGoneListener l) {
        synchronized (peerGoneListeners) {
            peerGoneListeners.remove(l);
        }
    }

    // ---- calls

    static final class Call implements Serializable {
        private static final long serialVersionUID = 1L;
        int id;
        int oid;
        String declaringClass;
        String method;
        String[] parameterTypes;
        Object[] args;
    }

    /** A call to a server reference by object id, its arguments as copy-by-value content. */
    static final class RefCall implements Serializable {
        private static final long serialVersionUID = 1L;
        int id;
        int oid;
        String declaringClass;
        String method;
        String[] parameterTypes;
        Object[] immutables;
        byte[] bytes;
    }

    static final class Reply implements Serializable {
        private static final long serialVersionUID = 1L;
        int id;
        Object result;
        Throwable thrown;
    }

    Object invoke(int oid, Method m, Object[] args) throws Throwable {
        Call call = new Call();
        call.oid = oid;
        call.declaringClass = m.getDeclaringClass().getName();
        call.method = m.getName();
        Class[] pt = m.getParameterTypes();
        call.parameterTypes = new String[pt.length];
        for (int i = 0; i < pt.length; i++) call.parameterTypes[i] = pt[i].getName();
        call.args = args;
        Reply[] slot = new Reply[1];
        synchronized (this) {
            if (failure != null) throw new ConnectException("Connection lost", failure);
            call.id = ++nextCallId;
            pending.put(Integer.valueOf(call.id), slot);
        }
        try {
            send(call);
        } catch (IOException ioe) {
            synchronized (this) {
                pending.remove(Integer.valueOf(call.id));
            }
            throw new ConnectException("Could not send the call of " + call.method, ioe);
        }
        synchronized (slot) {
            while (slot[0] == null) slot.wait();
        }
        Reply r = slot[0];
        if (r.thrown != null) {
            if (r.thrown instanceof RuntimeException || r.thrown instanceof Error) throw r.thrown;
            Class[] ex = m.getExceptionTypes();
            for (int i = 0; i < ex.length; i++) if (ex[i].isInstance(r.thrown)) throw r.thrown;
            throw new RemoteException("Remote call of " + call.method + " failed", r.thrown);
        }
        return r.result;
    }

    /**
     * Sends a call to the server reference with the object id in the other JVM; returns the
     * response content (immutables, bytes) or throws what the call threw.
     */
    public Object[] invokeRef(int oid, Method m, Object[] immutables, byte[] bytes) throws Throwable {
        RefCall call = new RefCall();
        call.oid = oid;
        call.declaringClass = m.getDeclaringClass().getName();
        call.method = m.getName();
        Class[] pt = m.getParameterTypes();
        call.parameterTypes = new String[pt.length];
        for (int i = 0; i < pt.length; i++) call.parameterTypes[i] = pt[i].getName();
        call.immutables = immutables;
        call.bytes = bytes;
        Reply[] slot = new Reply[1];
        synchronized (this) {
            if (failure != null) throw new ConnectException("Connection lost", failure);
            call.id = ++nextCallId;
            pending.put(Integer.valueOf(call.id), slot);
        }
        try {
            send(call);
        } catch (IOException ioe) {
            synchronized (this) {
                pending.remove(Integer.valueOf(call.id));
            }
            throw new ConnectException("Could not send the call of " + call.method, ioe);
        }
        synchronized (slot) {
            while (slot[0] == null) slot.wait();
        }
        if (slot[0].thrown != null) throw slot[0].thrown;
        return (Object[]) slot[0].result;
    }

    private void send(Object msg) throws IOException {
        OutgoingMessage om = new OutgoingMessage();
        ObjectOutputStream oos = new Out(om);
        oos.writeObject(msg);
        oos.flush();
        synchronized (connection) {
            connection.sendMsg(om);
        }
    }

    public void dispatch(MsgAbbrevJVMConnection c, ChunkedDataInputStream in) {
        if (connection == null) connection = c;
        Object msg;
        current.set(this);
        try {
            msg = new In(in).readObject();
        } catch (Exception e) {
            gotExceptionReceiving(c, new UnmarshalException("Could not read a message", e));
            c.close();
            return;
        } finally {
            current.set(null);
        }
        if (msg instanceof Reply) {
            Reply r = (Reply) msg;
            Reply[] slot;
            synchronized (this) {
                slot = (Reply[]) pending.remove(Integer.valueOf(r.id));
            }
            if (slot != null) {
                synchronized (slot) {
                    slot[0] = r;
                    slot.notifyAll();
                }
            }
        } else if (msg instanceof RefCall) {
            final RefCall call = (RefCall) msg;
            Kernel.execute(new ExecuteRequest() {
                public void execute(ExecuteThread t) {
                    Reply r = new Reply();
                    r.id = call.id;
                    try {
                        ServerReference sr = OIDManager.getOIDManager().getServerReference(call.oid);
                        ClassLoader cl = sr.getClass().getClassLoader();
                        Class[] pt = new Class[call.parameterTypes.length];
                        for (int i = 0; i < pt.length; i++) pt[i] = classFor(call.parameterTypes[i], cl);
                        Method m = Class.forName(call.declaringClass, false,
                                                 Thread.currentThread().getContextClassLoader()).getMethod(call.method, pt);
                        r.result = RemoteRefDispatcher.dispatch(call.oid, m, call.immutables, call.bytes);
                    } catch (Throwable th) {
                        r.thrown = th;
                    }
                    try {
                        send(r);
                    } catch (IOException ioe) {
                        // the caller is gone; it learns of it by its connection
                    }
                }
            });
        } else if (msg instanceof Call) {
            final Call call = (Call) msg;
            Kernel.execute(new ExecuteRequest() {
                public void execute(ExecuteThread t) {
                    Reply r = new Reply();
                    r.id = call.id;
                    try {
                        r.result = run(call);
                    } catch (Throwable th) {
                        r.thrown = th;
                    }
                    try {
                        send(r);
                    } catch (java.io.ObjectStreamException ose) {
                        // the result (or what was thrown) cannot be sent: the caller gets why
                        Reply failed = new Reply();
                        failed.id = call.id;
                        failed.thrown = new java.rmi.MarshalException("Could not send the result of "
                                                                      + call.method + ": " + ose);
                        try {
                            send(failed);
                        } catch (IOException ioe) {
                            // the caller is gone; it learns of it by its connection
                        }
                    } catch (IOException ioe) {
                        // the caller is gone; it learns of it by its connection
                    }
                }
            });
        }
    }

    private static Object run(Call call) throws Throwable {
        Object target = ExportedObjects.get(call.oid);
        if (target == null) throw new java.rmi.NoSuchObjectException("No object with id " + call.oid);
        ClassLoader cl = target.getClass().getClassLoader();
        Class[] pt = new Class[call.parameterTypes.length];
        for (int i = 0; i < pt.length; i++) pt[i] = classFor(call.parameterTypes[i], cl);
        Method m = Class.forName(call.declaringClass, false, cl).getMethod(call.method, pt);
        try {
            return m.invoke(target, call.args);
        } catch (InvocationTargetException ite) {
            throw ite.getTargetException();
        }
    }

    private static Class classFor(String name, ClassLoader cl) throws ClassNotFoundException {
        if (name.equals("int")) return int.class;
        if (name.equals("long")) return long.class;
        if (name.equals("boolean")) return boolean.class;
        if (name.equals("byte")) return byte.class;
        if (name.equals("short")) return short.class;
        if (name.equals("char")) return char.class;
        if (name.equals("float")) return float.class;
        if (name.equals("double")) return double.class;
        return Class.forName(name, false, cl);
    }

    public void gotExceptionReceiving(MsgAbbrevJVMConnection c, Throwable t) {
        Map p;
        synchronized (this) {
            failure = (t instanceof IOException) ? (IOException) t : new IOException(t.toString(), t);
            p = new HashMap(pending);
            pending.clear();
        }
        for (Iterator it = p.values().iterator(); it.hasNext(); ) {
            Reply[] slot = (Reply[]) it.next();
            Reply r = new Reply();
            r.thrown = new ConnectException("Connection lost", failure);
            synchronized (slot) {
                slot[0] = r;
                slot.notifyAll();
            }
        }
        Object[] ls;
        synchronized (peerGoneListeners) {
            ls = peerGoneListeners.toArray();
            peerGoneListeners.clear();
        }
        PeerGoneEvent e = new PeerGoneEvent(this, t);
        for (int i = 0; i < ls.length; i++) ((PeerGoneListener) ls[i]).peerGone(e);
    }

    // ---- streams

    /** Writes remote objects as stubs. */
    private static final class Out extends ObjectOutputStream {
        Out(OutputStream os) throws IOException {
            super(os);
            enableReplaceObject(true);
        }

        protected Object replaceObject(Object o) {
            if (o == null || RemoteStub.isStub(o)) return o;
            // a proxy whose handler travels by value goes as it is
            if (Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof Serializable) return o;
            if (o instanceof Remote || (o instanceof javax.naming.Context && !(o instanceof Serializable))) {
                return RemoteStub.stubFor(o, ExportedObjects.export(o));
            }
            return o;
        }
    }

    /** Reads with the thread's class loader; a stub of an object of this JVM becomes the object. */
    private static final class In extends ObjectInputStream {
        In(InputStream is) throws IOException {
            super(is);
            enableResolveObject(true);
        }

        protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                return Class.forName(desc.getName(), false, cl != null ? cl : ConnectionManager.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                return super.resolveClass(desc);
            }
        }

        protected Class resolveProxyClass(String[] names) throws IOException, ClassNotFoundException {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = ConnectionManager.class.getClassLoader();
            Class[] c = new Class[names.length];
            for (int i = 0; i < names.length; i++) c[i] = Class.forName(names[i], false, cl);
            return Proxy.getProxyClass(cl, c);
        }

        protected Object resolveObject(Object o) {
            if (RemoteStub.isStub(o)) {
                RemoteStub h = (RemoteStub) Proxy.getInvocationHandler(o);
                if (ExportedObjects.JVMID.equals(h.jvmid)) {
                    Object local = ExportedObjects.get(h.oid);
                    if (local != null) return local;
                }
            }
            return o;
        }
    }
}
