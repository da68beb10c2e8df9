// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

import java.util.Arrays;

/** A session with a crypto device. */
public abstract class JSAFE_Session {

  protected boolean openSession = true;

  public abstract String getDevice();

  public Object getElement(String elementID) {
    return null;
  }

  public void closeSession() {
    openSession = false;
  }

  public void overwrite(byte[] b) {
    if (b != null) Arrays.fill(b, (byte) 0);
  }

  public void clearSensitiveData() {
  }
}
