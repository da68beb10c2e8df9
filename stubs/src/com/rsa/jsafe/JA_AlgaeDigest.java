// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** A message digest algorithm as the signature code sees it. */
public interface JA_AlgaeDigest {
  String getAlgorithm();

  /** Length of the DER DigestInfo of a digest, 0 if the digest has no encoded form. */
  int getEncodedDigestSize();

  /** Writes the DER DigestInfo of the digest at in[off..] to out[outOff..]; returns its length. */
  int derEncode(byte[] in, int off, byte[] out, int outOff);
}
