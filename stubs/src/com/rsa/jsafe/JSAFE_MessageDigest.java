// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Message digest helpers. */
public abstract class JSAFE_MessageDigest {

  /**
   * The digest inside a DER DigestInfo (SEQUENCE { AlgorithmIdentifier, OCTET STRING }) at
   * ber[off..].
   */
  public static byte[] berDecodeDigest(byte[] ber, int off) throws JSAFE_InputException {
    try {
      int[] p = { off };
      expect(ber, p, 0x30);
      length(ber, p);
      expect(ber, p, 0x30);
      p[0] += length(ber, p);
      expect(ber, p, 0x04);
      int n = length(ber, p);
      byte[] d = new byte[n];
      System.arraycopy(ber, p[0], d, 0, n);
      return d;
    } catch (RuntimeException e) {
      throw new JSAFE_InputException("Bad DigestInfo encoding");
    }
  }

  private static void expect(byte[] b, int[] p, int tag) throws JSAFE_InputException {
    if ((b[p[0]++] & 0xff) != tag) throw new JSAFE_InputException("Bad DigestInfo encoding");
  }

  private static int length(byte[] b, int[] p) {
    int l = b[p[0]++] & 0xff;
    if (l < 0x80) return l;
    int n = l & 0x7f, v = 0;
    for (int i = 0; i < n; i++) v = (v << 8) | (b[p[0]++] & 0xff);
    return v;
  }
}
