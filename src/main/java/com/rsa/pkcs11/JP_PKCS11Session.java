/*
 * Wraps a native PKCS#11 session, kept as an opaque byte array, behind the JSAFE_Session API.
 * makePKCS11Session reads the library name, token label and pass phrase from the spec, has native
 * code open the session, and stores the returned bytes. getElement and closeSession pass those
 * bytes back to native calls.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JSAFE_PKCS11SessionSpec;
import com.rsa.jsafe.JSAFE_Session;

public class JP_PKCS11Session extends JSAFE_Session {

  /**
   * Opaque native state: null until makePKCS11Session succeeds, and null again after closeSession.
   */
  private byte[] sessionInfo;

  protected JP_PKCS11Session() {}

  public static native byte[] nativeMakePKCS11Session(byte[] sessionInfo,
    byte[] cryptokiFunctions, String libraryName, String tokenLabel,
    byte[] passPhrase);

  public Object getElement(String elementID) {

    Object retval = null;

    // An element ID that matches none of the three yields null.
    if (elementID.equals("sessionHandle")) {
      retval = nativeGetSessionHandle(sessionInfo);
    } else if (elementID.equals("cryptokiFunctions")) {
      retval = nativeGetCryptokiFunctions(sessionInfo);
    } else if (elementID.equals("tokenLabel")) {
      retval = nativeGetTokenLabel(sessionInfo);
    }

    return retval;
  }

  public static native byte[] nativeGetSessionHandle(byte[] sessionInfo);
  public static native byte[] nativeGetCryptokiFunctions(byte[] sessionInfo);
  public static native String nativeGetTokenLabel(byte[] sessionInfo);

  public byte[] getPKCS11SessionInfo() {
    byte[] retval = null;
    if (sessionInfo != null) {
      // A clone is returned, so callers cannot change the stored state.
      retval = (byte[]) sessionInfo.clone();
    }
    return retval;
  }

  public static JP_PKCS11Session makePKCS11Session(JSAFE_PKCS11SessionSpec
    sessionSpec) {

    byte[] retval2;
    JP_PKCS11Session retval1 = new JP_PKCS11Session();
    String tokenLabel = null;
    byte[] passPhrase = null;
    byte[] sessionInfo = null;
    byte[] cryptokiFunctions = null;
    String libraryName = null;

    try {
      libraryName = sessionSpec.getLibraryName();
      tokenLabel = sessionSpec.getTokenLabel();
      passPhrase = sessionSpec.getPassPhrase();
      retval2 = nativeMakePKCS11Session(sessionInfo, cryptokiFunctions,
        libraryName, tokenLabel, passPhrase);
    }
    finally {
      // Sits in finally, so the pass phrase goes to overwrite even when the native call throws.
      if (passPhrase != null) {
        retval1.overwrite(passPhrase);
      }
    }
    // A null native result means no session was made, so the caller gets null rather than an
    // object without state.
    if (retval2 == null) {
      return null;
    }
    retval1.sessionInfo = retval2;
    return retval1;
  }

  protected native void nativeCloseSession(byte[] sessionInfo);

  public void closeSession() {
    // With no native state there is nothing to close, and only the flag is reset.
    if (sessionInfo == null) {
      openSession = false;
      return;
    }
    if (openSession) {
      nativeCloseSession(sessionInfo);
    }
    // Resetting both the flag and the state makes a second call do nothing.
    openSession = false;
    sessionInfo = null;
  }

  public String getDevice() {
    return "PKCS11";
  }

  public void clearSensitiveData() {
    super.clearSensitiveData();
  }

  protected void finalize() {
    clearSensitiveData();
  }
}
