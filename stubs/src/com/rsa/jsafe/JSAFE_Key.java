// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A key of some algorithm, held as key data by format name: what private and public keys share. */
abstract class JSAFE_Key implements Cloneable, Serializable {

  protected final Map keyData = new HashMap();
  protected String device = "Java";

  public abstract String getAlgorithm();

  public String getDevice() {
    return device;
  }

  public abstract String[] getSupportedSetFormats();

  public String[] getSupportedGetFormats() {
    return (String[]) keyData.keySet().toArray(new String[keyData.size()]);
  }

  public void setKeyData(String format, byte[][] data)
    throws JSAFE_UnimplementedException, JSAFE_InvalidKeyException
  {
    if (!Arrays.asList(getSupportedSetFormats()).contains(format)) {
      throw new JSAFE_UnimplementedException("Format " + format + " not supported");
    }
    if (data == null) throw new JSAFE_InvalidKeyException("No key data");
    byte[][] copy = new byte[data.length][];
    for (int i = 0; i < data.length; i++) copy[i] = data[i] == null ? null : data[i].clone();
    keyData.put(format, copy);
  }

  public byte[][] getKeyData(String format) throws JSAFE_UnimplementedException {
    byte[][] d = (byte[][]) keyData.get(format);
    if (d == null) throw new JSAFE_UnimplementedException("No key data in format " + format);
    byte[][] copy = new byte[d.length][];
    for (int i = 0; i < d.length; i++) copy[i] = d[i] == null ? null : d[i].clone();
    return copy;
  }

  public byte[][] getKeyData() throws JSAFE_UnimplementedException {
    String[] f = getSupportedGetFormats();
    if (f.length == 0) throw new JSAFE_UnimplementedException("No key data");
    return getKeyData(f[0]);
  }

  public boolean dataEquals(Object o) {
    if (!(o instanceof JSAFE_Key) || (o instanceof JSAFE_PrivateKey) != (this instanceof JSAFE_PrivateKey)) return false;
    JSAFE_Key k = (JSAFE_Key) o;
    if (!getAlgorithm().equals(k.getAlgorithm()) || keyData.size() != k.keyData.size()) return false;
    for (Iterator it = keyData.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      if (!Arrays.deepEquals((byte[][]) e.getValue(), (byte[][]) k.keyData.get(e.getKey()))) return false;
    }
    return true;
  }

  protected void copyContents(JSAFE_Key target) throws CloneNotSupportedException {
    target.device = device;
    for (Iterator it = keyData.entrySet().iterator(); it.hasNext(); ) {
      Map.Entry e = (Map.Entry) it.next();
      byte[][] d = (byte[][]) e.getValue();
      byte[][] copy = new byte[d.length][];
      for (int i = 0; i < d.length; i++) copy[i] = d[i] == null ? null : d[i].clone();
      target.keyData.put(e.getKey(), copy);
    }
  }

  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }

  /** Whether a == c and b == d, byte for byte (null equal to null). */
  protected static boolean compareKeyArrays(byte[] a, byte[] b, byte[] c, byte[] d) {
    return Arrays.equals(a, c) && Arrays.equals(b, d);
  }

  protected static void overwrite(byte[] b) {
    if (b != null) Arrays.fill(b, (byte) 0);
  }

  public void clearSensitiveData() {
    for (Iterator it = keyData.values().iterator(); it.hasNext(); ) {
      byte[][] d = (byte[][]) it.next();
      for (int i = 0; i < d.length; i++) overwrite(d[i]);
    }
    keyData.clear();
  }

  protected void prepareSerialization() {
  }

  protected void restoreAfterSerialization() {
  }

  protected void restoreAfterDeserialization() {
  }
}
