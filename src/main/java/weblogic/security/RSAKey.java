package weblogic.security;

/**
 * An RSA key.
 */
public interface RSAKey {

  /** Length of the modulus in bytes. */
  int modulusLength();
}
