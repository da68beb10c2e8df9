// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** A padding scheme of signatures (e.g. PKCS1Block01Pad). */
public interface JA_SignaturePaddingScheme {
  String getPaddingScheme();

  /** Removes the padding of the block at in[off..off+blockSize), moving the data to in[0..]; returns its length. */
  int performUnpadding(byte[] in, int off, int blockSize, JA_AlgaeDigest digest) throws JSAFE_PaddingException;
}
