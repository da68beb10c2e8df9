/*
 * Signs and verifies DSA data on a PKCS#11 token by passing key material or token identifiers to
 * native methods. signInit and verifyInit try each PKCS#11 session in the given array until a
 * native init returns an info handle. That handle is stored in p11Info along with the key's
 * manufacturer ID and internal key. The update, sign, verify and reInit calls that follow all pass
 * that same p11Info back to native code, so they depend on an earlier successful init. digestFlag,
 * fixed at init, selects SHA1 or no digest and also sets the signature size used by sign.
 * clearKeys, clearP11Info and clearSensitiveData release the native handle and overwrite the token
 * bytes, and finalize calls them as well.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_AlgaeDigest;
import com.rsa.jsafe.JA_AlgaeSignature;
import com.rsa.jsafe.JA_DSA;
import com.rsa.jsafe.JA_KeyData;
import com.rsa.jsafe.JA_SignaturePaddingScheme;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Session;

import java.security.SecureRandom;

/**
 * <b>For internal use only</b>
 */
public class JP_DSA extends JA_DSA implements JA_AlgaeSignature
{
    /**
     * <b>For internal use only</b>
     */
    public static final int INVALID_KEY = 1;

    /**
     * <b>For internal use only</b>
     */
    public static final int INVALID_PARAMETER = 2;

    /**
     * <b>For internal use only</b>
     */
    public static final int INVALID_USE = 3;

    /**
     * <b>For internal use only</b>
     */
    protected byte[] p11Info;

    /**
     * <b>For internal use only</b>
     */
    protected byte[] manufacturerId;

    /**
     * <b>For internal use only</b>
     */
    protected byte[] internalKey;

    /** <b>For internal use only.</b>
     */
    protected static final int NO_DIGEST = 0;

    /** <b>For internal use only.</b>
     */
    protected static final int SHA1_DIGEST = 1;

    /**
     * Set by signInit and verifyInit from the digest's algorithm name. When the digest is null it
     * keeps its earlier value, starting at 0 (NO_DIGEST). sign reads it to choose the signature
     * size.
     */
    int digestFlag;
    
    /**
     * Returns true, so input is fed in pieces through signUpdate, which forwards each chunk to
     * native code.
     */
    public boolean doesSignUpdate()
    {
        return true;
    }


    /**
     * The SecureRandom argument to signInit and verifyInit is never used, so this reports false.
     */
    public boolean needRandom()
    {
        return false;
    }


    public String signInit(
        JSAFE_PrivateKey key,
        JA_AlgaeDigest digest,
        JA_SignaturePaddingScheme paddingScheme,
        SecureRandom random,
        JSAFE_Session[] sessions)
    {
        // Returns null on success and a message on failure. A null session array fails before any
        // key is examined.
        if (sessions == null) 
        {
            return("Invalid use: Could not initialize, "
                   +"no PKCS11 sessions.");
        } else {
            String s = null;
            JP_PKCS11Session p11 = null;
            // Sessions that are not PKCS#11 sessions are skipped. The first session whose init
            // succeeds returns the result of initSizes, which may itself be a message. s keeps the
            // last failure message. If the array holds no PKCS#11 session, s stays null and the
            // generic message below is returned.
            for (int i=0; i<sessions.length; i++) {
                if (sessions[i] instanceof JP_PKCS11Session) {
                    p11 = (JP_PKCS11Session)sessions[i];
                    s = signInit(key, digest, paddingScheme, p11);
                    if (s == null) {
                        return(initSizes(digest, paddingScheme));
                    }
                }
            }
            if (s != null) {
                return(s);
            } else {
                return("Could not initialize with the given key and sessions.");
            }
        }
    }


    public String signInit(JSAFE_PrivateKey key,
                           JA_AlgaeDigest digest,
                           JA_SignaturePaddingScheme paddingScheme,
                           JP_PKCS11Session p11Session)
    {
        // This opaque session handle becomes the first argument to the native init.
        byte[] handle = p11Session.getPKCS11SessionInfo();
        byte[] info = null;
        byte[][] tokenData = null;
        byte[][] data = null;
        try 
        {
            // Token data, when present, identifies the key already held on the token. Without it,
            // the raw DSAPrivateKey data is fetched instead. The algorithm name is checked only on
            // the token-data path.
            tokenData = JA_KeyData.getKeyData(key, "KeyToken");
            if (tokenData == null) 
            {
                data = JA_KeyData.getKeyData(key, "DSAPrivateKey");
            } else
            if (!key.getAlgorithm().equals("DSA")) 
            {
                return(new String("Not a DSA key"));
            }
            byte[] manId = null;
            byte[] intKey = null;
            // At least two entries are needed. A token array with fewer entries leaves manId and
            // intKey null, and data is also null because the raw key was not fetched.
            if ((tokenData != null) && (tokenData.length > 1)) 
            {
                manId = tokenData[0];
                intKey = tokenData[1];
            }
            // For example, "SHA1" sets 1, "NoDigest" sets 0, and any other name returns a message
            // before native code is reached.
            if (digest != null)
            {
                String algorithmString = digest.getAlgorithm();
                if (algorithmString.compareTo("SHA1") == 0)
                    digestFlag = SHA1_DIGEST;
                else if (algorithmString.compareTo("NoDigest") == 0)
                    digestFlag = NO_DIGEST;
                else {
                    return(new String("Invalid digest algorithm, "+
                                      "only SHA1 or NoDigest are supported"));
                }
            }
            // Returns the native info handle, or null if the token rejected the key or the
            // session.
            info = nativeSignInit(handle, digestFlag, data, manId, intKey);
            if (info != null) 
            {
                // The earlier native handle is released and the earlier token bytes are
                // overwritten before the new values are stored. Assigning first would make
                // clearKeys wipe the new arrays.
                clearKeys();
                clearP11Info();
                p11Info = info;
                manufacturerId = manId;
                internalKey = intKey;
                return null;
            } else {
                return("Could not initialize with the given key and sessions.");
            }
        }
        catch (Exception ignored)
        {
        }
        // Reached only when an exception was swallowed above, including one thrown by getKeyData
        // or getAlgorithm.
        return("Could not initialize with the given key and sessions.");
    }


    /**
     * <b>For internal use only.</b> 
     */
    public native byte[] nativeSignInit(byte[] info,
                                        int digestFlag,
                                        byte[][] data,
                                        byte[] manId,
                                        byte[] tokenId);
  

    /**
     * Restarts the native sign operation on the existing p11Info, so the same key and session can
     * sign another message without a full init.
     */
    public void signReInit() throws JSAFE_InvalidUseException
    {
        if (!nativeSignReInit(p11Info))
        {
            throw(new JSAFE_InvalidUseException("Could not reInit PKCS11 object."));
        }
        return;
    }


    protected native boolean nativeSignReInit(byte[] p11Info);


   
    /**
     * PKCS#11 failures are rethrown as JSAFE_InvalidUseException with the native message appended.
     */
    public void signUpdate(byte[] input, int offset, int length)
        throws JSAFE_InvalidUseException, JSAFE_InputException
    {
        try
        {
            nativeSignUpdate(p11Info, input, offset, length);
        }
        catch (JSAFE_PKCS11Exception ex)
        {
            throw(new JSAFE_InvalidUseException("PKCS11 error:"+ex.getMessage()));
        }
        return;
    }
    
    
    /**
    * <b>For internal use only.</b> 
    */
    public native void nativeSignUpdate(byte[] p11Info,
                                        byte[] input, 
                                        int inOffset,
                                        int len)
        throws JSAFE_PKCS11Exception;


    public int sign(byte[] input,
                    int offset,
                    int bufLen,
                    JA_AlgaeDigest digest,
                    JA_SignaturePaddingScheme paddingScheme,
                    byte[] output,
                    int outOffset)
    {
        // The size depends only on digestFlag: 48 after a SHA1 init and 40 otherwise. input,
        // offset, bufLen, digest and paddingScheme are not used; native code signs the data
        // collected through signUpdate.
        int size = (this.digestFlag == SHA1_DIGEST) ? 48 : 40;
        try 
        {
            // Returns what native code reports. A PKCS#11 exception yields 0 instead.
            int ret = nativeSign(p11Info, output, outOffset, size);
            return(ret);
        }
        catch (JSAFE_PKCS11Exception ignored)
        {
        }
        return(0);
    }


    /**
     * <b>For internal use only.</b> 
     * This method signs the total message stored in the signature algorithm.
     */
    public native int nativeSign(byte[] info,
                                 byte[] signature,
                                 int outOffset,
                                 int size)
        throws JSAFE_PKCS11Exception;


    public String verifyInit(
        JSAFE_PublicKey key,
        JA_AlgaeDigest digest,
        JA_SignaturePaddingScheme paddingScheme,
        SecureRandom random,
        JSAFE_Session [] sessions)
    {
        // Follows the same session-trying loop and return convention as signInit, here for a
        // public key.
        if (sessions == null)
        {
            return("Could not initialize, no PKCS11 sessions.");
        } else {
            String s = null;
            JP_PKCS11Session p11 = null;
            for (int i=0; i<sessions.length; i++) {
                if (sessions[i] instanceof JP_PKCS11Session) {
                    p11 = (JP_PKCS11Session)sessions[i];
                    s = verifyInit(key, digest, paddingScheme, p11);
                    if (s == null) {
                        return(initSizes(digest, paddingScheme));
                    }
                }
            }
            if (s != null) {
                return(s);
            } else {
                return("Could not initialize with the given key and sessions.");
            }
        }
    }

    public String verifyInit(JSAFE_PublicKey key,
                             JA_AlgaeDigest digest,
                             JA_SignaturePaddingScheme paddingScheme,
                             JP_PKCS11Session p11Session)
    {
        byte[] handle = p11Session.getPKCS11SessionInfo();
        byte[] info = null;
        byte[][] tokenData = null;
        byte[][] data = null;    		
        try 
        {
            // As in signInit, token data is preferred and the raw DSAPublicKey data is fetched
            // only when it is absent.
            tokenData = JA_KeyData.getKeyData(key, "KeyToken");
            if (tokenData == null) 
            {
                data = JA_KeyData.getKeyData(key, "DSAPublicKey");
            } else
            if (!key.getAlgorithm().equals("DSA")) 
            {
                return(new String("Not a DSA key"));
            }
            byte[] manId = null;
            byte[] intKey = null;
            byte[] prime = null;
            byte[] subPrime = null;
            byte[] base = null;
            byte[] value = null;
            if ((tokenData != null) && (tokenData.length > 1)) 
            {
                manId = tokenData[0];
                intKey = tokenData[1];
            } else
            // Without usable token data, missing or short key data fails here.
            if ((data == null) || (data.length != 4)) 
            {
                return("Could not initialize with the given key and sessions.");
            } else
            {
                // The four entries are prime, subprime, base and public value, in that order.
                // nativeVerifyInit receives the whole data array.
                prime   = data[0];
                subPrime = data[1];
                base = data[2];
                value = data[3];
            }
            // As in signInit, a null digest keeps digestFlag, and only "SHA1" or "NoDigest" is
            // accepted.
            if (digest != null)
            {
                String algorithmString = digest.getAlgorithm();
                if (algorithmString.compareTo("SHA1") == 0)
                    digestFlag = SHA1_DIGEST;
                else if (algorithmString.compareTo("NoDigest") == 0)
                    digestFlag = NO_DIGEST;
                else {
                    return(new String("Invalid digest algorithm, "+
                                      "only SHA1 or NoDiget are supported"));
                }
            }
            // data is null on the token-data path, and manId and intKey are null on the raw-key
            // path.
            info = nativeVerifyInit(handle, digestFlag, data, manId, intKey);

            if (info != null) 
            {
                // Clears before assigning, for the same reason as in signInit.
                clearKeys();
                clearP11Info();
                p11Info = info;
                manufacturerId = manId;
                internalKey = intKey;
                return null;
            } else {
                return("Could not initialize with the given key and sessions.");
            }
        }
        catch (Exception ignored)
        {
            // Unlike signInit, the catch block returns directly.
            return("Could not initialize with the given key and sessions.");
        }
    }


    /**
     * <b>For internal use only.</b> 
     */
    public native byte[] nativeVerifyInit(byte[] info,
                                          int digestFlag,
                                          byte[][] data,
                                          byte[] manId,
                                          byte[] tokenId);
  

    /**
     * Restarts the native verify operation on the existing p11Info and throws if native code
     * reports failure.
     */
    public void verifyReInit() throws JSAFE_InvalidUseException
    {
        if (!nativeVerifyReInit(p11Info))
        {
            throw(new JSAFE_InvalidUseException("Could not reInit PKCS11 object."));
        }
        return;
    }

    protected native boolean nativeVerifyReInit(byte[] p11Info);


   
    /**
     * Forwards each chunk to the native verify operation and wraps PKCS#11 errors like signUpdate
     * does.
     */
    public void verifyUpdate(byte[] input, int offset, int length)
        throws JSAFE_InvalidUseException, JSAFE_InputException
    {
        try
        {
            nativeVerifyUpdate(p11Info, input, offset, length);
        }
        catch (JSAFE_PKCS11Exception ex)
        {
            throw(new JSAFE_InvalidUseException("PKCS11 error:"+ex.getMessage()));
        }
        return;
    }
    
    
    /**
    * <b>For internal use only.</b> 
    */
    public native void nativeVerifyUpdate(byte[] p11Info,
                                          byte[] input, 
                                          int inOffset,
                                          int len)
         throws JSAFE_PKCS11Exception;


    /**
     * The signature is read from output, starting at outOffset and spanning size bytes, and is
     * checked against the data collected through verifyUpdate. input, offset, bufLen, digest and
     * paddingScheme are not used.
     */
    public boolean verify(byte[] input,
                    int offset,
                    int bufLen,
                    JA_AlgaeDigest digest,
                    JA_SignaturePaddingScheme paddingScheme,
                    byte[] output,
                    int outOffset,
                    int size)
    {
        try 
        {
            // A PKCS#11 exception returns false, the same result as a signature that does not
            // match.
            boolean ret = nativeVerify(p11Info, output, outOffset, size);
            return(ret);
        }
        catch (JSAFE_PKCS11Exception ignored)
        {
        }
        return(false);
    }


    /**
     * <b>For internal use only.</b> 
     */
    public native boolean nativeVerify(byte[] info,
                                       byte[] signature,
                                       int outOffset,
                                       int size)
        throws JSAFE_PKCS11Exception;


    /**
     * <b>For internal use only.</b>
     */
    protected void clearP11Info()
    {
        // Only a non-null handle is destroyed. The field is set to null afterwards, so repeated
        // calls do nothing.
        if (p11Info != null)
        {
            JsafePKCS11.destroyP11Info(p11Info);
        }
        p11Info = null;
    }


    /**
     * <b>For internal use only.</b>
     */
    protected void clearKeys()
    {
        // Clears the superclass keys first, then overwrites the token identifiers before dropping
        // the references.
        super.clearKeys();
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
     * JSAFE API method.
     */
    public void clearSensitiveData()
    {
        // Clears the superclass state, then the token bytes, then the native handle.
        super.clearSensitiveData();
        clearKeys();
        clearP11Info();
    }


    /**
     * <b>For internal use only.</b> 
     * Destroys native data left behind when the object is garbage collected.
     */
    protected void finalize()
    {
        // Runs on garbage collection, so a native handle not cleared explicitly is still
        // destroyed.
        clearSensitiveData();
    }

}
