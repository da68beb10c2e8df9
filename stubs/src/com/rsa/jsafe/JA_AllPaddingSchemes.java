// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

import java.security.SecureRandom;

/** A padding scheme of signatures and of encryption. */
public interface JA_AllPaddingSchemes extends JA_SignaturePaddingScheme {
  /** Pads the len bytes at out[off..] to blockSize; returns the number of bytes added. */
  int performPadding(byte[] out, int off, int len, int blockSize, JA_AlgaeDigest digest, SecureRandom random)
    throws JSAFE_PaddingException;
}
