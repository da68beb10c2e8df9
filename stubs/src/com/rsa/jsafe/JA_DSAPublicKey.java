// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** A DSA public key in Java. */
public class JA_DSAPublicKey extends JSAFE_PublicKey {

  public String getAlgorithm() {
    return "DSA";
  }

  public String[] getSupportedSetFormats() {
    return new String[] { "DSAPublicKey", "DSAPublicKeyBER" };
  }
}
