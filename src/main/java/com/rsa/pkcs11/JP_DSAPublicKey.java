/*
 * Extends the inherited DSA public key with an optional token made of two byte arrays, read and
 * set through the "KeyToken" format, while every other format goes to the superclass. The token
 * arrays are copied on the way in and out, compared in dataEquals, duplicated by clone, and passed
 * to overwrite then nulled when cleared. "KeyToken" shows up in the get formats only while both
 * arrays are held.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_DSAPublicKey;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

public class JP_DSAPublicKey extends JA_DSAPublicKey {

  /**
   * Together with internalKey this forms the token pair; setKeyData sets both, and clearTokenData
   * clears both.
   */
  protected byte[] manufacturerId;

  protected byte[] internalKey;

  public String[] getSupportedSetFormats() {

    // The set list always offers "KeyToken", whereas getSupportedGetFormats adds it only once
    // token data is present.
    return new String[] {
      "DSAPublicKey",
      "DSAPublicValue",
      "DSAPublicKeyBER",
      "DSAPublicKeyX957BER",
      "KeyToken"
    };
  }

  public String[] getSupportedGetFormats() {
    String[] retval1 = super.getSupportedGetFormats();
    if ((manufacturerId == null)||(internalKey == null)){
      return retval1;
    } else {
      // Copies the inherited list into an array one slot longer so "KeyToken" lands last; three
      // inherited formats give four.
      String[] retval2 = new String[retval1.length+1];
      for(int i = 0; i < retval1.length; i++){
        retval2[i] = retval1[i];
      }
      retval2[retval2.length-1] = "KeyToken";
      return retval2;
    }
  }

  public void setKeyData(String format, byte[][] data)
                         throws JSAFE_UnimplementedException,
                                JSAFE_InvalidKeyException {
    if (format.compareTo("KeyToken") == 0) {
      // Clearing first means a rejected call with the wrong array count still leaves the key
      // without token data.
      clearTokenData();
      if(data.length == 2){
        // Cloning keeps later changes to the caller's arrays from reaching the key.
        manufacturerId = (byte[]) data[0].clone();
        internalKey = (byte[]) data[1].clone();
      } else {
        throw new JSAFE_InvalidKeyException("Invalid KeyToken data format");
      }
    } else {
      super.setKeyData(format, data);
    }
  }

  public byte[][] getKeyData(String format)
                             throws JSAFE_UnimplementedException {
    if (format.compareTo("KeyToken") == 0) {
      if((manufacturerId != null)&&(internalKey != null)){
        byte[][] retval = new byte[2][];
        retval[0] = (byte[]) manufacturerId.clone();
        retval[1] = (byte[]) internalKey.clone();
        return retval;
      } else {
        // With no token held, the result is an empty array rather than null.
        return new byte[0][];
      }
    } else {
      return super.getKeyData(format);
    }
  }

  public boolean dataEquals(Object other) {
    if (!super.dataEquals(other))
      return false;
    try {
      JSAFE_PublicKey otherPublicKey = (JSAFE_PublicKey) other;
      // A token-less key equals another only if that one does not list "KeyToken" among its get
      // formats.
      if ((manufacturerId == null)||(internalKey == null)){
        String[] formats = otherPublicKey.getSupportedGetFormats();
        for(int i = 0; i < formats.length; i++){
          if(formats[i].equals("KeyToken")){
            // This key has no token data but the other one does.
            return false;
          }
        }
        // Neither key carries token data.
        return true;
      } else {
        // If the other key holds no token, an empty array comes back and indexing it throws; the
        // catch turns that, or a failed cast, into false.
        byte[][] data = otherPublicKey.getKeyData("KeyToken");
        if (!compareKeyArrays(manufacturerId, null, data[0], null)) {
          return false;
        }
        if (!compareKeyArrays(internalKey, null, data[1], null)) {
          return false;
        }
        return true;
      }
    } catch (Exception e) {
      return false;
    }
  }

  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance rather than calling super.clone, then copyContents fills in
    // inherited and token data.
    JP_DSAPublicKey copy = new JP_DSAPublicKey();
    copyContents(copy);
    return copy;
  }

  protected void copyContents(JP_DSAPublicKey copy)
                              throws CloneNotSupportedException {
    super.copyContents(copy);
    // Null arrays stay null in the copy, so copying a token-less key yields one without a token.
    if (manufacturerId != null) {
      copy.manufacturerId = (byte[]) manufacturerId.clone();
    }
    if (internalKey != null) {
      copy.internalKey = (byte[]) internalKey.clone();
    }
  }

  protected void clearTokenData() {
    if (manufacturerId != null) {
      overwrite(manufacturerId);
      manufacturerId = null;
    }
    if (internalKey != null) {
      overwrite(internalKey);
      internalKey = null;
    }
  }

  public void clearSensitiveData() {
    super.clearSensitiveData();
    clearTokenData();
  }

  protected void finalize() {
    clearSensitiveData();
  }
}
