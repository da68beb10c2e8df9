package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * <code>SocketInputHandler</code> is a convenience thread used by a
 * listener's run() method.
 * The listener hands off a Command Socket to this thread
 * as passed in to its constructor. This thread then simply reads
 * the command off the socket's input stream and passes it
 * to an instance of <code>InputHandler</code>,
 * which is also passed as an argument to the constructor.
 * This way each Command Socket is handled in its own thread.
 * Control is handed back to the listener
 * as soon as the thread is spawned (i.e, upon return of start()).
 */
public class SocketInputHandler extends Thread {

    Socket incoming = null;
    int counter     = 0;
    InputHandler ih = null;
    BufferedWriter bw = null;
    InetAddress peer = null;

    SocketInputHandler(Socket incoming, int counter, InputHandler ih){
        this.incoming = incoming;
        this.counter  = counter;
        this.ih       = ih;
        peer = incoming.getInetAddress();
        NodeManagerHelper.printLog("SocketInputHandler: accepted connection "
                       + " from " + peer + ", count " , "Debug");
    } // end constructor

    void close() {
       try {
           if (bw != null) {
               try {
                   String temp = NodeManagerHelper.getCommandDoneString( );
                   int length = temp.length( );
                   bw.write(temp, 0, length);
                   bw.flush();
               } catch(Exception e) {
                    NodeManagerHelper.printLog("Failed to write COMMAND_END_INDICATOR to socket " +
                                               e.getMessage() + ", to " + peer,"Error");
}
               bw.close();
                bw = null;
           }
        } catch(Exception e) {
          NodeManagerHelper.printLog("SocketInputHandler: Failed to close socket " +
                                     e.getMessage() + ", to " + peer,"Error");
       }
    }

    public void run() {
        NodeManagerHelper.printLog("SocketInputHandler: ready to read on " +
                                   "incoming socket " + incoming,"Debug", 0);

        BufferedReader br = null;
        OutputStream os = null;

        String command = null;
        try {
            incoming.setSoTimeout(30000);
            incoming.setSoLinger(true, 100); // wait, 100 secs or until socket's
                                             // closed, which ever happens sooner
        } catch(SocketException se) {
            command = "SocketInputHandler: Setting attributes failed " +
                se.getMessage() + " on socket to " +
                peer;
            NodeManagerHelper.printLog(command,"Error"); // possible spam attack
            write(command);
            close();
            return;
        }

        try {
            br = new BufferedReader(new InputStreamReader(incoming.getInputStream()));
        } catch(IOException ioe) {
            command = "SocketInputHandler: failed to create a reader on the " +
                "socket" + ioe.getMessage() + " to peer " +
                peer;
            NodeManagerHelper.printLog(command,"Error");
            write(command);
            close();
            return;
        }

        try {
          command = br.readLine( );
          if (command == null) {
            NodeManagerHelper.printLog("Read on this socket was null. " +
                                       "Socket is :" + incoming, "Debug");
            close( );
            incoming.close();
            return;
          }

          int versionId = Integer.parseInt(command);
          NodeManagerHelper.printLog("Read versionId: " + versionId,"Debug",0);

          //find out hostname verification status on only successfully
          //handshaked socket.

          if( incoming instanceof SSLSocket) {
            if(NodeManager.isSSLHostNameVerificationEnabled()) {
              SSLSocket ssl = (SSLSocket)incoming;
              SSLSession session = ssl.getSession();
              awaitHostVerifier(session, "hostnameVerification");
              String status = (String)session.getValue("hostnameVerification");
              if( !"success".equals(status) ) {
                command = "SocketInputHandler: HostnameVerification has invalid"+
                                          " status :'"+status+"'. Please check"+
                                          " the certificates. See nodemanager "+
                                          "log for more details.";
                NodeManagerHelper.printLog(command,"Error");
                write(command);
                close();
                return;
              }
            }
          }
        } catch(IOException ioe) {
            command = "SocketInputHandler: handshake failed '" +
               ioe.getMessage() +
               "' on socket " +
               peer;
            NodeManagerHelper.printLog(command,"Error"); // Might be spam
            write(command);
            close();
            return;
        } catch(NumberFormatException nfe) {
            command = "SocketInputHandler: invalid version '" +
               command +
               "' on socket " +
               peer;
            NodeManagerHelper.printLog(command,"Error"); // Might be spam
            write(command);
            close();
            return;
        }

        Properties commandDescriptor = new Properties( );
        // Now read command lines into a dictionary

        boolean moreLinesToRead = true;
        try {
          while(moreLinesToRead) {
            command = br.readLine( );
            if (command != null &&
                command.indexOf("__COMMAND_DONE__") == -1) {
              // command line contains a key value pair
              StringTokenizer st = new StringTokenizer(command);
              // We expect the 1st String to be the key and rest of them to be
              // components of the value, which are then concatenated together
              // so as to form the value for that key.
              if (st.countTokens() < 2) {
                // We do not have a valid key, value pair, throw up this exception
                // so that we return out of here and do not proceed further
                throw new IOException("Element \'" + command +
                                      " does not have valid \'key\' and \'value\'" +
                                      " tokenss");
              }

              String key = st.nextToken();
              StringBuffer value = new StringBuffer();

              while (st.hasMoreTokens()) {
                value.append(st.nextToken());
                // Although we have removed extraneous whitespaces, these
                // however were used to separate individual value tokens
                // and these whitespaces are important, so dutifully add a
                // single whitespace character to the value string buffer
                // after every token retrieved.
                value.append(' ');
              }

              // Now we have a value buffer filled with val1 val2 val3 val4,
              // we need to strip off that last whitespace to give us the
              // actual value of the key
              commandDescriptor.setProperty(key, value.toString().trim());

            } else {
              moreLinesToRead = false;
            }
          }
        } catch(IOException ioe) {
            command = "SocketInputHandler: Command read failed '"
                    + ioe.getMessage() + "' on socket " + peer;
            NodeManagerHelper.printLog(command,"Error"); // might be spam
            write(command);
            close();
            return;
        }

        String sslEnabledValue = commandDescriptor.getProperty(
            "nodemanager.sslEnabled");
        if ((incoming instanceof SSLSocket) ||
            ((sslEnabledValue != null) && sslEnabledValue.equals("true")))
        {
          String valid = "false";
          SSLSession sslSession = null;
          try {
            SSLSocket ss = (SSLSocket)incoming;
            sslSession = ss.getSession();
          }
          catch (Exception sslex) {
            command = "NodeManagerClient: could not get a valid SSL session '" +
                sslex.getMessage() + "'";
            NodeManagerHelper.printLog(command, "Error"); // might be spam
	    write(command);
	    close();
            return;
          }
          if (sslSession == null) {
            command = "NodeManagerClient: Null SSL session";
            NodeManagerHelper.printLog(command, "Error"); // might be spam
	    write(command);
            close();
            return;
          }
          awaitHostVerifier(sslSession, "valid");
          valid = (String)sslSession.getValue("valid");
          if (!"true".equals(valid)) {
            command = "NodeManager not configured to receive commands from host : "
                      + peer;
            NodeManagerHelper.printLog(command,"Error"); // might be spam
            write(command);
            close();
            return;
          }
        }

        //
        // Now the dictionary has the command. Pass it on to the InputHandler
        //

        try {
           os = incoming.getOutputStream();
           ih.handleInput(commandDescriptor, os);
           OutputHandler.addSocketToMap(incoming, os);
	} catch(Exception e) {
           command = "SocketInputHandler: Handle input  of command '" +
            commandDescriptor.getProperty("command") + " " +
               commandDescriptor.getProperty("weblogic.Name") +
               "' failed " +
               e.getMessage() +
               " on socket to " +
               peer;
           NodeManagerHelper.printLog(command,"Error");
           write(command);
           close();
        }

    } // end run

    /**
     * HostVerifier, a handshake listener, runs on a thread of its own after the handshake (JSSE):
     * waits up to 5 s for it to store its result in the session.
     */
    private static void awaitHostVerifier(SSLSession session, String key) {
        for (int i = 0; i < 100 && session.getValue(key) == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException ie) { return; }
        }
    }

    void write(String temp ) {
       temp = NodeManagerHelper.formatMessage(temp,"Error");
       try {
           if (bw == null)
                bw = new BufferedWriter(new OutputStreamWriter(incoming.getOutputStream()));
           int length = temp.length( );
           bw.write(temp, 0, length);
           bw.newLine();
           bw.flush();
        } catch(IOException e) {
            NodeManagerHelper.printLog("Failed to write to socket " +
                    e.getMessage() + ", to " + peer,"Error");
           try {
               incoming.close();
           } catch(IOException ce) {
               NodeManagerHelper.printLog("SocketInputHandler: Failed to close socket " +
                                          ce.getMessage() + ", to " + peer,"Error");
           }
           bw = null;
            close();
       }
    }


}
