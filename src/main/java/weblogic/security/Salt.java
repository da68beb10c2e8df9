package weblogic.security;

import java.security.SecureRandom;

/**
 * Random salt bytes for key derivation.
 */
public final class Salt {

  private static final SecureRandom random = new SecureRandom();

  private Salt() {}

  public static byte[] getRandomBytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return b;
  }
}
