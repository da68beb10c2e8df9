// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** DSA parameters: prime p, subprime q, base g ("DSAParameters"). */
public class JA_DSAParameters extends JSAFE_Parameters {
  private final byte[][] pqg;

  public JA_DSAParameters(byte[] p, byte[] q, byte[] g) {
    pqg = new byte[][] { p.clone(), q.clone(), g.clone() };
  }

  public byte[][] getParameterData(String format) throws JSAFE_UnimplementedException {
    if (!"DSAParameters".equals(format)) throw new JSAFE_UnimplementedException("Format " + format);
    return new byte[][] { pqg[0].clone(), pqg[1].clone(), pqg[2].clone() };
  }
}
