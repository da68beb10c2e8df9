package weblogic.security.internal.encryption;

/**
 * Encrypting or decrypting failed (wrong key, damaged data). Unchecked: the node manager catches
 * it, while the boot files' own decrypt calls let it through to their callers.
 */
public class EncryptionServiceException extends RuntimeException {
  public EncryptionServiceException(String msg) {
    super(msg);
  }

  public EncryptionServiceException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
