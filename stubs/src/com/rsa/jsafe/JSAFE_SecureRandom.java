// Stand-in for the crypto toolkit's JSAFE_SecureRandom (com.rsa.jsafe), which cannot be had:
// the members the SSL parameters use, over java.security.SecureRandom.
package com.rsa.jsafe;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/** A seeded random source; every algorithm name of the toolkit maps to the JDK's strong one. */
public class JSAFE_SecureRandom {

  final SecureRandom random = new SecureRandom();

  protected JSAFE_SecureRandom() {
  }

  public static JSAFE_SecureRandom getInstance(String algorithm, String device)
    throws NoSuchAlgorithmException
  {
    if (algorithm == null) throw new NoSuchAlgorithmException("no algorithm");
    return new JSAFE_SecureRandom();
  }

  /** Adds to the seed (it never replaces the generator's own). */
  public void seed(byte[] seed) {
    random.setSeed(seed);
  }
}
