/*
 * Accepts a server certificate only if the base class's error-code checks pass and the common name
 * of the first certificate in the chain passes HostnameVerification.verify against the node name
 * passed as the callback argument.
 */
package weblogic.nodemanager;

import javax.security.cert.X509Certificate;

import weblogic.security.SSL.HostnameVerification;

public class NMClientLocalTrustManager extends LocalTrustManager {


	public boolean certificateCallback(X509Certificate[] peerCertificateChain,
			int validateErrorCode, Object arg) {
		
		String node = (String) arg;
		
		if (!super.certificateCallback(peerCertificateChain,  validateErrorCode,  arg)) {
			return false;
		}
		String subj = getSubjectCN(peerCertificateChain[0]
				.getSubjectDN());
		if (!HostnameVerification.verify(node, subj)) {
			NodeManagerHelper.printLog("Subject (" + subj + ") does "
					+ "not match "
					+ "server name (" + node + ")",
					"Error");
			return false;
		}
		return true;
	}

}
