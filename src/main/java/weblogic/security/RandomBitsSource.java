package weblogic.security;

import java.security.SecureRandom;

import weblogic.math.Bignum;

/**
 * A source of cryptographically strong random bits.
 */
public class RandomBitsSource {

  private final SecureRandom random = new SecureRandom();

  /** Fills the array with random bytes. */
  public void randomBytes(byte[] b) {
    random.nextBytes(b);
  }

  /** A random number of the given number of bits. */
  public Bignum randomBignum(int bits) {
    byte[] b = new byte[(bits + 7) / 8];
    random.nextBytes(b);
    if (bits % 8 != 0) b[0] &= (byte) (0xff >>> (8 - bits % 8));
    return new Bignum(b);
  }
}
