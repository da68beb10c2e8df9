package weblogic.security.internal.encryption;

/**
 * Encrypts and decrypts bytes under one secret key.
 */
public interface EncryptionService {
  String getAlgorithm();

  byte[] encryptBytes(byte[] clear) throws EncryptionServiceException;

  byte[] decryptBytes(byte[] cipher) throws EncryptionServiceException;
}
