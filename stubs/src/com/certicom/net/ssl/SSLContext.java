// Stand-in for the SSL toolkit's context (com.certicom.net.ssl), which cannot be had: the called
// members only, over javax.net.ssl (JSSE). The identity is a PKCS#12 (or JKS) key store holding one
// private key and its chain; trusted certificates are X.509 (PEM or DER). Settings that only the
// toolkit knew (hello protocol, export and server-gated crypto, basic-constraint work-around) are
// kept and have no effect on JSSE.
package com.certicom.net.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLContext {

  private KeyStore identity;
  private char[] identityPassword;
  private X509Certificate[] chain;
  private KeyStore trusted;
  private int trustedCount;
  private TrustManager trustManager;
  private String peerName;
  private SecureRandom rng;
  private String helloProtocol;
  private boolean basicConstraintBug, exportLimited, strongLimited, sgcEnabled;
  private KeyPair exportKey;
  private javax.net.ssl.SSLContext jsse;

  public SSLContext() {
  }

  public void setHelloProtocol(String protocol) { helloProtocol = protocol; }
  public void setX509BasicConstraintBug(boolean b) { basicConstraintBug = b; }
  public void setIsExportedLimited(boolean b) { exportLimited = b; }
  public void setIsStrongCipherSuiteLimited(boolean b) { strongLimited = b; }
  public void setServerGatedCryptoEnabled(boolean b) { sgcEnabled = b; }
  public void setRNG(SecureRandom random) { rng = random; jsse = null; }

  public void loadLocalIdentity(InputStream in, char[] password) throws IOException {
    try {
      KeyStore ks = KeyStore.getInstance("PKCS12");
      ks.load(in, password);
      for (Enumeration e = ks.aliases(); e.hasMoreElements(); ) {
        String alias = (String) e.nextElement();
        if (ks.isKeyEntry(alias)) {
          Key k = ks.getKey(alias, password);
          Certificate[] c = ks.getCertificateChain(alias);
          if (k instanceof PrivateKey && c != null) {
            KeyStore one = KeyStore.getInstance("PKCS12");
            one.load(null, null);
            one.setKeyEntry("identity", k, password, c);
            identity = one;
            identityPassword = password.clone();
            chain = new X509Certificate[c.length];
            for (int i = 0; i < c.length; i++) chain[i] = (X509Certificate) c[i];
            jsse = null;
            return;
          }
        }
      }
      throw new IOException("No private key with a certificate chain in the identity file");
    } catch (GeneralSecurityException e) {
      throw new IOException("Could not read the identity: " + e.getMessage(), e);
    } finally {
      in.close();
    }
  }

  /**
   * The identity's chain if its key is of the given type (RSA, DSA, ECDSA); index 0 is the only
   * identity this context holds.
   */
  public javax.security.cert.X509Certificate[] getAuthChain(String type, int index) {
    if (chain == null || index != 0) throw new ArrayIndexOutOfBoundsException(index);
    String alg = chain[0].getPublicKey().getAlgorithm();
    if (!(alg.equals(type) || (type.equals("ECDSA") && alg.equals("EC")))) return null;
    return toJavax(chain);
  }

  public KeyPair generateRSAExportKey(int bits, SecureRandom random) throws GeneralSecurityException {
    KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
    g.initialize(bits, random);
    return g.generateKeyPair();
  }

  /** Export suites are not offered by JSSE; the key is kept and not used. */
  public void addRSAExportKey(KeyPair pair) {
    exportKey = pair;
  }

  public void loadTrustedCertificates(InputStream in) throws IOException {
    try {
      if (trusted == null) {
        trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
      }
      Collection certs = CertificateFactory.getInstance("X.509").generateCertificates(in);
      for (Iterator it = certs.iterator(); it.hasNext(); ) {
        trusted.setCertificateEntry("trusted" + (trustedCount++), (Certificate) it.next());
      }
      jsse = null;
    } catch (GeneralSecurityException e) {
      throw new IOException("Could not read trusted certificates: " + e.getMessage(), e);
    } finally {
      in.close();
    }
  }

  public void setTrustManager(TrustManager tm) {
    setTrustManager(tm, null);
  }

  public void setTrustManager(TrustManager tm, String peerName) {
    trustManager = tm;
    this.peerName = peerName;
    jsse = null;
  }

  public SSLSocketFactory getSocketFactory() {
    return jsse().getSocketFactory();
  }

  public SSLServerSocketFactory getServerSocketFactory() {
    return jsse().getServerSocketFactory();
  }

  private synchronized javax.net.ssl.SSLContext jsse() {
    if (jsse != null) return jsse;
    try {
      javax.net.ssl.KeyManager[] kms = null;
      if (identity != null) {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(identity, identityPassword);
        kms = kmf.getKeyManagers();
      }
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      KeyStore ts = trusted;
      if (ts == null) {
        ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
      }
      tmf.init(ts);
      X509TrustManager base = (X509TrustManager) tmf.getTrustManagers()[0];
      javax.net.ssl.SSLContext c = javax.net.ssl.SSLContext.getInstance("TLS");
      c.init(kms, new javax.net.ssl.TrustManager[] { new Checker(base) }, rng);
      jsse = c;
      return c;
    } catch (Exception e) {
      throw new IllegalStateException("Could not set up the SSL context: " + e.getMessage(), e);
    }
  }

  private static javax.security.cert.X509Certificate[] toJavax(X509Certificate[] c) {
    javax.security.cert.X509Certificate[] r = new javax.security.cert.X509Certificate[c.length];
    for (int i = 0; i < c.length; i++) r[i] = new Javax(c[i]);
    return r;
  }

  /** The old javax.security.cert view of a certificate (the JDK no longer makes these). */
  private static final class Javax extends javax.security.cert.X509Certificate {
    private final X509Certificate c;

    Javax(X509Certificate c) {
      this.c = c;
    }

    public void checkValidity() throws javax.security.cert.CertificateExpiredException,
      javax.security.cert.CertificateNotYetValidException {
      checkValidity(new java.util.Date());
    }

    public void checkValidity(java.util.Date d) throws javax.security.cert.CertificateExpiredException,
      javax.security.cert.CertificateNotYetValidException {
      try {
        c.checkValidity(d);
      } catch (CertificateExpiredException e) {
        throw new javax.security.cert.CertificateExpiredException(e.getMessage());
      } catch (CertificateNotYetValidException e) {
        throw new javax.security.cert.CertificateNotYetValidException(e.getMessage());
      }
    }

    public int getVersion() { return c.getVersion() - 1; }
    public java.math.BigInteger getSerialNumber() { return c.getSerialNumber(); }
    public java.security.Principal getIssuerDN() { return c.getIssuerX500Principal(); }
    public java.security.Principal getSubjectDN() { return c.getSubjectX500Principal(); }
    public java.util.Date getNotBefore() { return c.getNotBefore(); }
    public java.util.Date getNotAfter() { return c.getNotAfter(); }
    public String getSigAlgName() { return c.getSigAlgName(); }
    public String getSigAlgOID() { return c.getSigAlgOID(); }
    public byte[] getSigAlgParams() { return c.getSigAlgParams(); }
    public java.security.PublicKey getPublicKey() { return c.getPublicKey(); }
    public String toString() { return c.toString(); }

    public byte[] getEncoded() throws javax.security.cert.CertificateEncodingException {
      try {
        return c.getEncoded();
      } catch (java.security.cert.CertificateEncodingException e) {
        throw new javax.security.cert.CertificateEncodingException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key) throws javax.security.cert.CertificateException,
      java.security.NoSuchAlgorithmException, java.security.InvalidKeyException,
      java.security.NoSuchProviderException, java.security.SignatureException {
      try {
        c.verify(key);
      } catch (CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }

    public void verify(java.security.PublicKey key, String provider)
      throws javax.security.cert.CertificateException, java.security.NoSuchAlgorithmException,
      java.security.InvalidKeyException, java.security.NoSuchProviderException,
      java.security.SignatureException {
      try {
        c.verify(key, provider);
      } catch (CertificateException e) {
        throw new javax.security.cert.CertificateException(e.getMessage());
      }
    }
  }

  /**
   * Checks a peer chain with the JDK's PKIX rules against the trusted certificates, turns the
   * outcome into the toolkit's error bits and lets the context's TrustManager decide.
   */
  private final class Checker implements X509TrustManager {
    private final X509TrustManager base;

    Checker(X509TrustManager base) {
      this.base = base;
    }

    public void checkClientTrusted(X509Certificate[] c, String authType) throws CertificateException {
      decide(c, bits(c, authType, true));
    }

    public void checkServerTrusted(X509Certificate[] c, String authType) throws CertificateException {
      decide(c, bits(c, authType, false));
    }

    public X509Certificate[] getAcceptedIssuers() {
      return base.getAcceptedIssuers();
    }

    private int bits(X509Certificate[] c, String authType, boolean client) {
      int bits = 0;
      for (int i = 0; i < c.length; i++) {
        try {
          c[i].checkValidity();
        } catch (CertificateExpiredException e) {
          bits |= 2;
        } catch (CertificateNotYetValidException e) {
          bits |= 1;
        }
        if (i + 1 < c.length) {
          if (!c[i].getIssuerX500Principal().equals(c[i + 1].getSubjectX500Principal())) {
            bits |= 1;
          } else {
            try {
              c[i].verify(c[i + 1].getPublicKey());
            } catch (Exception e) {
              bits |= 8;
            }
          }
        }
      }
      try {
        if (client) base.checkClientTrusted(c, authType); else base.checkServerTrusted(c, authType);
      } catch (CertificateException | RuntimeException e) { // no trusted certificates: the JDK throws unchecked
        bits |= 0x10;
      }
      return bits;
    }

    private void decide(X509Certificate[] c, int bits) throws CertificateException {
      if (trustManager == null) {
        if (bits != 0) throw new CertificateException("Peer certificate chain rejected (" + bits + ")");
        return;
      }
      if (!trustManager.certificateCallback(toJavax(c), bits, peerName)) {
        throw new CertificateException("Peer certificate chain rejected by the trust manager");
      }
    }
  }
}
