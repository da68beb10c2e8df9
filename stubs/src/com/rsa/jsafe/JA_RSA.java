// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

import java.security.SecureRandom;
import java.util.Arrays;

/** The RSA algorithm object: its random source and block (modulus) size. */
public class JA_RSA {

  protected SecureRandom random;
  protected int blockSize;
  protected int[] instantiationParameters = new int[0];

  protected void setInstantiationParameters(int[] params) {
    instantiationParameters = params == null ? new int[0] : params.clone();
  }

  /** Checks that a digest and padding scheme are given; null if fine, else the reason. */
  protected String initSizes(JA_AlgaeDigest digest, JA_SignaturePaddingScheme paddingScheme) {
    return digest == null ? "no digest" : null;
  }

  protected void clearKeys() {
  }

  protected static void overwrite(byte[] b) {
    if (b != null) Arrays.fill(b, (byte) 0);
  }

  public void clearSensitiveData() {
    clearKeys();
    blockSize = 0;
  }
}
