// Stand-in for the crypto toolkit's key pair generator (com.rsa.jsafe), which cannot be had:
// the members the SSL parameters use; RSA pairs from java.security.KeyPairGenerator.
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

/** Generates RSA key pairs: generateInit(null, {bits, public exponent}, random), then generate(). */
public class JSAFE_KeyPair extends JA_KeyPair {

  private int[] genParams;

  protected JSAFE_KeyPair() {
  }

  public static JSAFE_KeyPair getInstance(String algorithm, String device)
    throws JSAFE_UnimplementedException
  {
    if (!"RSA".equals(algorithm)) throw new JSAFE_UnimplementedException("No " + algorithm + " key pairs");
    JSAFE_KeyPair kp = new JSAFE_KeyPair();
    if (device != null) kp.device = device;
    return kp;
  }

  public void generateInit(JSAFE_Parameters params, int[] keyGenParams, JSAFE_SecureRandom random)
    throws JSAFE_InvalidParameterException, JSAFE_InvalidUseException
  {
    if (keyGenParams == null || keyGenParams.length != 2 || keyGenParams[0] < 512 || keyGenParams[1] < 3) {
      throw new JSAFE_InvalidParameterException("RSA key pairs take {modulus bits >= 512, public exponent}");
    }
    if (random == null) throw new JSAFE_InvalidUseException("No random source");
    this.genParams = keyGenParams.clone();
    this.random = random.random;
    objectStateGen = 2;
  }

  public void generate() throws JSAFE_InvalidUseException {
    if (objectStateGen != 2) throw new JSAFE_InvalidUseException("generateInit first");
    try {
      KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
      g.initialize(new RSAKeyGenParameterSpec(genParams[0], BigInteger.valueOf(genParams[1])), random);
      KeyPair kp = g.generateKeyPair();
      RSAPrivateCrtKey k = (RSAPrivateCrtKey) kp.getPrivate();
      RSAPublicKey pub = (RSAPublicKey) kp.getPublic();
      JSAFE_PublicKey publicKey = JSAFE_PublicKey.getInstance("RSA", device);
      publicKey.setKeyData("RSAPublicKey", new byte[][] { bytes(pub.getModulus()), bytes(pub.getPublicExponent()) });
      JSAFE_PrivateKey privateKey = JSAFE_PrivateKey.getInstance("RSA", device);
      privateKey.setKeyData("RSAPrivateKeyCRT", new byte[][] {
        bytes(k.getModulus()), bytes(k.getPublicExponent()), bytes(k.getPrivateExponent()),
        bytes(k.getPrimeP()), bytes(k.getPrimeQ()), bytes(k.getPrimeExponentP()),
        bytes(k.getPrimeExponentQ()), bytes(k.getCrtCoefficient()) });
      setKeys(publicKey, privateKey);
    } catch (GeneralSecurityException | JSAFE_Exception e) {
      throw new JSAFE_InvalidUseException("RSA key generation failed: " + e.getMessage());
    }
  }

  /** Unsigned big-endian bytes. */
  private static byte[] bytes(BigInteger v) {
    byte[] b = v.toByteArray();
    if (b.length > 1 && b[0] == 0) {
      byte[] t = new byte[b.length - 1];
      System.arraycopy(b, 1, t, 0, t.length);
      return t;
    }
    return b;
  }
}
