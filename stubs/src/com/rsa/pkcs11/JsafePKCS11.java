// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.pkcs11;

/**
 * The native PKCS#11 bridge (a plain stand-in: no token library here). Native state handed out by
 * the bridge is a byte array; destroying it clears the array.
 */
public final class JsafePKCS11 {
  private JsafePKCS11() {}

  public static void destroyP11Info(byte[] p11Info) {
    if (p11Info != null) java.util.Arrays.fill(p11Info, (byte) 0);
  }
}
