/*
 * An RSA private key that can also carry a KeyToken, made of a manufacturer id and an internal key
 * held as two byte arrays, besides the base class formats. setKeyData and getKeyData handle the
 * "KeyToken" format here, copying arrays in both directions, and pass every other format to the
 * base class. The token pair changes what getSupportedGetFormats reports, takes part in
 * dataEquals, is deep-copied by clone and is overwritten by clearSensitiveData.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_RSAPrivateKey;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class JP_RSAPrivateKey extends JA_RSAPrivateKey
{

    /**
     * The two KeyToken parts; getKeyData and the get-format list treat the token as present only
     * when both are non-null.
     */
    protected byte[] manufacturerId;
    protected byte[] internalKey;


    /**
     * A fixed list that does not depend on what this key currently holds.
     */
    public String[] getSupportedSetFormats()
    {
        return new String[] {"RSAPrivateKeyCRT",
                           "RSAMultiPrimePrivateKeyCRT",
                            "RSAPrivateKey",
                            "RSAPrivateKeyBER",
                             "KeyToken"};
    }


    public String[] getSupportedGetFormats()
    {
        String[] superGetFormats = super.getSupportedGetFormats();

        // KeyToken is appended after the base formats only when both token arrays are set.
        if(manufacturerId == null || internalKey == null)
            return superGetFormats;

        String[] getFormats = new String[superGetFormats.length+1];
        for(int i=0; i<superGetFormats.length;i++)
            getFormats[i] = superGetFormats[i];
        getFormats[getFormats.length-1] = "KeyToken";
        return getFormats;
    }

    public void setKeyData(String format, byte[][]keyData)
                throws JSAFE_UnimplementedException,
                       JSAFE_InvalidKeyException
    {
        // Existing token arrays are wiped before the length check, so a wrongly sized array still
        // clears the old token. The caller's arrays are cloned, so later changes to them do not
        // reach this key.
        if(format.compareTo("KeyToken")==0)
        {
            clearTokenData();
            if(keyData.length != 2)
                throw new JSAFE_InvalidKeyException(
                          "Invalid KeyToken data format");
            manufacturerId = (byte[])keyData[0].clone();
            internalKey = (byte[])keyData[1].clone();
        }
        else
            super.setKeyData(format, keyData);
    }

    public byte[][] getKeyData(String format)
                throws JSAFE_UnimplementedException
    {
        if(format.compareTo("KeyToken")==0)
        {
            // With no token, an empty array is returned instead of an exception.
            if(manufacturerId == null || internalKey == null)
                return new byte[0][];
            byte[][] keyData = new byte[2][];
            keyData[0] = (byte[])manufacturerId.clone();
            keyData[1] = (byte[])internalKey.clone();
            return keyData;
        }
        else
            return super.getKeyData(format);
    }



    /**
     * Base data must match first. If this key has no token, the other key counts as equal only
     * when it does not list KeyToken among its get formats; otherwise both parts must compare
     * equal. Any exception gives false, for example a non-private-key argument or the empty array
     * that a key without a token returns.
     */
    public boolean dataEquals(Object key)
    {
        if(! super.dataEquals(key))
            return false;

        try
        {
            JSAFE_PrivateKey priKey = (JSAFE_PrivateKey)key;


            if((manufacturerId == null) || (internalKey == null))
            {
                String[] formats = priKey.getSupportedGetFormats();
                for(int i=0; i<formats.length; i++)
                    if(formats[i].equals("KeyToken"))
                        return false;
                return true;
             }

            byte[][] otherInternalKey = priKey.getKeyData("KeyToken");

            if(! compareKeyArrays(manufacturerId,null, otherInternalKey[0],null) )
                return false;

            if(! compareKeyArrays(internalKey,null, otherInternalKey[1],null) )
                return false;

        }
        catch(Exception e)
        {
            return false;
        }
        return true;

    }

    /**
     *  @exclude
     */
    public Object clone()
    throws CloneNotSupportedException
    {
        // Builds a fresh instance and copies into it rather than calling Object.clone.
        JP_RSAPrivateKey source = new JP_RSAPrivateKey();
        copyContents(source);

        return source;
    }

    /**
    *  @exclude
     */
    protected void copyContents(JP_RSAPrivateKey source)
    throws CloneNotSupportedException
    {
        super.copyContents(source);


        // Token arrays are deep-copied, and a null field stays null in the copy.
        if(manufacturerId != null)
                source.manufacturerId = (byte[])manufacturerId.clone();

        if(internalKey != null)
            source.internalKey = (byte[])internalKey.clone();

    }

    /**
     * Writes this key using the default serialization, preparing the
     * sensitive data before writing and restoring it afterwards.
     * @see #readObject(ObjectInputStream)
     * @param out An <code>OutputStream</code> that supports object serialization
     *         to which the serializable object will be written.
     */
    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // Take care of clearing arrays first then writing
        this.prepareSerialization();

        // Write the normal objects first.
        out.defaultWriteObject();

        // Now restore the arrays
        this.restoreAfterSerialization();
    }

    /**
     * Reads this key using the default serialization and then restores
     * the sensitive data. Any failure while reading is reported as an
     * <code>IOException</code>.
     * @see #writeObject(ObjectOutputStream)
     * @param in An <code>InputStream</code> that supports object serialization
     */
    private void readObject(ObjectInputStream in)
    throws IOException
    {
        // Read the non-sensitive objects first
        try {
            // Any exception from reading becomes an IOException with no message or cause.
            in.defaultReadObject();
        } catch (Exception e) { throw new IOException(); }

        // Restore the sensitive data
        this.restoreAfterDeserialization();
    }


    /**
     * Each token array is overwritten before it is dropped, after which getSupportedGetFormats no
     * longer lists KeyToken.
     */
    protected void clearTokenData()
    {
        if(manufacturerId != null)
        {
            overwrite(manufacturerId);
            manufacturerId =null;
        }
        if(internalKey != null)
        {
            overwrite(internalKey);
            internalKey =null;
        }
    }

    public void clearSensitiveData()
    {
        // Base data is cleared first, then the token.
        super.clearSensitiveData();
        clearTokenData();
    }

    protected void finalize()
    {
        clearSensitiveData();
    }


}
