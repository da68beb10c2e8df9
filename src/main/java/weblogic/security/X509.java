package weblogic.security;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * An X.509 certificate (DER or PEM), with the certificate of its issuer once that is known.
 */
public class X509 extends Certificate implements Outputable {

  private X509Certificate cert;
  private X509 issuerCertificate;

  public X509() {
  }

  public X509(InputStream in) throws IOException {
    input(in);
  }

  /** Reads one certificate from the stream. */
  public void input(InputStream in) throws IOException {
    try {
      cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
    } catch (CertificateException e) {
      throw new IOException("Not an X.509 certificate: " + e.getMessage());
    }
  }

  /** Writes the DER encoding. */
  public void output(OutputStream out) throws IOException {
    out.write(getEncoded());
  }

  public byte[] getEncoded() throws IOException {
    try {
      return cert.getEncoded();
    } catch (GeneralSecurityException e) {
      throw new IOException(e.getMessage());
    }
  }

  /** True if the certificate is valid now. */
  public boolean verifyDate() {
    try {
      cert.checkValidity();
      return true;
    } catch (CertificateExpiredException e) {
      return false;
    } catch (CertificateNotYetValidException e) {
      return false;
    }
  }

  /** True if the issuer's key signed this certificate. */
  public boolean verifySignature() throws AuthenticationException, KeyManagementException {
    if (issuerCertificate == null) {
      throw new KeyManagementException("No issuer certificate for " + getSubject());
    }
    try {
      cert.verify(issuerCertificate.getPublicKey());
      return true;
    } catch (SignatureException e) {
      return false;
    } catch (InvalidKeyException e) {
      throw new KeyManagementException("Issuer key cannot check " + getSubject() + ": " + e.getMessage());
    } catch (NoSuchAlgorithmException e) {
      throw new AuthenticationException("Unknown signature algorithm " + cert.getSigAlgName());
    } catch (NoSuchProviderException e) {
      throw new AuthenticationException(e.getMessage());
    } catch (CertificateException e) {
      throw new AuthenticationException(e.getMessage());
    }
  }

  public void setIssuerCertificate(X509 issuer) {
    this.issuerCertificate = issuer;
  }

  public X509 getIssuerCertificate() {
    return issuerCertificate;
  }

  public X500Name getIssuer() {
    return new X500Name(cert.getIssuerX500Principal());
  }

  public X500Name getSubject() {
    return new X500Name(cert.getSubjectX500Principal());
  }

  public Principal getHolder() {
    return getSubject();
  }

  public Date getNotAfterDate() {
    return cert.getNotAfter();
  }

  public PublicKey getPublicKey() {
    return cert.getPublicKey();
  }

  /** The MD5 digest of the DER encoding. */
  public byte[] getFingerprint() throws IOException {
    try {
      return MessageDigest.getInstance("MD5").digest(getEncoded());
    } catch (NoSuchAlgorithmException e) {
      throw new IOException(e.getMessage());
    }
  }

  public String toString() {
    return cert == null ? "X509[]"
      : "X509[subject=" + cert.getSubjectX500Principal().getName() + ", issuer="
        + cert.getIssuerX500Principal().getName() + ", serial=" + cert.getSerialNumber().toString(16)
        + ", notAfter=" + cert.getNotAfter() + "]";
  }
}
