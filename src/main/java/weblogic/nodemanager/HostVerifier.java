package weblogic.nodemanager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.InetAddress;
import java.security.Principal;
import java.util.Set;

import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Records, per SSL handshake, whether the peer address is listed in the trusted hosts file and
 * whether its certificate CN matches its host name; results go into the session as "valid" and
 * "hostnameVerification".
 */
class HostVerifier implements HandshakeCompletedListener {   
	static Set trustedHosts;
	InetAddress peer = null;
	
	HostVerifier(InetAddress peer) {
		this.peer = peer;
	}
	
	/**
	 * Extract the CN name from the Certificates subject name
	 */	
	private String getSubjectCN(Principal subjectName) {

		// If the name has no "CN=", indexOf gives -1 and the substring starts at 2, so the result
		// is a fragment of the full name rather than an error.
		int charIndex = subjectName.getName().indexOf("CN=");
		String tmpStr = subjectName.getName().substring(charIndex + "CN=".length());
		// Stops at the first comma, so a CN value with an escaped comma is cut short; "CN=host1,
		// OU=x" yields "host1".
		int indexToComma = tmpStr.indexOf(",");
		if (indexToComma != -1)
			tmpStr = tmpStr.substring(0, indexToComma);
		return tmpStr;
	}
	

    public void handshakeCompleted(HandshakeCompletedEvent event) {
         
         SSLSession session = event.getSession();
         // Hostname verification runs only for trusted hosts; an untrusted peer is always marked
         // "unVerified".
         if (isHostTrusted()) {
        	 // Store this information in the session
             session.putValue("valid", "true");
             this.verifyHostname(session, event);
             
         } else {
        	 // Store this information in the session
             session.putValue("valid", "false");
             session.putValue("hostnameVerification","unVerified");
         }
    }
	
    /**
     * Re-reads the trusted hosts file on every handshake, so edits take effect without a restart.
     * Any read error, including a missing file, makes every host untrusted.
     */
    boolean isHostTrusted() {
    	BufferedReader reader = null;
    	try {
	    	File trustedHostsFile = new File(NodeManager.getTrustedHostsFile());
	    	reader = new BufferedReader(new FileReader(trustedHostsFile));
	    	String trustedHost = null;

	    	while((trustedHost = reader.readLine()) != null) {
	    		// trim() never returns null, so these checks always pass; lines are compared
	    		// trimmed, so surrounding spaces do not stop a match.
	    		trustedHost = trustedHost.trim();
	    		if (trustedHost.trim() != null && !trustedHost.startsWith("#")) {
		    		if (trustedHost.trim() != null && trustedHost.equals("*"))
		    			return true;
		    		
			    	// The host name is compared only with reverse DNS enabled, since getHostName
			    	// may do a lookup; the literal address is always compared.
			    	if (NodeManager.isReverseDnsEnabled()) {
			    		if (trustedHost.equals(peer.getHostName())) {
				    		return true;
				    	}
			    	}
		    		if (trustedHost.equals(peer.getHostAddress()))
		    			return true;
	    		}
	    	}
    	} catch (Exception ex) {
    		// debug
    		System.out.println("HostVerifier: isHostTrusted failed " + ex.getMessage());
    	} finally {
    		try {
	    		if (reader != null)
	    			reader.close();
    		} catch (Exception ex) {}
    	}
	    return false;
    }

	/**
	 * Verifies that the common name name in the certificate matches the server name. 
	 * Some supuloads may not want to verify the hostname. 
	 * 
	 * @param session
	 *            used to store the result of validation
	 */
	private void verifyHostname(SSLSession session, HandshakeCompletedEvent event) {
		// exit if we don't want to verify the hostname
		if (!NodeManager.isSSLHostNameVerificationEnabled()) {
			session.putValue("hostnameVerification", "unVerified");
			return;
		}
		// Index 0 of the peer chain is the peer's own certificate.
		try {
			String subject = getSubjectCN(
					((java.security.cert.X509Certificate) event.getPeerCertificates()[0]).getSubjectDN());
			String serverName = this.peer.getHostName();
			// log error and don't accept the connection
			if (!subject.equals(serverName)) {
				NodeManagerHelper.printLog("Subject (" + subject + ") does "
						+ "not match "
						+ "server name (" + serverName + ")", "Error");
				session.putValue("hostnameVerification", "failed");
			} else {
				session.putValue("hostnameVerification", "success");
			}
		} catch (SSLPeerUnverifiedException ex) {
			NodeManagerHelper.printLog("Unable to verify the hostname, because :"
					+ ex.getMessage());
			session.putValue("hostnameVerification", "failed");
		}
	}

	
}
