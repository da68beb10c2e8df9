// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

import java.security.SecureRandom;
import java.util.Arrays;

/** Generates key pairs; holds the last pair made: what the RSA and DSA generators share. */
class JA_KeyPair {

  protected SecureRandom random;
  /** 0 not initialized, 1 initialized, 2 ready to generate. */
  protected int objectStateGen;
  protected boolean strongFlag;
  protected byte[][] sharedParams;
  protected JSAFE_PublicKey publicKey;
  protected JSAFE_PrivateKey privateKey;
  protected String device = "Java";

  public String getDevice() {
    return device;
  }

  /** Takes a pair made elsewhere; false if either key is missing. */
  protected boolean setKeyPair(JSAFE_PublicKey publicKey, JSAFE_PrivateKey privateKey) {
    if (publicKey == null || privateKey == null) return false;
    setKeys(publicKey, privateKey);
    return true;
  }

  /** Keeps copies of the generated keys (the caller may clear its own). */
  protected void setKeys(JSAFE_PublicKey publicKey, JSAFE_PrivateKey privateKey) {
    try {
      this.publicKey = JSAFE_PublicKey.getInstance(publicKey.getAlgorithm(), publicKey.getDevice());
      publicKey.copyContents(this.publicKey);
      this.privateKey = JSAFE_PrivateKey.getInstance(privateKey.getAlgorithm(), privateKey.getDevice());
      privateKey.copyContents(this.privateKey);
    } catch (Exception e) {
      throw new IllegalStateException("Could not keep the key pair: " + e);
    }
  }

  public JSAFE_PublicKey getPublicKey() {
    return publicKey;
  }

  public JSAFE_PrivateKey getPrivateKey() {
    return privateKey;
  }

  protected void clearKeys() {
    if (publicKey != null) publicKey.clearSensitiveData();
    if (privateKey != null) privateKey.clearSensitiveData();
    publicKey = null;
    privateKey = null;
  }

  protected void clearParameters() {
    if (sharedParams != null) for (int i = 0; i < sharedParams.length; i++) overwrite(sharedParams[i]);
    sharedParams = null;
  }

  protected static void overwrite(byte[] b) {
    if (b != null) Arrays.fill(b, (byte) 0);
  }

  protected void doClearSensitiveData() {
    clearKeys();
    clearParameters();
    objectStateGen = 0;
  }

  public void clearSensitiveData() {
    doClearSensitiveData();
  }
}
