package weblogic.security.internal.encryption;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes encryption services from a secret key that is itself kept encrypted under a passphrase
 * and a salt: createEncryptedSecretKey makes a new key and returns it so encrypted,
 * getEncryptionService opens it again. AES in CBC mode, a fresh IV in front of every cipher
 * text; the passphrase key is derived with PBKDF2.
 */
public final class JSafeEncryptionServiceFactory {

  private static final String ALGORITHM = "AES";
  private static final int ITERATIONS = 10000;
  private static final SecureRandom random = new SecureRandom();

  public byte[] createEncryptedSecretKey(byte[] salt, String passphrase) {
    try {
      KeyGenerator kg = KeyGenerator.getInstance(ALGORITHM);
      kg.init(128, random);
      return encrypt(passwordKey(salt, passphrase), kg.generateKey().getEncoded());
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Could not create a secret key: " + e, e);
    }
  }

  public EncryptionService getEncryptionService(byte[] salt, String passphrase, byte[] encryptedKey) {
    final SecretKey key;
    try {
      key = new SecretKeySpec(decrypt(passwordKey(salt, passphrase), encryptedKey), ALGORITHM);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException("Could not open the secret key: " + e, e);
    }
    return new EncryptionService() {
      public String getAlgorithm() {
        return ALGORITHM;
      }

      public byte[] encryptBytes(byte[] clear) throws EncryptionServiceException {
        try {
          return encrypt(key, clear);
        } catch (GeneralSecurityException e) {
          throw new EncryptionServiceException("Encryption failed", e);
        }
      }

      public byte[] decryptBytes(byte[] data) throws EncryptionServiceException {
        try {
          return decrypt(key, data);
        } catch (GeneralSecurityException e) {
          throw new EncryptionServiceException("Decryption failed", e);
        }
      }
    };
  }

  private static SecretKey passwordKey(byte[] salt, String passphrase) throws GeneralSecurityException {
    SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
    byte[] k = f.generateSecret(new PBEKeySpec(passphrase.toCharArray(), salt, ITERATIONS, 128)).getEncoded();
    return new SecretKeySpec(k, ALGORITHM);
  }

  private static byte[] encrypt(SecretKey key, byte[] clear) throws GeneralSecurityException {
    byte[] iv = new byte[16];
    random.nextBytes(iv);
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
    byte[] body = c.doFinal(clear);
    byte[] out = new byte[iv.length + body.length];
    System.arraycopy(iv, 0, out, 0, iv.length);
    System.arraycopy(body, 0, out, iv.length, body.length);
    return out;
  }

  private static byte[] decrypt(SecretKey key, byte[] data) throws GeneralSecurityException {
    if (data.length < 32) throw new GeneralSecurityException("cipher text too short");
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
    return c.doFinal(data, 16, data.length - 16);
  }
}
