// Stand-in for the crypto toolkit's JSAFE_SecureRandom (COM.rsa.jsafe), which cannot be had:
// the called members only, over java.security.SecureRandom.
package COM.rsa.jsafe;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class JSAFE_SecureRandom {

  private SecureRandom random;

  protected JSAFE_SecureRandom(SecureRandom random) {
    this.random = random;
  }

  /** The algorithm names of the toolkit ("MD5Random", ...) all map to the JDK's strong source. */
  public static JSAFE_SecureRandom getInstance(String algorithm, String device)
    throws NoSuchAlgorithmException
  {
    if (algorithm == null) throw new NoSuchAlgorithmException("no algorithm");
    return new JSAFE_SecureRandom(new SecureRandom());
  }

  public void seed(byte[] seed) {
    random.setSeed(seed);
  }

  public byte[] generateRandomBytes(int n) {
    byte[] b = new byte[n];
    random.nextBytes(b);
    return b;
  }

  public void generateRandomBytes(byte[] out, int offset, int len) {
    byte[] b = generateRandomBytes(len);
    System.arraycopy(b, 0, out, offset, len);
  }

  /** Forgets the state: later output comes from a new generator. */
  public void clearSensitiveData() {
    random = new SecureRandom();
  }
}
