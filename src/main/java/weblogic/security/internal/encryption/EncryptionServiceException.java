package weblogic.security.internal.encryption;

/**
 * Encrypting or decrypting failed (wrong key, damaged data).
 */
public class EncryptionServiceException extends Exception {
  public EncryptionServiceException(String msg) {
    super(msg);
  }

  public EncryptionServiceException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
