// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Reads key data of a key object in a format. */
public final class JA_KeyData {
  private JA_KeyData() {}

  /** The key's data in the format, or null if the key has none in it. */
  public static byte[][] getKeyData(Object key, String format) {
    try {
      if (key instanceof JSAFE_PublicKey) return ((JSAFE_PublicKey) key).getKeyData(format);
      if (key instanceof JSAFE_PrivateKey) return ((JSAFE_PrivateKey) key).getKeyData(format);
    } catch (JSAFE_UnimplementedException e) {
      // not in that format
    }
    return null;
  }
}
