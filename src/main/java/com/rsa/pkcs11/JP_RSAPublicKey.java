/*
 * An RSA public key that can also carry a KeyToken pair, a manufacturer id and an internal key,
 * besides the base class formats. The "KeyToken" format is handled here with arrays cloned in both
 * directions, while other formats go to the base class. The token affects the reported get
 * formats, dataEquals, cloning and clearing, in the same way as in JP_RSAPrivateKey.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_RSAPublicKey;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_UnimplementedException;

public class JP_RSAPublicKey extends JA_RSAPublicKey
{

    /**
     * The KeyToken parts; the token counts as present only when both are non-null.
     */
    protected byte[] manufacturerId;
    protected byte[] internalKey;


    /**
     * A fixed list that does not depend on what this key holds.
     */
    public String[] getSupportedSetFormats()
    {
        return new String[] {"RSAPublicKey",
                            "RSAPublicKeyBER",
                             "KeyToken"};
    }


    public String[] getSupportedGetFormats()
    {
        String[] superGetFormats = super.getSupportedGetFormats();

        // KeyToken is added after the base formats only when both parts are set.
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
        // Old token arrays are wiped before the length check, so even a rejected call leaves no
        // token. The input arrays are cloned.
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
            // A key without a token returns an empty array rather than throwing.
            if(manufacturerId == null || internalKey == null)
                return new byte[0][];
            byte[] [] keyData = new byte[2][];
            keyData[0] = (byte[])manufacturerId.clone();
            keyData[1] = (byte[])internalKey.clone();
            return keyData;
        }
        else
            return super.getKeyData(format);
    }



    /**
     * After the base comparison, a key without a token equals only keys that do not list KeyToken
     * as a get format; otherwise both parts must match. Exceptions such as a failed cast or an
     * empty token array from the other key give false.
     */
    public boolean dataEquals(Object key)
    {
        if(! super.dataEquals(key))
            return false;

        try
        {
            JSAFE_PublicKey pubKey = (JSAFE_PublicKey)key;


            if((manufacturerId == null) || (internalKey == null))
            {
                String[] formats = pubKey.getSupportedGetFormats();
                for(int i=0; i<formats.length; i++)
                    if(formats[i].equals("KeyToken"))
                        return false;
                return true;
             }


            byte[][] otherInternalKey = pubKey.getKeyData("KeyToken");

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
        // A new instance filled by copyContents, which deep-copies non-null token arrays.
        JP_RSAPublicKey source = new JP_RSAPublicKey();
        copyContents(source);

        return source;
    }

    /**
    *  @exclude
     */
    protected void copyContents(JP_RSAPublicKey source)
    throws CloneNotSupportedException
    {
        super.copyContents(source);


        if(manufacturerId != null)
                source.manufacturerId = (byte[])manufacturerId.clone();

        if(internalKey != null)
            source.internalKey = (byte[])internalKey.clone();

    }

    /**
     * Each array is overwritten and then set to null, which also removes KeyToken from the get
     * formats.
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
        super.clearSensitiveData();
        clearTokenData();
    }

    protected void finalize()
    {
        clearSensitiveData();
    }
}
