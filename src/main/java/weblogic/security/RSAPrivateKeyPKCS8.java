package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.interfaces.RSAPrivateCrtKey;

import javax.crypto.Cipher;
import javax.crypto.EncryptedPrivateKeyInfo;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * An RSA private key kept password-encrypted as a PKCS#8 EncryptedPrivateKeyInfo (DER).
 */
public class RSAPrivateKeyPKCS8 {

  private final RSAPrivateKey key;

  public RSAPrivateKeyPKCS8(String password, InputStream in) throws IOException {
    try {
      EncryptedPrivateKeyInfo info = new EncryptedPrivateKeyInfo(RSAPrivateKey.readAll(in));
      String alg = info.getAlgName();
      if (("PBES2".equals(alg) || "1.2.840.113549.1.5.13".equals(alg)) && info.getAlgParameters() != null) {
        alg = info.getAlgParameters().toString();  // the cipher that PBES2 names, e.g. PBEWithHmacSHA256AndAES_256
      }
      SecretKeyFactory f = SecretKeyFactory.getInstance(alg);
      Cipher c = Cipher.getInstance(alg);
      c.init(Cipher.DECRYPT_MODE, f.generateSecret(new PBEKeySpec(password.toCharArray())), info.getAlgParameters());
      key = new RSAPrivateKey((RSAPrivateCrtKey) java.security.KeyFactory.getInstance("RSA")
                              .generatePrivate(info.getKeySpec(c)));
    } catch (GeneralSecurityException | ClassCastException e) {
      throw new IOException("Cannot decrypt the private key (wrong password?): " + e.getMessage());
    }
  }

  public RSAPrivateKey getKey() {
    return key;
  }
}
