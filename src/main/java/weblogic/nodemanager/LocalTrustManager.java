/*
 * Decides whether a peer certificate chain is accepted by testing the validation error code passed
 * to the callback. Each set bit that is tested logs its own error and rejects the chain, while a
 * code with none of them set accepts it. getSubjectCN pulls the common name out of a subject name
 * for subclasses.
 */
package weblogic.nodemanager;

import com.certicom.net.ssl.TrustManager;

import java.security.Principal;

import javax.security.cert.X509Certificate;

public class LocalTrustManager implements TrustManager {

	public boolean certificateCallback(X509Certificate[] peerCertificateChain,
			int validateErrorCode, Object arg) {

		String node = (String) arg;
		// Bits are tested in a fixed order, so when several are set only the first one matched is
		// logged.
		if ((validateErrorCode & 1) != 0) {
			NodeManagerHelper.printLog("Cert chain invalid", "Error");
			return false;
		}
		if ((validateErrorCode & 2) != 0) {
			NodeManagerHelper.printLog("Certificate expired", "Error");
			return false;
		}
		if ((validateErrorCode & 4) != 0) {
			NodeManagerHelper.printLog(
					"Certificate chain incomplete", "Error");
			return false;
		}
		if ((validateErrorCode & 8) != 0) {
			NodeManagerHelper.printLog(
					"Certificate signature invalid", "Error");
			return false;
		}
		if ((validateErrorCode & 0x10) != 0) {
			NodeManagerHelper.printLog(
					"Certificate chain untrusted", "Error");
			return false;
		}

		return true;
	}	
	
	/**
	 * Returns the text after "CN=" up to the next comma, for example "CN=host1, OU=ops" gives
	 * "host1".
	 */
	protected String getSubjectCN(Principal subjectName) {

		int charIndex = subjectName.getName().indexOf("CN=");
		String tmpStr = subjectName.getName().substring(
				charIndex + "CN=".length());
		int indexToComma = tmpStr.indexOf(",");
		if (indexToComma != -1)
			tmpStr = tmpStr.substring(0, indexToComma);
		return tmpStr;
	}

	
}
