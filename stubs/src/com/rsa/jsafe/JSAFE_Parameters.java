// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Shared parameters of an algorithm (e.g. DSA's p, q, g), by format name. */
public abstract class JSAFE_Parameters {
  public abstract byte[][] getParameterData(String format) throws JSAFE_UnimplementedException;
}
