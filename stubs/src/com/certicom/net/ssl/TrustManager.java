// Stand-in for the SSL toolkit's trust callback (com.certicom.net.ssl), which cannot be had.
package com.certicom.net.ssl;

import javax.security.cert.X509Certificate;

/**
 * Asked about each peer chain after it was checked against the trusted certificates. errorBits:
 * 1 chain invalid, 2 expired, 4 incomplete, 8 bad signature, 0x10 untrusted. Returns whether to
 * accept the peer.
 */
public interface TrustManager {
  boolean certificateCallback(X509Certificate[] chain, int errorBits, Object arg);
}
