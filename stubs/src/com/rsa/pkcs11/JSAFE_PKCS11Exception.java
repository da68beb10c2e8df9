// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.pkcs11;

/** A PKCS#11 token call failed. */
public class JSAFE_PKCS11Exception extends com.rsa.jsafe.JSAFE_Exception {
  public JSAFE_PKCS11Exception() { super(); }
  public JSAFE_PKCS11Exception(String msg) { super(msg); }
}
