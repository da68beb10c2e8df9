// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** A private key of some algorithm, held as key data by format name. */
public abstract class JSAFE_PrivateKey extends JSAFE_Key {

  /** The key class of the algorithm (RSA, DSA) on the device ("Java"; a token device name). */
  public static JSAFE_PrivateKey getInstance(String algorithm, String device)
    throws JSAFE_UnimplementedException
  {
    JSAFE_PrivateKey k;
    if ("RSA".equals(algorithm)) k = new JA_RSAPrivateKey();
    else if ("DSA".equals(algorithm)) k = new JA_DSAPrivateKey();
    else throw new JSAFE_UnimplementedException("No " + algorithm + " private key");
    if (device != null) k.device = device;
    return k;
  }
}
