package weblogic.security;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

import javax.crypto.Cipher;

import weblogic.math.Bignum;

/**
 * An RSA private key with its CRT parts (and so its public modulus and exponent). Read from DER:
 * a PKCS#8 PrivateKeyInfo or a PKCS#1 RSAPrivateKey.
 */
public class RSAPrivateKey implements RSAKey {

  private RSAPrivateCrtKey key;

  public RSAPrivateKey(Bignum modulus, Bignum publicExponent, Bignum privateExponent, Bignum p, Bignum q,
                       Bignum dp, Bignum dq, Bignum qInv) {
    this(new RSAPrivateCrtKeySpec(big(modulus), big(publicExponent), big(privateExponent), big(p), big(q),
                                  big(dp), big(dq), big(qInv)));
  }

  public RSAPrivateKey(InputStream in) throws IOException {
    byte[] der = readAll(in);
    try {
      key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    } catch (GeneralSecurityException | ClassCastException notPkcs8) {
      BigInteger[] v = derIntegers(der);
      if (v.length < 9) throw new IOException("Not an RSA private key");
      setKey(new RSAPrivateCrtKeySpec(v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8]));
    }
  }

  RSAPrivateKey(RSAPrivateCrtKey key) {
    this.key = key;
  }

  private RSAPrivateKey(RSAPrivateCrtKeySpec spec) {
    setKey(spec);
  }

  private void setKey(RSAPrivateCrtKeySpec spec) {
    try {
      key = (RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(spec);
    } catch (GeneralSecurityException e) {
      throw new IllegalArgumentException("Bad RSA key: " + e.getMessage());
    }
  }

  private static BigInteger big(Bignum b) {
    return new BigInteger(1, b.toBytes());
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] b = new byte[4096];
    int n;
    while ((n = in.read(b)) > 0) out.write(b, 0, n);
    return out.toByteArray();
  }

  /** The INTEGERs of a DER SEQUENCE of INTEGERs (as PKCS#1 keeps an RSA key). */
  private static BigInteger[] derIntegers(byte[] der) throws IOException {
    int[] pos = { 0 };
    if (der.length < 2 || der[0] != 0x30) throw new IOException("Not an RSA private key");
    pos[0] = 1;
    int end = derLength(der, pos) + pos[0];
    java.util.ArrayList list = new java.util.ArrayList();
    while (pos[0] < end && pos[0] < der.length) {
      if (der[pos[0]++] != 0x02) throw new IOException("Not an RSA private key");
      int len = derLength(der, pos);
      if (pos[0] + len > der.length) throw new IOException("Truncated RSA private key");
      byte[] v = new byte[len];
      System.arraycopy(der, pos[0], v, 0, len);
      list.add(new BigInteger(v));
      pos[0] += len;
    }
    return (BigInteger[]) list.toArray(new BigInteger[list.size()]);
  }

  private static int derLength(byte[] der, int[] pos) throws IOException {
    if (pos[0] >= der.length) throw new IOException("Truncated RSA private key");
    int b = der[pos[0]++] & 0xff;
    if (b < 0x80) return b;
    int len = 0;
    for (int i = 0; i < (b & 0x7f); i++) {
      if (pos[0] >= der.length) throw new IOException("Truncated RSA private key");
      len = (len << 8) | (der[pos[0]++] & 0xff);
    }
    return len;
  }

  public int modulusLength() {
    return (key.getModulus().bitLength() + 7) / 8;
  }

  public BigInteger getModulus() {
    return key.getModulus();
  }

  public BigInteger getPublicExponent() {
    return key.getPublicExponent();
  }

  /** Removes PKCS#1 (block type 2) encryption. */
  public byte[] decrypt(byte[] data) throws IOException {
    try {
      Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      c.init(Cipher.DECRYPT_MODE, key);
      return c.doFinal(data);
    } catch (GeneralSecurityException e) {
      throw new IOException("RSA decryption failed: " + e.getMessage());
    }
  }

  /** Signs the data as it is (PKCS#1 block type 1, no digest info). */
  public byte[] sign(byte[] data) throws IOException {
    try {
      Signature s = Signature.getInstance("NONEwithRSA");
      s.initSign(key);
      s.update(data);
      return s.sign();
    } catch (GeneralSecurityException e) {
      throw new IOException("RSA signing failed: " + e.getMessage());
    }
  }

  public String toString() {
    return "RSAPrivateKey[" + key.getModulus().bitLength() + " bits]";
  }
}
