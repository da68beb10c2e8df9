// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Which PKCS#11 library and token to open a session with, and the token's pass phrase. */
public class JSAFE_PKCS11SessionSpec {
  private final String libraryName;
  private final String tokenLabel;
  private final byte[] passPhrase;

  public JSAFE_PKCS11SessionSpec(String libraryName, String tokenLabel, byte[] passPhrase) {
    this.libraryName = libraryName;
    this.tokenLabel = tokenLabel;
    this.passPhrase = passPhrase == null ? null : passPhrase.clone();
  }

  public String getLibraryName() { return libraryName; }
  public String getTokenLabel() { return tokenLabel; }
  public byte[] getPassPhrase() { return passPhrase == null ? null : passPhrase.clone(); }
}
