/*
 * A DSA private key that can also hold "KeyToken" data: a manufacturer ID and an internal key byte
 * array that identify a key stored on a token. setKeyData and getKeyData handle KeyToken here,
 * copying the arrays in and out, and pass every other format to the superclass. Equality, cloning,
 * serialization and clearing extend the superclass behavior to cover the two arrays.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_DSAPrivateKey;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

/**
 * <b>For internal use only.</b> 
 */
public class JP_DSAPrivateKey extends JA_DSAPrivateKey
{
    /**
     * <b>For internal use only.</b>
     */
    protected byte[] manufacturerId;

    /**
     * <b>For internal use only.</b>
     */
    protected byte[] internalKey;

    /**
     * <b>For internal use only.</b>
     */
    public String [] getSupportedSetFormats()
    {
	// KeyToken can always be set, whether or not token data is currently held.
	return(new String[] {
	    "DSAPrivateKey", "DSAPrivateValue",
	    "DSAPrivateKeyBER", "DSAPrivateKeyX957BER",
            "KeyToken"});
    }


    /**
     * <b>For internal use only.</b>
     */
    public String [] getSupportedGetFormats()
    {
	// KeyToken is listed as a get format only when both token arrays are present. For example,
	// three superclass formats become four.
	String[] tmp = super.getSupportedGetFormats();
	if ((manufacturerId == null) || (internalKey == null))
	    return tmp;
	String[] result = new String[tmp.length+1];
	for (int i=0; i < tmp.length; i++)
	    result[i] = tmp[i];
	result[result.length-1] = "KeyToken";
	return result;
    }
    	

    /**
     * <b>For internal use only.</b>
     */
    public void setKeyData(String type, byte [][] data)
			throws JSAFE_UnimplementedException, 
			       JSAFE_InvalidKeyException
    {
	if (type.compareTo("KeyToken") == 0)
	{
	    // Old token data is wiped before the length check, so even a rejected call leaves no token
	    // data. data must have exactly two entries; a null array throws NullPointerException. The
	    // arrays are cloned, so the caller can wipe its own copies.
	    clearTokenData();
	    if (data.length != 2)
		throw new JSAFE_InvalidKeyException(
		    "Invalid KeyToken data format");
	    manufacturerId = (byte[])data[0].clone();
	    internalKey = (byte[])data[1].clone();
	    return;
	}
	else
	    super.setKeyData(type, data);
	return;
    }


    /**
     * <b>For internal use only.</b>
     */
    public byte [][] getKeyData(String type) throws JSAFE_UnimplementedException
    {
	if (type.compareTo("KeyToken") == 0)
	{
	    // Without both arrays this returns an empty array, not null.
	    if ((manufacturerId == null) || (internalKey == null))
		return new byte[0][];
	    byte[][] keyData = new byte[2][];
	    keyData[0] = (byte[])manufacturerId.clone();
	    keyData[1] = (byte[])internalKey.clone();
	    return(keyData);
	}
	return(super.getKeyData(type));
    }

    /**
     * <b>For internal use only.</b>
     */
    public boolean dataEquals(Object obj)
    {
	if (!super.dataEquals(obj))
	    return false;

	try
	{
	    JSAFE_PrivateKey pri = (JSAFE_PrivateKey)obj;
	    // A key with no token data is equal only to a key that does not offer KeyToken. Otherwise
	    // both arrays are compared. Any exception, such as obj not being a private key or the
	    // other key returning an empty KeyToken array, yields false.
	    if ((manufacturerId == null) || (internalKey == null))
	    {
		String[] formats = pri.getSupportedGetFormats();
		for (int i=0; i < formats.length; i++)
		    if (formats[i].equals("KeyToken"))
			return false;
		return true;
	    }
	    byte[][] temData = pri.getKeyData("KeyToken");
	    if (!compareKeyArrays(manufacturerId, null, temData[0], null))
		return false;
	    if (!compareKeyArrays(internalKey, null, temData[1], null))
		return false;
	    return true;
	}
	catch (Exception ignored)
	{
	}
	return false;
    }


    /**
     * <b>For internal use only.</b>
     */
    public Object clone() throws CloneNotSupportedException
    {
	// Builds a new instance and copies the superclass state and the token arrays into it.
	JP_DSAPrivateKey ret = new JP_DSAPrivateKey();
        copyContents(ret);
        return(ret);
    }


    /**
     * <b>For internal use only.</b>
     */
    protected void copyContents(JP_DSAPrivateKey target) throws CloneNotSupportedException
    {
        super.copyContents(target);
	// The token arrays are cloned so the two keys never share them. Null arrays stay null in the
	// target.
	if (manufacturerId != null)
	    target.manufacturerId = (byte[])this.manufacturerId.clone();
	if (internalKey != null)
	    target.internalKey = (byte[])this.internalKey.clone();
        return;
    }


    /**
     * <b>For internal use only.</b>
     */
    private void writeObject(java.io.ObjectOutputStream s)
        throws java.io.IOException
    {
	// The default write is wrapped between prepareSerialization and restoreAfterSerialization.
	prepareSerialization();
	s.defaultWriteObject();
	restoreAfterSerialization();
    }

    /**
     * <b>For internal use only.</b>
     */
    private void readObject(java.io.ObjectInputStream s)
        throws java.io.IOException
    {
        try
        {
            s.defaultReadObject();
        }
        catch (Exception ex)
        {
            // Any failure in the default read becomes an IOException without a message or a cause.
            throw new java.io.IOException();
        }
	restoreAfterDeserialization();
    }
    
    protected void clearTokenData()
    {
	// Each array is overwritten before its reference is dropped, so its bytes do not stay in
	// memory.
	if (manufacturerId != null)
	{
	    overwrite(manufacturerId);
	    manufacturerId = null;
	}
	if (internalKey != null)
	{
	    overwrite(internalKey);
	    internalKey = null;
	}
    }
    
    /**
     * <b>For internal use only.</b>
     */
    public void clearSensitiveData()
    {
        // Clears the superclass key material, then the token identifiers.
        super.clearSensitiveData();
	clearTokenData();
    }


    /**
     * <b>For internal use only.</b> 
     * Destroys native data left behind when the object is garbage collected.
     */
    protected void finalize()
    {
        // Runs on garbage collection, so the token bytes are overwritten even if
        // clearSensitiveData was never called.
        clearSensitiveData();
    }
}
