// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

public class JSAFE_Exception extends Exception {
  public JSAFE_Exception() { super(); }
  public JSAFE_Exception(String msg) { super(msg); }
}
