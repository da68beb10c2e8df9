// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Attributes of a key made on a token: kept on the token or not, its usage and validity. */
public class JSAFE_KeyAttributes {
  public int tokenFlag;
  public int keyUsage;
  public long start;
  public long end;
}
