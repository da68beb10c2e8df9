package weblogic.jndi.cosnaming;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContext;

import weblogic.iiop.IIOPClient;
import weblogic.iiop.IIOPInvocationHandlerImpl;
import weblogic.iiop.IIOPReplacer;
import weblogic.iiop.IOR;
import weblogic.iiop.IORManager;
import weblogic.jndi.Environment;
import weblogic.jndi.utils.GIOPSchemeParser;
import weblogic.kernel.Kernel;
import weblogic.rjvm.JVMID;
import weblogic.rjvm.Protocol;
import weblogic.rmi.internal.InitialReferenceConstants;
import weblogic.rmi.internal.OIDManager;
import weblogic.rmi.internal.StubInfo;
import weblogic.security.acl.SecurityService;
import weblogic.security.acl.UserInfo;
import weblogic.security.acl.internal.AuthenticatedUser;
import weblogic.security.acl.internal.Security;

/**
 * IIOPInitialContextFactory implements the javax.naming.spi.InitialContextFactory
 * for the IIOP JNDI provider.
 */
public class IIOPInitialContextFactory
    implements InitialContextFactory, InitialReferenceConstants {

    /**
     * Created lazily by createIt under the class lock. getIt reads it without the lock and falls
     * back to createIt only when it sees null.
     */
    private static IIOPInitialContextFactory singleton;

    protected final static boolean debug = false;

    /**
     * The repository id of the CosNaming NamingContext interface.
     */
    public static String TYPE_ID = "IDL:omg.org/CosNaming/NamingContext:1.0";

    private static final AuthenticatedUser DEFAULT_IIOP_USER = null;

    /**
     * Shared by every caller and thread. getInitialContext works on its own copy, recomputed on a
     * server for each URL, and initialize clears it. It decides whether the user is pushed on the
     * server or authenticated remotely.
     */
    private static boolean isClient = true;

    private ORB orb = null;

    static Class securityServiceClass, namingContextClass;

    /**
     * ClassNotFoundException is turned into an unchecked NoClassDefFoundError, so the cached
     * lookups below need no checked handler.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError e1 = new NoClassDefFoundError(e.getMessage());
            throw e1;
        }
    }

    /**
     * pushes user security information on thread stack if required.
     */
    private static final void clientPushUser(Environment env,
                                             Context ctx) throws NamingException {
        // Tracks whether the anonymous user pushed below is still on the stack, so the finally
        // block pops it exactly once.
        boolean anonymousPushed = false;
        try {
            Context context = ctx;
            UserInfo uInfo = env.getSecurityUser();
            // When the environment names no user, the thread's current user is authenticated
            // instead.
            if (uInfo == null && Security.getThreadCurrentUser() != null)
                uInfo = Security.getThreadCurrentUser();
            // Authentication runs only when there is user info or a client certificate. Otherwise
            // nothing is pushed.
            if (uInfo != null || env.getSSLClientCertificate() != null) {
                //
                // authenticate user prior to pushing
                //
                Security.pushUser(null);
                anonymousPushed = true;
                // The security service is looked up through the new context while the anonymous
                // user is on the stack.
                Object obj = context.lookup("weblogic.security.SecurityManager");
                Class ssClass = securityServiceClass != null
                    ? securityServiceClass
                    : (securityServiceClass = loadClass("weblogic.security.acl.SecurityService"));
                SecurityService defaultService =
                    (SecurityService)PortableRemoteObject.narrow(obj, ssClass);
                AuthenticatedUser authUser = defaultService.authenticate(uInfo);
                // The anonymous user is popped and the flag cleared before the authenticated user
                // is pushed, so finally never pops the authenticated user.
                Security.popUser();
                anonymousPushed = false;
                // A null result pushes nothing and leaves the environment unchanged.
                if (authUser != null) {
                    env.setSecurityUser(authUser);
                    Security.pushUser(authUser);
                }
            }
        } catch (NamingException e) {
            // authentication failures are reported to the caller
            NamingException err = new AuthenticationException();
            err.setRootCause(e);
            throw err;
        } catch (RemoteException e) {
            NamingException err = new AuthenticationException();
            err.setRootCause(e);
            throw err;
        } catch (IOException e) {
            NamingException err = new AuthenticationException();
            err.setRootCause(e);
            throw err;
        } finally {
            if (anonymousPushed) {
                Security.popUser();
            }
        }
    }

    private synchronized static IIOPInitialContextFactory createIt() {
        if (singleton == null) {
            singleton = new IIOPInitialContextFactory();
        }
        return singleton;
    }

    public static Object createNamingContext(String strURL)
        throws NamingException {
        Object ctx = null;
        GIOPSchemeParser.URLInfo info = GIOPSchemeParser.parseURL(strURL);

        // Without the IIOP client, a standard ORB is initialized for each call with the URL's host
        // and port, and the service name is resolved as an initial reference.
        if (!IIOPClient.isEnabled()) {
            // resolve the naming service through a standard ORB
            Properties props;

            props = new java.util.Properties();
            props.put("org.omg.CORBA.ORBInitialPort",
                      Integer.toString(info.port));
            props.put("org.omg.CORBA.ORBInitialHost", info.host);
            ORB clientORB = ORB.init(new String[]{}, props);
            try {
                org.omg.CORBA.Object obj = clientORB.resolve_initial_references(info.serviceName);

                ctx = PortableRemoteObject.narrow(obj, namingContextClass != null
                                                       ? namingContextClass
                                                       : (namingContextClass =
                                                          loadClass("org.omg.CosNaming.NamingContext")));

            } catch (InvalidName e) {
                // An unknown service name is reported without its cause.
                throw new NamingException();
            }
        } else {
            // resolve the naming service from an IOR built from the url
            IOR refIOR = IORManager.createIOR(info.protocolName, info.host,
                                              info.port, info.serviceName,
                                              info.majorVersion,
                                              info.minorVersion);
            try {
                ctx = IIOPInvocationHandlerImpl.resolveObject(refIOR);
            } catch (IOException e) {
                NamingException ne = new NamingException();
                ne.setRootCause(e);
                throw ne;
            }
        }

        return ctx;
    }

    /**
     * Creates an initial context for the provider url in the environment,
     * defaulting to iiop://localhost:7001.
     */
    public Context getInitialContext(Hashtable env) throws NamingException {
        String strURL = getString(env, Context.PROVIDER_URL, "iiop://localhost:7001");
        return getInitialContext(env, strURL);
    }

    /**
     * Creates an initial context for the given url. Returns the naming
     * service itself if it is a Context, otherwise an IIOPInitialContext
     * wrapping its CORBA NamingContext.
     */
    public static Context getInitialContext(Hashtable env, String strURL) throws NamingException {
        boolean isClient = IIOPInitialContextFactory.isClient;
	// On a server, the URL is treated as local only when its host is this JVM's address and its
	// port is this JVM's GIOP or GIOPS port. An unknown host counts as remote.
	if (Kernel.isServer()) {
            try {
                GIOPSchemeParser.URLInfo url = GIOPSchemeParser.parseURL(strURL);

                InetAddress urlAddress = InetAddress.getByName(url.host);
                int port = url.port;
                InetAddress neighborAddress = JVMID.localID().address();

                int iiopPort = JVMID.localID().getPort(Protocol.getProtocol("GIOP"));
	        int iiopsPort = JVMID.localID().getPort(Protocol.getProtocol("GIOPS"));
                // if host and port of url match those of the local server
                // then we know we are talking to the local machine
                if (urlAddress.equals(neighborAddress) &&
                     (port == iiopPort || port == iiopsPort)) {
                    isClient = false;
                } else {
                    isClient = true;
                }
            } catch (UnknownHostException e) {
                isClient = true;
            }
        }

        IIOPInitialContext initContext = null;
        Object ctx = createNamingContext(strURL);

        // A naming service that is already a JNDI Context is returned as is, and no user is pushed
        // or authenticated.
        if (ctx instanceof Context) {
            return (Context)ctx;
        } else {
            Environment userEnv = new Environment(env);
            Environment useEnv = userEnv;
            // Locally, the user is pushed before the context is created. Remotely, the user is
            // authenticated through the new context afterwards.
            if (!isClient) pushUser(useEnv);	// on server if possible

            try {
                initContext = new IIOPInitialContext(env, (NamingContext)ctx);
                if (isClient)
                    clientPushUser(userEnv, initContext); // on client if authenticated
            } catch (NamingException e) {
                throw e;
            } finally {
                // The server-side push is undone only when the context was never constructed. A
                // failed clientPushUser leaves initContext set and pops nothing here.
                if (initContext == null && !isClient)
	            popUser(userEnv);	// undo pushUser if the context could not be created
            }
        }
        return initContext;
    }

    static IIOPInitialContextFactory getIt() {
        return (singleton == null) ? createIt() : singleton;
    }

    /**
     * The key is removed from the table, not only read. A null table yields the default.
     */
    private static String getString(Hashtable env, String key, String defaultStr) {
        Object obj = (env == null) ? null : env.remove(key);
        return (obj instanceof String) ? (String)obj : defaultStr;
    }

    /**
     * Marks this process as a server. On a server, getInitialContext still recomputes isClient for
     * each URL.
     */
    public static void initialize() {
	isClient = false;
    }

    static void log(String i) {
	System.err.println("<" + "IIOPInitialContextFactory" + "> " + i);
    }

    /**
     * pops user security information from thread stack if required.
     */
    private static void popUser(Environment env) {
        // Pops only when the environment carries a security user.
        UserInfo uInfo = env.getSecurityUser();
        if (uInfo != null) {
            Security.popUser();
        }
    }

    /**
     * pushes user security information on thread stack if required.
     */
    private static final void pushUser(Environment env) throws NamingException {
        // No user pushes nothing, an AuthenticatedUser is verified, and any other user info is
        // authenticated.
        UserInfo uInfo = env.getSecurityUser();
        AuthenticatedUser authUser = null;
        if (uInfo == null) { // no user info
            authUser = null;
        } else if (uInfo instanceof AuthenticatedUser) {
            authUser = Security.verify((AuthenticatedUser)uInfo);
        } else { // attempt to authenticate with supplied user info
            try {
                // A SecurityException becomes AuthenticationException. On success the
                // authenticated user replaces the original in the environment.
                authUser = Security.authenticate(uInfo);
            } catch (SecurityException e) {
                NamingException err = new AuthenticationException();
                err.setRootCause(e);
                throw err;
            }
            env.setSecurityUser(authUser);
        }
        if (authUser != null) {
            Security.pushUser(authUser);
        }
    }

    /**
     * Without the IIOP client, replaces an IIOPInitialContext with its
     * CosNaming.NamingContext and a non-CORBA remote object with its stub;
     * other objects are returned unchanged. With the IIOP client enabled,
     * the object is always replaced by an invocation handler for its IOR.
     */
    static Object replaceObject(Object obj) throws IOException {
        Object replacement = obj;
        if (!IIOPClient.isEnabled()) {
            // A wrapper is unwrapped only when it holds a CosNaming context. A remote object that
            // is not already a CORBA object is replaced by its stub.
            if (obj instanceof IIOPInitialContext &&
                 ((IIOPInitialContext)obj).getContext() != null)
                replacement = ((IIOPInitialContext)obj).getContext();
            else if (!(obj instanceof org.omg.CORBA.Object) && (obj instanceof Remote))
                replacement = PortableRemoteObject.toStub((Remote)obj);
        } else {
            // With the IIOP client, the object is always replaced through its stub's IOR. The cast
            // fails if the OID manager returns anything other than a StubInfo.
            StubInfo localStub = (StubInfo)OIDManager.getOIDManager().replaceObject(obj);
            IOR ior = IIOPReplacer.getIIOPReplacer().getIORFromStub(localStub);
            replacement = IIOPInvocationHandlerImpl.makeInvocationHandler(ior);
        }
        return replacement;
    }
}
