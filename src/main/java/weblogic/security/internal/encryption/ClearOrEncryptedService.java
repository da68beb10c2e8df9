package weblogic.security.internal.encryption;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Keeps secrets in text files: an encrypted value is written "{ALGORITHM}base64"; any other value
 * is clear text, which decrypt gives back unchanged.
 */
public final class ClearOrEncryptedService {

  private final EncryptionService service;
  private final String prefix;

  public ClearOrEncryptedService(EncryptionService service) {
    this.service = service;
    this.prefix = "{" + service.getAlgorithm() + "}";
  }

  public boolean isEncrypted(String value) {
    return value != null && value.startsWith(prefix);
  }

  /** The value encrypted; a value that already is encrypted is returned as it is. */
  public String encrypt(String value) {
    if (value == null || isEncrypted(value)) return value;
    try {
      return prefix + Base64.getEncoder().encodeToString(
        service.encryptBytes(value.getBytes(StandardCharsets.UTF_8)));
    } catch (EncryptionServiceException e) {
      throw new IllegalStateException("Encryption failed: " + e.getMessage(), e);
    }
  }

  public String decrypt(String value) throws EncryptionServiceException {
    if (!isEncrypted(value)) return value;
    byte[] data;
    try {
      data = Base64.getDecoder().decode(value.substring(prefix.length()));
    } catch (IllegalArgumentException e) {
      throw new EncryptionServiceException("Not a valid encrypted value", e);
    }
    return new String(service.decryptBytes(data), StandardCharsets.UTF_8);
  }
}
