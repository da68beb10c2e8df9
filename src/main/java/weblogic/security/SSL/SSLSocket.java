/*
 * Runs an SSL connection over an ordinary socket, as client or server, and exposes it as a Socket
 * whose streams carry application data. Construction connects directly or through an HTTP CONNECT
 * tunnel. initialize then routes raw input through an SSLFilter and a one-byte pushback stream,
 * builds four RecordInputStreams keyed by record content type, creates the shared SSLState and
 * runs clientInit or serverInit. Outgoing traffic goes through sendHandshake, sendAlert,
 * sendChangeCipherSpec and sendData into sendRecord, which encrypts under SSLState and counts
 * sequence numbers; incoming records come one at a time from getRecord. Handshake messages in both
 * directions feed the MD5 and SHA digests in SSLState, which are reset when a handshake ends, and
 * sockets from the deferred constructor run their server handshake only when
 * performAcceptHandshake or getInputStream is first called.
 */
package weblogic.security.SSL;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ProtocolException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

import weblogic.net.http.HttpURLConnection;
import weblogic.net.http.HttpUnauthorizedException;
import weblogic.security.Utils;
import weblogic.security.X500Name;
import weblogic.security.X509;
import weblogic.security.acl.internal.Security;
import weblogic.security.audit.Audit;
import weblogic.socket.SSLFilter;
import weblogic.utils.Hex;
import weblogic.utils.StringUtils;
import weblogic.utils.io.ChunkedInputStream;

public class SSLSocket extends Socket {
    static final int MAX_TRIES = 3;

    /**
     * The transport socket; every socket-option getter and setter here delegates to it,
     * getInetAddress and toString report its peer, and close shuts it.
     */
    Socket socket;
    SSLState state;
    /**
     * Set only by the deferred-handshake constructor; performAcceptHandshake treats a non-null par
     * with a null state as a socket whose handshake has not yet run, and close clears it.
     */
    SSLParams par;         // initialization params - forget after init
    /**
     * Record input, set in initialize to a WLPushbackInputStream over the filter's stream, so
     * useV2Hello can peek one byte and getRecord can read whole records from it.
     */
    PushbackInputStream is;
    /**
     * Buffered transport output; sendRecord locks on it so that records written by concurrent
     * callers are not interleaved.
     */
    OutputStream os;
    private boolean isClient;
    private String hostString;
    /**
     * Filter wrapped around the socket's input; getRecord asks it whether it is activated before
     * reading, and abort ends its stream instead of closing the socket when it has a delegate.
     */
    SSLFilter muxerFilter;
    /**
     * The filter's chunked stream, which hasSSLRecord peeks into to learn a record's length
     * without consuming any bytes.
     */
    ChunkedInputStream muxerIS;
    /**
     * Static, so one Proxy-Authorization header line is shared by every SSLSocket in the process;
     * getProxySock fills it lazily, replaces it after a 407 challenge and resets it to null when
     * no credentials are found.
     */
    static String proxyAuthStr = null;

    /**
     * One stream per record content type (20 change cipher spec, 21 alert, 22 handshake, 23
     * application data), each created in initialize with this socket and its type.
     */
    RecordInputStream ccsStream;
    RecordInputStream alertStream;
    RecordInputStream handshakeStream;
    RecordInputStream dataStream;

    // when set, close() does not send a close_notify alert
    boolean forceClose = false;

    /**
     * Create an SSL client socket and connect to the given host and port.
     * The advised way to do this is to create an SSLParams object, and call
     * the "other" SSLSocket ctor with args (hostname, port, params), but not
     * always.
     *
     * @param host The host name of the remove server
     * @param port The port number of the remote server
     */

    public SSLSocket(String host, int port)
        throws UnknownHostException, IOException {
        // Delegates with a fresh default SSLParams, so whether a proxy is used depends only on
        // what that default object holds.
        this(host, port, new SSLParams());
    }

    /**
     * Create an SSL client socket and connect to the given host and port.
     *
     * @param hostString The host name of the remote server
     * @param port       The port number of the remote server
     * @param params     The SSLParams to use
     */

    public SSLSocket(String hostString, int port, SSLParams params)
        throws UnknownHostException, IOException {

        // Kept before connecting so getHVHostname verifies the server certificate against the name
        // as given rather than a reverse lookup.
        this.hostString = hostString;
        // Tunnel through the proxy unless no proxy is configured or the host matches the non-proxy
        // list.
        if (params.proxyHost != null &&
            !params.isNonProxyHost(hostString))
            {
                // The returned socket is already tunneled to host:port through the proxy, so the
                // SSL handshake in initialize runs end to end over it.
                Socket tempSock = getProxySock(params, hostString, port);

                // initialize() is where the SSLState is set up
                initialize(tempSock, true, params);
            }
        else
            {
                // Resolution happens here, so an unknown host throws UnknownHostException before
                // any socket is opened.
                InetAddress tempAddr =
                InetAddress.getByName(hostString);
                /*
                 * - the hostname is needed later for hostname
                 * verification.
                 */
                try {
                    // InetAddress.getByName(null) yields a loopback address, so a null host name
                    // is replaced by that address's name for later hostname verification.
                    if (hostString == null)
                        this.hostString = tempAddr.getHostName();
                }
                catch (Exception e) { e.printStackTrace(); }

                Socket tempSock = null;
                boolean debug = params.debug;
                if (debug) {
                    // Reaching this branch with a proxy configured means isNonProxyHost matched,
                    // which is why the second message names the non-proxy list.
                    if (params.proxyHost == null) {
                        System.out.println("SSLSocket, no proxy host" +
                                           ", connecting to " +
                                           tempAddr + " " +
                                           port);
                    }
                    else {
                        System.out.println("SSLSocket, host on " +
                                           "https.nonProxyHost list" +
                                           ", connecting to " +
                                           tempAddr + " " +
                                           port);
                    }
                }
                // Plain TCP connection to the resolved address; initialize then runs the client
                // handshake on it.
                tempSock = new Socket(tempAddr, port);
                if (debug) {
                    SSLState.println("Connected to " + tempAddr + " " + port);
                }
                initialize(tempSock, true, params);
            }
    }


    /**
     * Create an SSL client socket and connect to the given host and port.
     *
     * @param hostAddress The InetAddress for the remote device
     * @param port     The port number to attemt to connect on
     * @param params    The SSLParams to use
     */

    public SSLSocket(InetAddress hostAddress, int port, SSLParams params)
        throws UnknownHostException, IOException {
        this(hostAddress, port, params, null);
    }


    /**
     * Create an SSL client socket and connect to the given host and port.
     *
     * @param hostAddress The InetAddress for the remote device
     * @param port        The port number to attempt to connect on
     * @param params      The SSLParams to use
     * @param hostString  The name of the host at hostAddress.  If null,
     *                    hostname verification will be attempted against
     *                    the result of hostAddress.getHostName(), which
     *                    might do an unwanted DNS lookup.
     */

    public SSLSocket(InetAddress hostAddress, int port, SSLParams params,
                     String hostString)
        throws UnknownHostException, IOException {

        /*
         * - the hostname is needed later for hostname verification.
         */
        try {
            // The caller's name is preferred; if getHostName fails, the exception is printed and
            // hostString stays null, so getHVHostname later falls back to the connected address.
            if (hostString != null)
                this.hostString = hostString;
            else
                this.hostString = hostAddress.getHostName();
        }
        catch (Exception e) { e.printStackTrace(); }

        Socket tempSock = null;
        boolean debug = params.debug;
        // The proxy decision uses the name worked out above, so a non-proxy entry has to match
        // that name rather than the numeric address.
        if (params.proxyHost != null &&
            !params.isNonProxyHost(this.hostString)) {

            tempSock = getProxySock(params, this.hostString, port);
        }
        else {
            if (debug) {
                if (params.proxyHost == null) {
                    System.out.println("SSLSocket" +
                                       "::without proxy " +
                                       "since " +
                                       "ssl.proxyHost not defined.");
                }
                else {
                    System.out.println("SSLSocket" +
                                       "::without proxy " +
                                       "because host <" +
                                       this.hostString +
                                       "> " +
                                       "is on https.nonProxyHost list.");
                }
            }

            // Direct connection to the given address; the name is used only for the proxy choice
            // and for hostname verification.
            tempSock = new Socket(hostAddress, port);
        }
        if (debug) {
            SSLState.println("Connected to " + hostAddress + " " + port);
        }
        initialize(tempSock, true, params);
    }


    /**
     * Create an SSL client socket on top of a socket we've already
     * connected or a socket we've accepted;
     *
     * @param s The socket we've already connected or which has accepted
     * an SSL connection request.
     */

    public SSLSocket(Socket s) throws IOException {
        // Always runs the client side of the handshake on the given socket, with default params.
        initialize(s, true, new SSLParams());
    }


    // the handshake is deferred until performAcceptHandshake()
    SSLSocket(Socket s, SSLParams par) throws IOException {
        // Only stores the socket and params: no streams or SSLState exist yet, so state stays null
        // until performAcceptHandshake or getInputStream runs the server handshake.
        socket = s;
        this.par = par;
    }

    /**
     * Abort this session.
     */
    void abort(Throwable exc) throws IOException {
        // Callers send any alert before calling abort, because once closed is set, sendAlert and
        // sendRecord throw instead of writing.
        if (SSLState.debug) {
            SSLState.println("Aborting session");
            SSLState.println(exc.getMessage());
        }

        // With a filter that has a delegate, the filter's stream is ended instead of the socket
        // being closed directly.
        if (muxerFilter != null && muxerFilter.getDelegate() != null)
            muxerFilter.endOfStream();
        else
            socket.close();

        // Removing the session from the cache keeps a failed connection from being resumed;
        // setting closed stops further sends and makes awaitClose and inputAvailable see the end.
        state.removeSessionFromCache();
        state.closed = true;
    }

    /**
     * Wait for connection to close.  Returns immediately if the socket
     * is already closed.
     */
    public void awaitClose() throws IOException {
        // Reads records until a close alert or an abort sets state.closed; only alert records
        // (type 21) are acted on, other records are read and not kept, and a fatal alert ends the
        // wait with an IOException from processAlert.
        Alert alert = new Alert();
        while (!state.closed) {
            SSLPlaintext message = getRecord();
            if (message.type.type == 21) {
                alertStream.addData(message.fragment);
                processAlerts();
            }
        }
    }

    /**
     * Perform client initialization.
     */
    protected void clientInit() throws IOException {
        try {
            // While handshakeInProgress is set, getHandshake returns hello requests instead of
            // skipping them; finishedReceived stays false until the server's Finished has been
            // checked.
            state.handshakeInProgress = true;
            state.finishedReceived = false;

            // With no session yet, take the session ID and parameters this thread stored after an
            // earlier full handshake, so the hello below offers to resume that session.
            if (state.sessionID == null) {
                state.sessionID =
                Security.getThreadSSLClientInfo().getSessionID();

                SessionParams params =
                Security.getThreadSSLClientInfo().getSessionParams();

                if (params != null) {
                    // Try reusing it
                    state.setSessionParams(params);
                    if (SSLState.debug) {
                        SSLState.println("Attempting to reuse cached sessionID: " +
                                state.sessionID);
                    }
                }

            } else {
                // A session ID is already known, as on a renegotiation, so the transcript digests
                // start fresh and cover only this handshake.
                state.md5Handshake.reset();
                state.shaHandshake.reset();
                if (SSLState.debug) SSLState.println("Resetting session state for new handshake");
            }

            // The V2-format hello is used only when no session ID is offered; any resumption
            // attempt goes out as a V3 ClientHello through sendHandshake.
            if (state.params.useV2Hello && (state.sessionID == null)) {
                V2ClientHello msg = new V2ClientHello(state.params.clientCipherSuites,
                                                    state.rng,
                                                    state.sessionID,
                                                    state);
                state.clientRandom = msg.getRandom();
                // The V2 hello is written directly to os instead of being wrapped as a handshake
                // record by sendHandshake.
                msg.output(os);
                if (SSLState.debug) {
                    SSLState.println("V2 client hello sent: " + msg);
                }
            } else {
                ClientHello msg = new ClientHello(state.params.clientCipherSuites,
                                                  state.rng,
                                                  state.sessionID);
                state.clientRandom = msg.random;
                sendHandshake(1, msg);
                if (SSLState.debug) {
                    SSLState.println("V3 client hello sent: " + msg);
                }
            }
            // sendRecord has already flushed the V3 hello, but the V2 hello was only written to
            // the buffer, so this flush makes it leave before the reply is awaited.
            os.flush();

            Handshake handshake = getHandshake();
            if (SSLState.debug) {
                SSLState.println("Received " +
                        handshake +
                        " of message type "+
                        handshake.msgType.type);
            }

            // The first reply must be a ServerHello (type 2); anything else is answered with a
            // fatal alert and the session is aborted.
            if (handshake.msgType.type != 2) {
                sendAlert(2, 10);
                IOException exc =
                    new IOException("Unexpected message " +
                                    "- expected " +
                                    2 +
                                    "  " +
                                    "received " +
                                    handshake.msgType.type);
                abort(exc);
                throw exc;
            }

            ServerHello sh = (ServerHello) handshake.body;
            state.serverRandom = sh.random;

            if (SSLState.debug) {
                SSLState.println("state.sessionID = " + state.sessionID +
                        "\n\t sh.sessionID = " + sh.sessionID +
                        "\n\t state.currentCS.cipherSuite = " +
                        state.currentCS.cipherSuite +
                        "\n\t sh.cipherSuite = " + sh.cipherSuite);
            }

            // Full handshake unless the client offered an ID and the server echoed the same
            // non-empty ID with the same cipher suite. Example: the client offers ID X with suite
            // S and the server replies X and S, so the else branch resumes; a reply with a
            // different ID or an empty ID starts a full handshake under the server's ID.
            if ((state.sessionID == null) ||
                (sh.sessionID.id.length == 0) ||
                !state.sessionID.equals(sh.sessionID) ||
                (sh.cipherSuite != state.currentCS.cipherSuite)) {

                state.sessionID = sh.sessionID;

                // The server may only choose a suite from this client's own configured list.
                if (supportedClientCS(sh.cipherSuite) == false) {
                    sendAlert(2, 40);
                    IOException exc = new IOException("Unsupported ciphersuite " +
                                                      "requested");
                    abort(exc);
                    throw exc;
                }

                if (SSLState.debug) {
                    SSLState.println("Using ciphersuite " + sh.cipherSuite);
                }
                state.currentCS = new CipherSpec(sh.cipherSuite);

                // certReqReceived records a CertificateRequest seen before ServerHelloDone;
                // clientExchange stays null until built, which the finally block below uses to
                // detect that building failed.
                boolean certReqReceived = false;
                ClientKeyExchange clientExchange = null;

                // On the first pass handshake still holds the ServerHello, so control drops to
                // getHandshake; the switch records certificate, request and key exchange, and case
                // 14 only breaks the switch, so the next pass runs the completion block above,
                // which leaves the loop with break.
                while (true) {
                    if (handshake.msgType.type == 14) {
                        // Server hello done: check the server's identity
                        // against the hostname before completing.

                        if (state.currentCS.keyExchange == 1) {
                            // For this key-exchange kind a server certificate is required, and its
                            // common name must pass the built-in hostname check before the more
                            // general checks below.
                            if (state.serverCert == null) {
                                sendAlert(2, 40);
                                IOException exc = new IOException("No certificate was received from server");
                                abort(exc);
                                if (SSLState.debug) {
                                    SSLState.println("No certificate was received from server");
                                }
                                throw exc;
                            }

                            /* The hostname must match the CN in the cert
                             * sent by the server.
                             */
                            if (!HostnameVerification.verify(
                                                             getHVHostname(),
                                                             getHVCertSubject())) {
                                sendAlert(2, 40);

                                String msg2 =
                                    "Certificate SubjectDN CommonName " +
                                    "received does not match server " +
                                    "hostname";
                                IOException exc = new IOException(msg2);
                                abort(exc);
                                throw exc;
                            }

                        }

                        // A HostnameVerifier from the params replaces the built-in check here;
                        // when keyExchange is 1 the built-in check has already passed above, so
                        // the custom verifier adds a second check rather than replacing the first.
                        if (state.serverCert != null) {
                            /* Check that the hostname matches the CN in
                             * the cert sent by the server.
                             */

                            if (state.params.getHostnameVerifier() != null) {
                                if (SSLState.debug) {
                                    SSLState.println("Using programmatic HostnameVerifier instead " +
                                            "of  default or command line specified");

                                }

                                if (!state.params.getHostnameVerifier().verify(getHVHostname(), getHVCertSubject())) {
                                    sendAlert(2, 40);

                                    String msg2 =
                                        "Server Certificate SubjectDN CommonName " +
                                        "received does not match Server " +
                                        "hostname";
                                    IOException exc = new IOException(msg2);
                                    abort(exc);
                                    throw exc;
                                }
                            }
                            else if (!HostnameVerification.verify(
                                                                  getHVHostname(),
                                                                  getHVCertSubject())) {
                                sendAlert(2, 40);

                                String msg2 =
                                    "Server Certificate SubjectDN CommonName " +
                                    "received does not match Server " +
                                    "hostname";
                                IOException exc = new IOException(msg2);
                                abort(exc);
                                throw exc;
                            }

                            if (SSLState.debug) {
                                SSLState.println("Server Certificate matches hostname");
                            }
                        }  // if (state.serverCert != null)


                        // Answer a CertificateRequest: with no client certificate a non-fatal
                        // alert is sent in place of a Certificate message and the handshake
                        // carries on.
                        if (certReqReceived) {
                            if (state.clientCert == null) {
                                // client does not have a certificate, tell server
                                if (SSLState.debug) {
                                    SSLState.println("No client certificate to send");
                                }
                                sendAlert(1, 41);
                            } else {
                                // client sends certificate message
                                sendHandshake(11, state.clientCert);
                            }
                        }

                        // client constructs and sends client key exchange message
                        if (state.serverCert != null) {
                            // checkServerCert runs before the key exchange is built; if it throws,
                            // clientExchange is still null, so the finally block sends a fatal
                            // alert, aborts and throws its own IOException, which replaces the
                            // original exception.
                            try {
                                state.params.checkServerCert(state.serverCert);
                                clientExchange =
                                    new ClientKeyExchange(state.serverCert,
                                                          state.rng,
                                                          state);
                            } finally {
                                if (clientExchange == null) {
                                    // checkServerCert may have thrown an exception.
                                    sendAlert(2, 40);
                                    IOException exc =
                                        new IOException("ClientKeyExchange" +
                                                        " not received");
                                    abort(exc);
                                    throw exc;
                                }
                            }
                        } else if (state.skx != null) {
                            // key exchange based on the server key exchange message
                            clientExchange = new ClientKeyExchange(state.skx,
                                                                   state.rng,
                                                                   state);
                        } else {
                            // server did not send either certificate or skx
                            sendAlert(2, 40);
                            // Neither a certificate nor a ServerKeyExchange arrived, so there is
                            // nothing to build a ClientKeyExchange from.
                            IOException exc =
                                new IOException("Handshake failure: no certificate or server key exchange received");
                            abort(exc);
                            if (SSLState.debug) {
                                SSLState.println("Handshake failure: no certificate or server key exchange received");
                            }
                            throw exc;
                        }
                        // Sent through sendHandshake so it enters the digests before a
                        // CertificateVerify is computed from them.
                        sendHandshake(16, clientExchange);
                        if (SSLState.debug) {
                            SSLState.println("--ClientKeyExchange sent: " + clientExchange);
                        }

                        // The pre-master secret is copied into state, erased from the message and
                        // turned into the master secret, with clientRandom and serverRandom
                        // already stored.
                        state.preMasterSecret = clientExchange.preMasterSecret();
                        clientExchange.erasePMS();
                        state.computeMasterSecret();

                        // if client has a cert, send certificate verify message
                        if (certReqReceived && (state.clientCert != null)) {
                            // Built from state after the ClientKeyExchange was hashed, and only
                            // when a Certificate message was actually sent in reply to a request.
                            CertificateVerify cv = new CertificateVerify(state);
                            sendHandshake(15, cv);
                            if (SSLState.debug) {
                                SSLState.println("--CertificateVerify sent: " + cv);
                            }
                        }

                        // computeSecrets must precede sendChangeCipherSpec, which switches the
                        // write cipher on, so the Finished that follows is the first record sent
                        // under the new keys.
                        state.computeSecrets();
                        sendChangeCipherSpec();
                        if (SSLState.debug) {
                            SSLState.println("--ChangeCipherSpec sent");
                        }
                        // finishHandshake is called after each change cipher spec, sent or
                        // received, and before the matching Finished is built or read.
                        state.finishHandshake();
                        sendHandshake(20, new Finished(state, true));
                        if (SSLState.debug) {
                            SSLState.println("--Finished sent");
                        }

                        // Wait for the server's change cipher spec, which zeroes the read sequence
                        // number and turns decryption on before its Finished is read.
                        getChangeCipherSpec();
                        if (SSLState.debug) {
                            SSLState.println("--ChangeCipherSpec received\n" +
                                    "cipherSpec = " +
                                    state.currentCS);
                        }

                        state.finishHandshake();
                        handshake = getHandshake();
                        if (SSLState.debug) {
                            SSLState.println("Received " + handshake);
                        }

                        // Any message other than Finished (type 20) at this point is fatal.
                        if (handshake.msgType.type != 20) {
                            sendAlert(2, 10);
                            IOException exc = new IOException("Unexpected message - " +
                                                              "expected " +
                                                              20 +
                                                              " " +
                                                              "received " +
                                                              handshake.msgType.type);
                            abort(exc);
                            throw exc;
                        }

                        state.finishedReceived = true;

                        // A completed full handshake stores the session ID and parameters in this
                        // thread's client info, where the next clientInit on this thread picks
                        // them up to try resumption.
                        SSLClientInfo info =
                        Security.getThreadSSLClientInfo();

                        info.setSessionID(state.sessionID);
                        info.setSessionParams(state.getSessionParams());

                        if (SSLState.debug) {
                            SSLState.println("Storing new sessionID " + state.sessionID);
                        }
                        break;
                    } // if server hello done

                    handshake = getHandshake();
                    if (SSLState.debug) {
                        SSLState.println("Received " + handshake +
                                " of message type "+
                                handshake.msgType.type);
                    }

                    // Certificate (11) and ServerKeyExchange (12) are kept in state for the
                    // completion block; a second message of the same type overwrites the first.
                    switch (handshake.msgType.type) {
                    case 11:
                        if (SSLState.debug) {
                            SSLState.println("Received Server Certificate");
                        }
                        state.serverCert = (SSLCertificate) handshake.body;
                        break;
                    case 13:
                        if (SSLState.debug) {
                            SSLState.println("Received Certificate Request");
                        }
                        certReqReceived = true;
                        break;
                    case 12:
                        // For this key-exchange kind a ServerKeyExchange is only accepted after
                        // the server certificate.
                        if ((state.currentCS.keyExchange == 1) &&
                            (state.serverCert == null)) {
                            sendAlert(2, 40);
                            IOException exc =
                                new IOException("ServerKeyExchange received" +
                                                " before certificate");
                            abort(exc);
                            if (SSLState.debug) {
                                SSLState.println("ServerKeyExchange received" +
                                        " before certificate");
                            }
                            throw exc;
                        }
                        if (SSLState.debug) {
                            SSLState.println("Received ServerKeyExchange");
                        }
                        state.skx = (ServerKeyExchange) handshake.body;
                        break;
                    case 14:
                        break;
                    // Any other type, including a second ServerHello or a hello request during the
                    // handshake, is a fatal unexpected message.
                    default:
                        sendAlert(2, 10);
                        IOException exc =
                            new IOException("Unexpected message " +
                                            "- received message type " +
                                            handshake.msgType.type);
                        abort(exc);
                        if (SSLState.debug) {
                            SSLState.println("Unexpected message " +
                                    "- received message type " +
                                    handshake.msgType.type);
                        }
                        throw exc;
                    }
                } // while(true)
            } else {
                // Resuming session
                if (SSLState.debug) {
                    SSLState.println("Resuming session " + state.sessionID);
                    SSLState.println("Using session params " +
                            state.getSessionParams());
                }

                // Resumption reverses the full-handshake order: secrets come from the restored
                // session parameters, the server's change cipher spec and Finished are read first,
                // and only then does the client send its own pair.
                state.currentCS = new CipherSpec(sh.cipherSuite);
                state.computeSecrets();

                // read Change Cipher Spec
                getChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec received");
                }
                state.finishHandshake();

                // read finished message
                handshake = getHandshake();
                if (SSLState.debug) {
                    SSLState.println("Received " + handshake);
                }

                if (handshake.msgType.type != 20) {
                    sendAlert(2, 10);
                    IOException exc =
                        new IOException("Unexpected message - " +
                                        "expected " +
                                        20 +
                                        "received " +
                                        handshake.msgType.type);
                    abort(exc);
                    throw exc;
                }

                state.finishedReceived = true;

                // Everything OK, finish session resumption.
                sendChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec sent");
                    SSLState.println("cipherSpec = " + state.currentCS);
                }

                state.finishHandshake();
                sendHandshake(20, new Finished(state, true));
                if (SSLState.debug) {
                    SSLState.println("--Finished sent");
                }
            } // Resuming session

            // Handshake over: getHandshake skips hello requests again, and the digests are cleared
            // for any later handshake.
            state.handshakeInProgress = false;

            state.md5Handshake.reset();
            state.shaHandshake.reset();
        } catch (IOException exc) {
            // Any I/O failure during the handshake aborts the session before the exception is
            // passed on, including failures that were already aborted above.
            abort(exc);
            SSLState.println(exc.getMessage());
            throw exc;
        }
    } // clientInit()

    /**
     * Send a close alert and then close the underlying socket.
     */
    public synchronized void close() throws IOException {
        close(false);
    }

    /**
     * Send a close alert and then close the underlying socket.
     */
    public synchronized void close(boolean closeSocket) throws IOException {
        try {
            // The close alert is sent at most once, and not at all after ensureForceClose or when
            // no handshake ever created a state; a failure to send it is ignored so the socket
            // still gets closed.
            if (!forceClose && state != null) {
                if (state.closeSent == false) {
                    state.closeSent = true;
                    try {
                        sendAlert(1, 0);
                    } catch (IOException ioe) {
                    }
                }
            }
            socket.close();
        }
        finally {
            // clean up
            if (state != null) state.eraseSecrets();
            // This cleanup runs even if closing the socket throws: secrets were erased just above
            // and every stream and filter reference is dropped here, so later reads or writes
            // through this object fail.
            ccsStream = null;
            alertStream = null;
            handshakeStream = null;
            dataStream = null;
            par = null;
            is = null;
            os = null;
            muxerFilter = null;
            muxerIS = null;
        }
    }


    /**
     * Determines if suites contains suite.
     */
    boolean containsCS(short[] suites, short suite) {
        // Linear scan; an empty array gives false. serverInit2 uses it to resume a cached session
        // only if the client still offers that session's suite.
        for (int i = 0; i < suites.length; i++)
            if (suites[i] == suite)
                return true;
        return false;
    }


    /**
     * Make close() skip sending the SSL/TLS close alert before closing
     * the underlying socket.
     */
    public void ensureForceClose() {
        // Takes effect on the next close call; nothing here clears the flag again.
        forceClose = true;
    }


    /**
     * Get a Change Cipher Spec message
     */
    protected void getChangeCipherSpec()
        throws IOException {
        // Reads one change cipher spec message through the record stream for type 20.
        ChangeCipherSpec record = new ChangeCipherSpec();
        record.input(ccsStream);
        // getRecord has already counted the change cipher spec record, so the counter is zeroed
        // afterwards and the first record under the new read cipher is number 0.
        state.inSeqNum = 0;

        /* Switch to the next read state. */

        if (SSLState.debug) {
            SSLState.println("Enabling read cipher");
        }
        state.enableReadCipher();
    }

    public SSLCertificate getClientCert() {
        return state.clientCert;
    }


    /* Common name of the server's leaf certificate, or null.
     */
    private String getHVCertSubject() {
        // Called only after state.serverCert was checked for null; a missing leaf certificate or
        // subject yields null, which is then handed to the verifier as the subject.
        X509 x509 = state.serverCert.leafCert();

        if (x509==null)
            return(null);

        X500Name x500 = x509.getSubject();

        if (x500==null)
            return(null);

        return (x500.getCommonName());
    }


    /* Hostname used for hostname verification: the name given at
     * creation if any, otherwise the name of the connected address.
     */
    private String getHVHostname() {

        // The reverse lookup of the connected address is used only when no host name was kept.
        if (hostString != null)
            return (hostString);

        return (getInetAddress().getHostName());

    }


    /**
     * Get a handshake message
     * @return Handshake the handshake message retrieved
     */
    protected Handshake getHandshake() throws IOException {
        // One Handshake object is reused; each pass reads a whole message from the handshake
        // record stream and adds its serialized bytes to both digests before deciding whether to
        // skip it.
        Handshake handshake = new Handshake(state);
        boolean ready;
        byte[] bytes;

        do {
            handshake.input(handshakeStream);
            bytes = Utils.toBytes(handshake);
            state.md5Handshake.update(bytes);
            state.shaHandshake.update(bytes);

            if (SSLState.debug) {
                SSLState.println("Getting handshake " +
                        handshake +
                        " with bytes=\n" +
                        Hex.dump(bytes));
                SSLState.println("Handshake hashes:\n" +
                        state.md5Handshake + "\n" +
                        state.shaHandshake);

            }

            // outside a handshake, skip hello requests (type 0)
            ready = state.handshakeInProgress ||
                handshake.msgType.type != 0;
        } while (!ready);

        return handshake;
    }


    /**
     * Returns the address of the socket we are connected to
     * @return InetAddress If unconnected, null is returned
     */
    public InetAddress getInetAddress() {
        // With a proxy tunnel this is the proxy's address, not the target host's, because the
        // transport socket is connected to the proxy.
        return socket.getInetAddress();
    }

    /**
     * Gets the stream of application data, performing the accept
     * handshake first if it has not been done yet.
     */
    public InputStream getInputStream() throws IOException {
        // Sockets from the deferred constructor run the server handshake here on first use; for
        // all others state already exists and the data stream is returned directly.
        if (state == null) {
            performAcceptHandshake();
        }

        return dataStream;
    }

    /**
     * Returns the local address the socket is bound to.
     */
    public InetAddress getLocalAddress() {
        return socket.getLocalAddress();
    }

    /**
     * Returns the local port the process connected from.  If unconnected,
     * -1 is returned.
     */
    public int getLocalPort() {
        return socket.getLocalPort();
    }

    /**
     * Gets a new output stream that sends data as SSL records.
     */
    public OutputStream getOutputStream() {
        // A new SSLSocketOutputStream bound to this socket is created on every call.
        return new SSLSocketOutputStream(this);
    }

    public SSLParams getParams() {
        return (state.params);
    }


    /**
     * Returns the port number we're connected to
     */

    public int getPort() {
        return (socket.getPort());
    }


    /**
     * Return a new socket, which we'll connect to an SSL proxy server
     * box using the CONNECT method.  The SSL protocol will initially be
     * run on a socket connected to the proxy server.
     */
    public Socket getProxySock(SSLParams params,
                               String hostString,
                               int hostPort)
        throws UnknownHostException, IOException {

        // Connects to the proxy, sends an HTTP/1.0 CONNECT for the target host and port, and
        // returns the proxy socket once a 200 reply and its headers have been read; 407 replies
        // trigger retries with new credentials.
        Socket proxySock = null;
        boolean debug = params.debug;

        // Basic credentials are looked up once per process; if none are available the exception is
        // swallowed and the first CONNECT goes out with no Proxy-Authorization header.
        if (proxyAuthStr == null) {

            try {
                String authInfo =
                    HttpURLConnection.
                    getAuthInfo(params.proxyHost,
                                params.proxyPort,
                                "Basic" // string of basic realm auth type
                                );
                proxyAuthStr = "Proxy-Authorization: " + authInfo;
                if (debug) {
                    System.out.println("SSLSocket: proxy authorization set");
                }
            }
            catch (weblogic.net.http.HttpUnauthorizedException hue) {
                // no worries, maybe the proxy won't require authorization,
                // try anyway
            }
        }

        // tries counts 407 retries and is checked before being incremented, so with maxTries 3 the
        // fourth 407 reply still leads to a retry and the fifth one throws.
        int maxTries = 3;
        int tries = 0;
        if (debug) {
            System.out.println("Tunneling SSL via proxy: " +
                               params.proxyHost + ":" +
                               params.proxyPort);
        }

        while (true) {
            // Each attempt opens a new connection to the proxy, since the socket is closed after a
            // 407 before retrying.
            proxySock = new Socket(params.proxyHost, params.proxyPort);
            String proxyCmdStr = null;

            // Request line plus optional auth header, ended by an empty line. Example: host h and
            // port 443 without credentials give "CONNECT h:443 HTTP/1.0" followed by two CRLF
            // pairs.
            if (proxyAuthStr == null) {
                proxyCmdStr = "CONNECT " + hostString + ":" + hostPort +
                    " HTTP/1.0" + "\r\n" + "\r\n";
            } else {
                proxyCmdStr = "CONNECT " + hostString + ":" + hostPort +
                    " HTTP/1.0" + "\r\n" +
                    proxyAuthStr + "\r\n" + "\r\n";
            }
            if (debug) {
                System.out.println("SSLSocket::CONNECT " + hostString + ":" + hostPort);
            }

            proxySock.getOutputStream().write(proxyCmdStr.getBytes());
            DataInputStream is =
                new DataInputStream(proxySock.getInputStream());
            // now, read the response
            String line = is.readLine();
            // A null first line means the proxy closed the connection without replying.
            if (line == null) {
                proxySock.close();
                throw (new IOException("No data when attempting to read "+
                  "from Proxy Server, more than likely the Proxy "+
                  "Server closed the socket.  Check Proxy Server "+
                  "error log."));
            }
            if (debug) {
                System.out.println("First line: " + line);
            }

            // The status line is split into tokens: the first must be HTTP/1.0 or HTTP/1.1 and the
            // second is compared with 200 and 407; a line with fewer than two tokens is a protocol
            // error.
            String tokens[] = StringUtils.splitCompletely(line);
            if (tokens.length < 2) {
                proxySock.close();
                throw(new ProtocolException("unrecognized response from " +
                                            "SSL proxy: '" + line + "'"));
            }
            if (tokens[0].equals("HTTP/1.0") ||
                tokens[0].equals("HTTP/1.1")) {
                if (tokens[1].equals("200")) {
                    // skip the remaining response headers
                    line = is.readLine();
                    while ((line != null) && (line.length() > 0)) {
                        line = is.readLine();
                    }
                    if (debug) {
                        System.out.println("success");
                    }
                    break;
                } else if (tokens[1].equals("407")) {

                    /* authenticate against the proxy: take the
                       credentials for its challenge and retry the
                       CONNECT on a new connection
                    */

                    if (tries > maxTries) {
                        proxySock.close();
                        throw(new ProtocolException("Server redirected too many "+
                                                    "times ("+tries+")"));
                    }

                    // Scans the 407 reply's headers for Proxy-Authenticate and asks
                    // HttpURLConnection for credentials matching that challenge; with several such
                    // headers the last one wins, and with none no new header is set.
                    line = is.readLine();
                    while ((line != null) && (line.length() > 0)) {
                        String nameVal[] = StringUtils.split(line,':');
                        if (nameVal[0].equalsIgnoreCase("Proxy-Authenticate")) {

                            if (debug) {
                                System.out.println
                                    (nameVal[0] + ": " + nameVal[1]);
                            }

                            String authInfo =
                                HttpURLConnection.
                                getAuthInfo(params.proxyHost,
                                            params.proxyPort,
                                            nameVal[1]);

                            // No credentials for this challenge: the shared header is cleared and
                            // the connection attempt fails with HttpUnauthorizedException.
                            if (authInfo == null) {
                                // no authentication information available
                                proxyAuthStr = null;
                                proxySock.close();
                                throw
                                    (new HttpUnauthorizedException
                                     ("Proxy Authentication required "+
                                      "(407)"));

                            }
                            proxyAuthStr =
                                "Proxy-Authorization: "+ authInfo;

                            if (debug) {
                                System.out.println("Proxy-Authorization set");
                            }

                        }
                        line = is.readLine();
                    }

                    // The challenged connection is closed and CONNECT is retried on a fresh one
                    // with the new header.
                    proxySock.close();
                    tries++;
                    continue;
                }
            } // if (tokens[0].equals("HTTP/1.0" ...
            // Any other status, or a reply that is not HTTP/1.0 or HTTP/1.1, closes the proxy
            // socket and fails.
            proxySock.close();
            throw
                (new ProtocolException("unrecognized response from SSL" +
                                       " proxy: '" + line +
                                       "'"));
        }


        return proxySock;
    }


    /**
     * Gets one (and only one) SSL Record from the input stream and
     * returns it.
     *
     * @return an <code>SSLPlaintext</code> object, which results from
     * decrypting an <code>SSLCipherText</code> before passing it along
     */
    SSLPlaintext getRecord() throws IOException {
        // When the filter is activated, a whole record must already be buffered; otherwise
        // InterruptedIOException is thrown before anything is read, so no partial record is
        // consumed.
        SSLCiphertext ct;


        // Check for complete record or else throw InterruptedIOException
        if (muxerFilter.isActivated() && !hasSSLRecord()) {
            /*
             * If there isn't a complete SSL Record present, throw
             * an InterruptedIOException to give the data back to the
             * filter
             */
            throw new InterruptedIOException();
        }


        ct = new SSLCiphertext(state);
        ct.input(is);


        // inSeqNum counts records received; getChangeCipherSpec zeroes it after the change cipher
        // spec record has been counted.
        state.inSeqNum++;
        return new SSLPlaintext(ct);
    }


    /*
     * Get the MuxableSocket SSL Filter object
     */
    public SSLFilter getSSLFilter() {
        return muxerFilter;
    }


    /**
     * Simply return the size of the sending buffer.
     * @exception SocketException Description of the Exception
     * @return The sendBufferSize value
     */
    public synchronized int getSendBufferSize() throws SocketException {
        return socket.getSendBufferSize();
    }


    public SSLCertificate getServerCert() {
        return state.serverCert;
    }

    // returns the session parameters associated with this connection
    public SessionParams getSessionParams() {
        return (state.getSessionParams());
    }


    /**
     * Return the setting for so linger option
     */
    public int getSoLinger() throws SocketException {
        return socket.getSoLinger();
    }

    /**
     * Return the read timeout of the underlying socket.
     */
    public int getSoTimeout() throws SocketException {
        return socket.getSoTimeout();
    }

    /* returns the socket at the "bottom" of the stack */
    public Socket getSocket() {
        return socket;
    }

    /**
     * Returns true if tcp-no-delay is enabled or false otherwise.
     */

    public boolean getTcpNoDelay() throws SocketException {
        return socket.getTcpNoDelay();
    }

    // true if a whole record (5-byte header plus the length stored in
    // header bytes 3 and 4) is buffered
    private boolean hasSSLRecord() {
        int hi, lo, len;
        // peek returns -1 for a byte not yet buffered. Example: header bytes 3 and 4 of 0x01 and
        // 0x00 give len 256, so the result is true only once 261 bytes are available.
        hi = muxerIS.peek(3);
        lo = muxerIS.peek(4);
        if ((hi==-1) || (lo==-1))
            return false;

        len = ((hi&0xff)<<8) | (lo&0xff);

        if ((len + 5) <= muxerIS.available())
            return true;

        return false;
    }


    /**
     * Initialize the SSLSocket and run the client or server handshake.
     *
     * @param s        The socket to connect through
     * @param isClient Boolean to tell us whether this is a client or not
     * @param params   The parameters to the socket
     *
     */

    protected void initialize(Socket s, boolean isClient, SSLParams params)
        throws IOException {

        if (SSLState.debug) {
            SSLState.println("SSLSocket initialize");
        }

        // The record streams must exist before the handshake, since getHandshake and
        // getChangeCipherSpec read through them.
        ccsStream = new RecordInputStream(this, 20);
        alertStream = new RecordInputStream(this, 21);
        handshakeStream = new RecordInputStream(this, 22);
        dataStream = new RecordInputStream(this, 23);

        this.isClient = isClient;
        socket = s;


        // Raw input goes through the SSLFilter; its chunked stream is what hasSSLRecord peeks and
        // what the pushback stream reads.
        muxerFilter =
            new SSLFilter(socket.getInputStream(), this);
        muxerIS = muxerFilter.getInputStream();

        is = new WLPushbackInputStream(this, muxerIS);

        // we need to send complete SSL records or the server will
        // gripe and close the socket on us.
        os = new BufferedOutputStream(socket.getOutputStream(), 4048);

        // State is created after the streams and before the handshake, because every send and
        // receive path reads it.
        state = new SSLState(this, isClient, params);

        // A value of -1 leaves the socket's read timeout as it is; any other value also bounds
        // reads during the handshake that follows.
        int timeout = params.getSocketTimeOut();
        if (timeout!=-1) {
            s.setSoTimeout(timeout);
        }

        // The handshake runs inside initialize, so a constructor returns only after it completed,
        // or after it aborted and threw.
        if (isClient) {
            clientInit();
        } else {
            serverInit();
        }
    }

    int inputAvailable() {
        // Bytes readable without blocking from the pushback stream; 0 after close or when
        // available() throws.
        if (state.closed) return 0;
        try {
            return is.available();
        }
        catch (IOException exc) { return 0; }
    }


    /**
     * Perform handshake if this is an accepted socket.
     */
    public void performAcceptHandshake()
        throws IOException {
        // Valid only once, on a socket from the deferred constructor; a second call finds state
        // set and throws.
        if (par != null && state == null) {
            initialize(socket, false, par);
        } else {
            if (SSLState.debug) {
                SSLState.println("performAcceptHandshake() must " +
                        "be invoked on" +
                        "uninitialized sockets");
            }
            throw new IOException("performAcceptHandshake() must " +
                                  "be invoked on" +
                                  "uninitialized sockets");
        }
    }

    /**
     * Process an alert message.
     */
    void processAlert(Alert alert) throws IOException {
        // if a fatal alert has arrived, abort the session

        if (alert.level == 2) {
            // A fatal (level 2) alert throws at once; closed is not set here.
            throw new IOException("Alert: " + alert);
        } else {
            if (SSLState.debug) {
                SSLState.println("Received alert " + alert);
            }

            // Only description 0, the close alert, changes state: a close alert is sent back once
            // if not sent yet, closeSent is set even if that send failed, and closed becomes true.
            // Other non-fatal alerts are only logged.
            switch (alert.description) {
            case 0:
                if (state.closeSent == false) {
                    try {
                        sendAlert(1, 0);
                    } catch (IOException ioe) {
                    }
                    state.closeSent = true;
                }
                state.closed = true;
                break;

            default:
            } // switch()
        } // if()
    }

    /**
     * Process all the alert messages stored in the alertStream.
     */
    void processAlerts() throws IOException {

        try {

            // When the alert stream holds nothing but more input is waiting, one more record is
            // pulled in first.
            if (alertStream.availableNoRead() == 0 && inputAvailable() > 0) {

                // read pending record data
                alertStream.getData();
            }
            Alert alert = new Alert();
            // Consumes every buffered alert in order; a fatal one ends the loop by throwing.
            while (alertStream.available() > 0) {
                if (SSLState.debug) {
                    SSLState.println("Available on alertStream: " +
                            alertStream.available());
                }
                alert.input(alertStream);
                processAlert(alert);
            }
        } catch (EOFException eof) {
            // On a premature end of input, exactly two buffered bytes, a level and a description,
            // still make one last alert; any other count is rethrown as a new EOFException.
            Alert alert = new Alert();
            if (alertStream.availableNoRead() != 2) {
                throw new EOFException();
            }
            alert.input(alertStream);
            processAlert(alert);
        }
    }

    /**
     * Process a single handshake message, or initialize
     * handshaking if the handshake message type is none
     */
    void processHandshake(Handshake handshake)
        throws IOException {
        // Messages here come from processHandshakes rather than getHandshake, so a ClientHello is
        // added to the digests by hand below.
        SSLState.println("Received " + handshake);

        // A client receiving a hello request restarts the client handshake; a server receiving a
        // ClientHello runs serverInit2 as a renegotiation; any other combination is fatal.
        if (state.client && (handshake.msgType.type == 0)) {
            clientInit();
        } else if (!state.client &&
                   (handshake.msgType.type == 1)) {
            byte[] bytes = Utils.toBytes(handshake);
            state.md5Handshake.update(bytes);
            state.shaHandshake.update(bytes);

            if (SSLState.debug) {
                SSLState.println("Processing handshake " +
                        handshake +
                        " with bytes=\n" +
                        Hex.dump(bytes));
                SSLState.println("Handshake hashes:\n" +
                        state.md5Handshake + "\n" +
                        state.shaHandshake);
            }


            state.handshakeInProgress = true;
            state.finishedReceived = false;
            // Any earlier ServerKeyExchange is cleared; renegotiated is set only after serverInit2
            // returns, which ends the wait loop in renegotiate.
            state.skx = null;
            ClientHello msg = (ClientHello) handshake.body;
            state.clientRandom = msg.random;
            serverInit2(msg.cipherSuites, msg.sessionID);
            state.renegotiated = true;
        } else {
            sendAlert(2, 10);
            IOException exc =
                new IOException("Unexpected handshake message received: " +
                                handshake);
            abort(exc);
            if (SSLState.debug) {
                SSLState.println("Unexpected handshake message received: " + handshake);
            }

            throw exc;
        }
    }

    /**
     * Process all handshake messages stored in handshakeStream.
     */
    void processHandshakes()
        throws IOException {
        // Reads and handles messages as long as the handshake stream has data buffered.
        Handshake handshake = new Handshake(state);
        // for as long as there is data left ...
        while (handshakeStream.available() > 0) {
            handshake.input(handshakeStream);
            processHandshake(handshake);
        }
    }


    /**
     * Renegotiate a connection. If this is a client connection, then
     * a brand new handshake must be carried out, rather than the
     * shorthand handshake
     *
     * @param params The SSLParams to use for thes new session
     */

    public void renegotiate(SSLParams params) throws IOException {

        try {
            // New params take effect, the session ID is cleared and the V2 hello turned off, so
            // any hello sent from here on is in V3 format.
            state.setParams(params);
            state.sessionID = null;
            state.params.useV2Hello = false;

            if (!state.client) {
                // Server side: send a hello request, then reset the digests so the new transcript
                // starts with the client's reply rather than with the request.
                sendHandshake(0, new HelloRequest());
                state.md5Handshake.reset();
                state.shaHandshake.reset();
                if (SSLState.debug) {
                    SSLState.println("--Hello request sent");
                }

                state.renegotiated = false;

                // read records until the client's new hello has
                // been processed
                while (!state.renegotiated) {
                    handshakeStream.getData();
                }

            } else {
                // restart the client initialization sequence for the
                // client
                clientInit();
            }
        } catch (IOException exc) {
            // Any failure aborts the connection, which also drops the session from the cache.
            abort(exc);
            throw exc;
        }
    }

    /**
     * Send an alert message.
     */
    protected void sendAlert(int level, int description) throws IOException {
        // Refuses to send after close or abort, which is why callers send alerts before calling
        // abort; the alert goes out as a type 21 record.
        if (state.closed) {
            if (SSLState.debug) {
                SSLState.println("Socket Closed");
            }

            throw new IOException("Socket Closed");
        }
        Alert alert = new Alert(level, description);
        sendRecord(new SSLPlaintext(21, Utils.toBytes(alert)));
    }

    /**
     * Send a change cipher spec.
     */
    protected void sendChangeCipherSpec() throws IOException {
        // The change cipher spec record is sent and counted under the old write state; only then
        // is outSeqNum zeroed and the write cipher switched, so the next record is number 0 under
        // the new cipher and the change cipher spec itself is not encrypted with the new keys.
        sendRecord(new SSLPlaintext(20,
                                    Utils.toBytes(new ChangeCipherSpec())));
        state.outSeqNum = 0;
        if (SSLState.debug) {
            SSLState.println("Enabling write cipher");
        }
        state.enableWriteCipher();
    }

    /**
     * Send application data to the underlying socket.
     */
    void sendData(String s) throws IOException {
        // String.getBytes(int, int, byte[], int) keeps only the low eight bits of each char, so
        // 'A' becomes 0x41 and any char above 0xFF loses its high byte.
        byte[] bytes = new byte[s.length()];
        s.getBytes(0, s.length(), bytes, 0);
        sendData(bytes);
    }

    /**
     * Send application data to the underlying socket.
     */
    void sendData(byte[] data) throws IOException {
        sendData(data, 0, data.length);
    }

    /**
     * Send application data to the underlying socket.
     */
    void sendData(byte[] data, int off, int len) throws IOException {
        // A zero length sends nothing, so no empty data record is produced.
        if (len == 0)
            return;
        sendRecord(new SSLPlaintext(23, data, off, len));
    }

    /**
     * Send a handshake message.
     *
     * @param handshakeType The type of the handshake messasge the header
     * should have
     *
     * @param msg The message to wrap in the handshake message
     */
    protected void sendHandshake(int handshakeType,
                                 HandshakeMessage msg) throws IOException {
        // The serialized message is added to both digests before it is sent, in the same order as
        // it goes on the wire.
        Handshake handshake = new Handshake(handshakeType, msg, state);
        byte[] bytes = Utils.toBytes(handshake);

        state.md5Handshake.update(bytes);
        state.shaHandshake.update(bytes);

        if (SSLState.debug) {
            SSLState.println("Sending handshake " +
                             handshake + " with bytes=\n" + Hex.dump(bytes));
            SSLState.println("Handshake hashes:\n" +
                             state.md5Handshake + "\n" + state.shaHandshake);
        }

        sendRecord(new SSLPlaintext(22, bytes));
    }

    /**
     * Send a SSL record, encrypting it if necessary.
     */
    protected void sendRecord(SSLPlaintext msg)
        throws IOException {
        if (state.closed) {
            if (SSLState.debug) {
                SSLState.println("Socket Closed");
            }

            throw new IOException("Socket Closed");
        }

        // The ciphertext is built from the current write state before taking the lock; holding the
        // lock on os keeps each record's bytes together and flushes every record at once.
        SSLCiphertext ct = new SSLCiphertext(msg, state);
        synchronized (os) {
            ct.output(os);
            os.flush();
        }
        // outSeqNum counts records sent and is incremented after the write, outside the lock.
        state.outSeqNum++;
    }

    int serverCipherSuite(short[] clientSuites)
        throws IOException {
        int i, j;
        // The client's order decides: the first client suite also listed by the server wins, so
        // client {A, B} against server {B, A} yields A. The 0xffff mask makes the result unsigned,
        // e.g. a suite stored as short -1 returns 65535, so a real suite never equals the -1
        // meaning none shared.
        for (i = 0; i < clientSuites.length; i++) {
            for (j = 0; j < state.params.serverCipherSuites.length; j++) {
                if (clientSuites[i] == state.params.serverCipherSuites[j]) {
                    return clientSuites[i]&0xffff;
                }
            }
        }
        return -1;
    }

    /**
     * Perform server initialization.
     */
    protected void serverInit() throws IOException {
        try {
            // Digests start fresh because this is always the first handshake on the connection.
            state.handshakeInProgress = true;
            state.finishedReceived = false;
            state.md5Handshake.reset();
            state.shaHandshake.reset();
            // useV2Hello peeks the first byte without consuming it: 22 means a V3 handshake
            // record, anything else is parsed as a V2 hello read directly from the input.
            if (useV2Hello()) {
                if (SSLState.debug) {
                    SSLState.println("Client is not using V3 hello");
                }

                V2ClientHello msg = new V2ClientHello(state);
                msg.input(is);
                if (SSLState.debug) {
                    SSLState.println("Received " + msg);
                }

                // Only V2-format hellos announcing major version 3 are accepted; this path aborts
                // without sending an alert first.
                if (msg.version.major != 3) {
                    IOException exc = new IOException("Client does not support SSL3");
                    abort(exc);
                    throw exc;
                }
                state.clientRandom = msg.getRandom();
                serverInit2(msg.getCipherSuites(), msg.getSessionID());
            } else {
                if (SSLState.debug) {
                    SSLState.println("Client is using V3 hello");
                }

                Handshake handshake = getHandshake();
                if (SSLState.debug) {
                    SSLState.println("Received " + handshake);
                }

                // The first V3 message must be a ClientHello (type 1).
                if (handshake.msgType.type != 1) {
                    sendAlert(2, 10);
                    IOException exc = new IOException("Unexpected message " +
                                                      "- expected type " +
                                                      1 +
                                                      "received type " +
                                                      handshake.msgType.type);
                    abort(exc);
                    throw exc;
                }
                ClientHello msg = (ClientHello) handshake.body;
                state.clientRandom = msg.random;
                serverInit2(msg.cipherSuites, msg.sessionID);
            }
        } catch (IOException exc) {
            abort(exc);
            throw exc;
        }
    }

    void serverInit2(short cipherSuites[], SessionID sessionID)
        throws IOException {
        // Shared by the first server handshake and by renegotiation from processHandshake.
        try {
            state.handshakeInProgress = true;
            state.finishedReceived = false;
            SessionParams sp;
            boolean found = false;

            if (SSLState.debug) {
                SSLState.println("Checking whether " +
                        sessionID + " is in cache");
            }


            // Resumption needs a cached entry for the client's ID and the cached suite still in
            // the client's list; otherwise a fresh random session ID is created below.
            sp = state.getCachedSession(sessionID);

            if (sp != null) {
                if (SSLState.debug) {
                    SSLState.println("Session in cache");
                }

                if (containsCS(cipherSuites, sp.cipherSuite)) {
                    found = true;
                    if (SSLState.debug) {
                        SSLState.println("Using session params " + sp);
                    }

                    if (sp.peerCertificate != null) {
                        // The cached peer certificate is bound to this connection's state before
                        // the cached params are restored.
                        sp.peerCertificate.state = state;
                    }

                    state.setSessionParams(sp);
                }
            }

            if (!found) {
                state.sessionID = new SessionID(state.rng);
                if (SSLState.debug) {
                    SSLState.println("Using new session params");
                }
            }

            if (!found) {
                // serverCipherSuite returns -1 only when the client and server share no suite.
                int cs = serverCipherSuite(cipherSuites);

                if (cs == -1) {
                    sendAlert(2, 40);
                    IOException exc =
                        new IOException("Unsupported ciphersuites requested");
                    abort(exc);
                    throw exc;
                } else if (SSLState.debug)
                    SSLState.println("Using ciphersuite " + cs);

                // currentCS is set from the ServerHello so the branches below know the
                // key-exchange kind.
                ServerHello sh = new ServerHello((short) cs,
                                                 state.sessionID,
                                                 state.rng);
                state.serverRandom = sh.random;
                state.currentCS = new CipherSpec(sh.cipherSuite);
                sendHandshake(2, sh);
                if (SSLState.debug) {
                    SSLState.println("--Server hello sent");
                }


                // server certificate from the params
                state.serverCert = state.params.getServerCert();

                // With keyExchange 2 the server sends a ServerKeyExchange and no Certificate;
                // otherwise it sends the certificate taken from params.
                if (state.currentCS.keyExchange == 2) {
                    // send server key exchange
                    ServerKeyExchange skx = new ServerKeyExchange(state.rng,
                                                                  true,
                                                                  state);
                    state.skx = skx;
                    sendHandshake(12, skx);
                    if (SSLState.debug) {
                        SSLState.println("--Server key exchange sent");
                    }

                } else {
                    if (SSLState.debug) {
                        SSLState.println("serverCert = " + state.serverCert);
                    }

                    sendHandshake(11, state.serverCert);
                    if (SSLState.debug) {
                        SSLState.println("--Server certificate sent");
                    }

                    // If export and modulus > 512bits, client must
                    // be sent the 512-bit server key for secure key
                    // exchange.
                    if (state.currentCS.isExportable &&
                        state.serverCert.getPrivateKey().modulusLength() >
                        512/8+1) {
                        // The threshold 512/8+1 is 65 in integer arithmetic, so for an exportable
                        // suite a modulus length of 65 sends no extra message while 66 or more
                        // does.
                        if (SSLState.debug) {
                            SSLState.println("Detected need to send extra " +
                                    "server key exchange for cipher " +
                                    "suite=" +
                                    state.currentCS +
                                    ", and private key modulus length=" +
                                    state.serverCert
                                    .getPrivateKey().modulusLength());
                        }

                        // send server key exchange
                        ServerKeyExchange skx = new ServerKeyExchange(state);
                        state.skx = skx;
                        sendHandshake(12, skx);
                        if (SSLState.debug) {
                            SSLState.println("--Server key exchange sent");
                        }

                    }
                }

                // A certificate request is sent only when params require a client certificate and
                // the server sent a certificate of its own.
                if (state.params.needClientCert() &&
                    state.currentCS.keyExchange != 2) {
                    // send certificate request
                    CertificateRequest certRequest =
                        new CertificateRequest(state.params.getClientRootCAs());
                    sendHandshake(13, certRequest);
                }

                // ServerHelloDone ends the server's messages; the client now answers.
                sendHandshake(14, new ServerHelloDone());
                if (SSLState.debug) {
                    SSLState.println("--ServerHelloDone sent");
                }

                Handshake handshake = getHandshake();
                if (SSLState.debug) {
                    SSLState.println("Received " + handshake);
                }

                // A client Certificate is taken only under the same conditions as the request, and
                // must be followed by ClientKeyExchange and then CertificateVerify; any other
                // first message has to be the ClientKeyExchange checked in the else branch.
                if ((handshake.msgType.type == 11) &&
                    state.params.needClientCert() &&
                    state.currentCS.keyExchange != 2) {
                    // read client certificate
                    state.clientCert =
                    state.params.patchChain((SSLCertificate) handshake.body);
                    handshake = getHandshake();
                    if (SSLState.debug) {
                        SSLState.println("Received " + handshake);
                    }

                    if (handshake.msgType.type != 16) {
                        sendAlert(2, 10);
                        IOException exc = new IOException("Unexpected message "
                                                          + "- expected "
                                                          + "ClientKeyExchange "
                                                          + "received "
                                                          + handshake.msgType.type);
                        abort(exc);
                        throw exc;
                    }

                    // read client key exchange
                    ClientKeyExchange ckx =
                        (ClientKeyExchange) handshake.body;
                    // As on the client side, the pre-master secret is copied, erased from the
                    // message and turned into the master secret.
                    state.preMasterSecret = ckx.preMasterSecret();
                    ckx.erasePMS();
                    state.computeMasterSecret();

                    handshake = getHandshake();
                    if (SSLState.debug) {
                        SSLState.println("Received " + handshake);
                    }

                    // read client certificate verify
                    if (handshake.msgType.type != 15) {
                        sendAlert(2, 10);
                        IOException exc = new IOException("Unexpected message "
                                                          + "- expected "
                                                          + "CertificateVerify "
                                                          + "received "
                                                          + handshake.msgType.type);
                        abort(exc);
                        throw exc;
                    }

                    // the certificate verify contents are not checked here
                } else {
                    if (handshake.msgType.type != 16) {
                        sendAlert(2, 10);
                        IOException exc = new IOException("Unexpected message " +
                                                          "- expected " +
                                                          "ClientKeyExchange " +
                                                          "received " +
                                                          handshake.msgType.type);
                        abort(exc);
                        throw exc;
                    }

                    // read client key exchange
                    ClientKeyExchange ckx =
                        (ClientKeyExchange) handshake.body;
                    state.preMasterSecret = ckx.preMasterSecret();
                    ckx.erasePMS();
                    state.computeMasterSecret();
                }

                // With enforceClientCert a missing certificate is audited and fatal; a presented
                // certificate whose root CA is not among rootCAfingerprints is audited and fatal.
                // Without enforcement a missing certificate is allowed.
                if (state.params.needClientCert()) {
                    // User must present a valid certificate

                    // Throw an exception
                    if (state.params.enforceClientCert &&
                        state.clientCert == null) {

                        Audit.certificateInvalid("SSL",
                                                 state.socket,
                                                 null);

                        sendAlert(2, 41);
                        IOException exc =
                            new IOException("required " +
                                            "client " +
                                            "certificate missing");
                        abort(exc);
                        throw exc;
                    }

                    // Throw an exception
                    if (state.clientCert != null &&
                        !state.clientCert.rootCAvalid(state.params.
                                                      rootCAfingerprints)) {

                        Audit.rootCAInvalid("SSL",
                                            state.socket,
                                            state.clientCert.rootCA());

                        sendAlert(2, 42);

                        IOException exc =
                            new IOException("client certificate " +
                                            "not trusted: " +
                                            state.clientCert);

                        abort(exc);
                        if (SSLState.debug) {
                            SSLState.println("client certificate not trusted: " +
                                    state.clientCert);
                        }

                        throw exc;
                    }
                }


                // Full-handshake order for the server: derive the secrets, read the client's
                // change cipher spec and Finished, then send its own pair.
                state.computeSecrets();
                // read Change Cipher Spec
                getChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec received");
                }

                state.finishHandshake();
                handshake = getHandshake();
                if (SSLState.debug) {
                    SSLState.println("Received " + handshake);
                }

                if (handshake.msgType.type != 20) {
                    sendAlert(2, 10);
                    IOException exc = new IOException("Unexpected message - " +
                                                      "expected Finished " +
                                                      "received " +
                                                      handshake.msgType.type);
                    abort(exc);
                    throw exc;
                }
                state.finishedReceived = true;

                sendChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec sent");
                }

                if (SSLState.debug) {
                    SSLState.println("cipherSpec = " + state.currentCS);
                }

                state.finishHandshake();
                sendHandshake(20, new Finished(state, false));
                if (SSLState.debug) {
                    SSLState.println("--Finished sent");
                }

                // Only a completed full handshake is cached, where serverInit2 can find it for a
                // later resumption.
                state.cacheSession();
            } else {
                // Resumption reuses the cached suite and session ID with a fresh server random,
                // and the server sends its change cipher spec and Finished before reading the
                // client's.
                if (SSLState.debug) {
                    SSLState.println("--Resuming session " +
                            state.sessionID);
                }

                // Resuming session
                ServerHello sh =
                    new ServerHello(state.currentCS.cipherSuite, state.sessionID, state.rng);
                state.serverRandom = sh.random;
                sendHandshake(2, sh);
                if (SSLState.debug) {
                    SSLState.println("--Server hello sent");
                }

                state.computeSecrets();
                sendChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec sent");
                }

                state.finishHandshake();
                sendHandshake(20, new Finished(state, false));
                if (SSLState.debug) {
                    SSLState.println("--Finished sent");
                }

                getChangeCipherSpec();
                if (SSLState.debug) {
                    SSLState.println("--ChangeCipherSpec received");
                    SSLState.println("cipherSpec = " + state.currentCS);
                }

                state.finishHandshake();
                Handshake handshake = getHandshake();
                if (SSLState.debug) {
                    SSLState.println("Received " + handshake);
                }

                if (handshake.msgType.type != 20) {
                    sendAlert(2, 10);
                    IOException exc = new IOException("Unexpected message - " +
                                                      "expected Finished " +
                                                      "received " +
                                                      handshake.msgType.type);
                    abort(exc);
                    throw exc;
                }
                state.finishedReceived = true;
            }
            // Same closing steps as the client: hello requests are skipped again and the digests
            // cleared.
            state.handshakeInProgress = false;

            state.md5Handshake.reset();
            state.shaHandshake.reset();

        } catch (IOException exc) {
            if (SSLState.debug) {
                SSLState.println(exc.getMessage());
            }
            // Any failure aborts, which also removes the session from the cache before the
            // exception is passed on.
            abort(exc);
            throw exc;
        }
    }


    /**
     * Enable or disable SO_LINGER with the given timeout.
     */
    public void setSoLinger(boolean on, int timeout) throws SocketException {
        socket.setSoLinger(on, timeout);
    }


    /**
     * Set the read timeout on a blocking socket.
     */
    public void setSoTimeout(int i) throws SocketException {
        socket.setSoTimeout(i);
    }

    /**
     * Turn tcp-no-delay on/off.
     */

    public void setTcpNoDelay(boolean on) throws SocketException {
        socket.setTcpNoDelay(on);
    }


    boolean supportedClientCS(short s) {
        // Linear scan of this client's configured suites; a ServerHello suite that is not listed
        // makes clientInit fail with a fatal alert.
        for (int i=0; i<state.params.clientCipherSuites.length; i++) {
            if (state.params.clientCipherSuites[i] == s) return true;
        }
        return false;
    }

    public String toString() {
        // Reports the transport socket's peer and ports, which with a proxy tunnel are those of
        // the proxy connection.
        return "Socket[addr="
                     + (getInetAddress().getHostAddress())
                     + ",port="
                     + getPort()
                     + ",localport="
                     + getLocalPort()
                     + "]";
    }

    // a V3 hello starts with a handshake record (content type 22)
    boolean useV2Hello()
        throws IOException {
        // The byte is pushed back so the chosen parser sees the record from its start; at end of
        // input no choice can be made, so it throws.
        int i = is.read();
        if (i == -1) {
            if (SSLState.debug) {
                SSLState.println("End of input");
            }

            throw new IOException("End of input");
        }
        is.unread(i);
        if (i == 22) {
            return false;
        }
        return true;
    }

    // pushback stream holding at most one unread byte
    static class WLPushbackInputStream extends PushbackInputStream {

        private final SSLSocket sslSocket;
        /**
         * Single pushback slot: -1 means empty, otherwise it holds the byte the next read returns.
         */
        protected int pushBackWL;

        public WLPushbackInputStream(SSLSocket s, InputStream in) {
            // super(in) also allocates PushbackInputStream's own buffer, which the overrides below
            // do not use.
            super(in);
            sslSocket = s;
            pushBackWL = -1;
        }

        public int available() throws IOException {
            // Adds the pending pushed-back byte to what the wrapped stream reports; e.g. 10
            // buffered bytes plus one pushed back gives 11.
            return (pushBackWL == -1) ?
                in.available() :
                in.available() + 1;
        }

        public int read() throws IOException {
            // The pushed byte is returned and the slot cleared first; otherwise the wrapped stream
            // is read.
            int r = pushBackWL;
            if (r != -1) pushBackWL = -1;
            else r = in.read();
            return r;
        }

        public int read(byte[] b, int off, int len) throws IOException {
            // With a byte pushed back only that byte is returned even when len is larger, so
            // read(b, 0, 5) returns 1 and callers must read again for more.
            if (pushBackWL != -1) {
                if (len == 0)
                    return 0;
                b[off] = (byte)pushBackWL;
                pushBackWL = -1;
                return 1;
            } else
                return in.read(b, off, len);
        }

        public void unread(int b) throws IOException {
            // A second unread before the slot has been read throws instead of overwriting the
            // pending byte.
            if (pushBackWL != -1) {
                if (SSLState.debug) {
                    SSLState.println("Attempt to unread more than one character!");
                }
                throw new IOException("Attempt to unread " +
                                      "more than one character!");
            }
            pushBackWL = b;
        }
    }

}
