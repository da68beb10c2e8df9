/*
 * Generates DSA key pairs on a PKCS#11 token. genInit takes DSA domain parameters, plus any key
 * attributes stored earlier by setAttributes, and tries each PKCS#11 session until native init
 * returns a handle. It stores that handle in p11Info and sets objectStateGen to 2. generateKeyPair
 * requires that state. It runs native generation, then reads each component and the token
 * identifiers back into new DSA key objects and hands them to setKeys. The PUBLIC_KEY through
 * INTERNAL_KEY constants tell nativeGetKeyData which key and which component to return.
 * clearSensitiveData releases the native object and drops the attributes.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_DSAKeyPair;
import com.rsa.jsafe.JA_DSAParameters;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_KeyAttributes;
import com.rsa.jsafe.JSAFE_Parameters;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Session;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.security.SecureRandom;

/**
 * <b>For internal use only.</b> 
 */
public final class JP_DSAKeyPair extends JA_DSAKeyPair
{
    /**
     * <b>For internal use only.</b>
     */
    protected JSAFE_KeyAttributes priAttributes;

    /**
     * <b>For internal use only.</b>
     */
    protected JSAFE_KeyAttributes pubAttributes;

    /**
     * <b>For internal use only.</b>
     */
    protected byte [] p11Info;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int PUBLIC_KEY = 0;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int PRIVATE_KEY = 1;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int PRIME = 2;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int SUBPRIME = 3;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int BASE = 4;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int PUBLIC_VALUE = 5;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int PRIVATE_VALUE = 6;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int MAN_ID = 7;

    /**
     * <b>For internal use only.</b>
     */
    protected static final int INTERNAL_KEY = 8;

    /**
     * <b>For internal use only.</b> 
     * JSAFE API method.
     */
    protected void setAttributes(int whichKey, JSAFE_KeyAttributes attributes)
    {
        // Any other whichKey value is ignored. Passing null attributes removes those set earlier.
        if (whichKey == PUBLIC_KEY) {
            this.pubAttributes = attributes;
        }
        if (whichKey == PRIVATE_KEY) {
            this.priAttributes = attributes;
        }
        return;
    }
    
    /**
     * <b>For internal use only.</b> 
     * JSAFE API method.
     */
    protected boolean setKeyPair(JSAFE_PublicKey publicKey, 
	JSAFE_PrivateKey privateKey)
    {
	// Only the PKCS#11 key classes are accepted. Any other key returns false without reaching the
	// superclass.
	if (!(publicKey instanceof JP_DSAPublicKey))
	    return false;
	if (!(privateKey instanceof JP_DSAPrivateKey))
	    return false;

	return super.setKeyPair(publicKey, privateKey);
    }

    /**
     * <b>For internal use only.</b> 
     * JSAFE API method.
     */
    protected boolean genInit(JSAFE_Parameters parameters, 
                    int [] aryi, 
                    SecureRandom random,
                    JSAFE_Session[] sessions)
    {
	// A null session array fails before anything is cleared. After clearKeys, a non-null random is
	// stored even if a later check fails. aryi must be null, and parameters must be
	// JA_DSAParameters.
	if (sessions == null) 
	    return(false);
	//
	// Clear out anything previously generated or loaded.
	clearKeys();
	if (random != null)
	    this.random = random;
	if (aryi != null)
	    return false;
	if (parameters == null)
	    return false;
	if (!(parameters instanceof JA_DSAParameters))
	    return false;
	
	//
	// Try each PKCS11 session in turn.
	JP_PKCS11Session p11s = null;
	// Returns true at the first PKCS#11 session whose native init succeeds. Non-PKCS#11 sessions
	// are skipped.
	for (int i=0; i<sessions.length; i++)
	{
	    if (sessions[i] instanceof JP_PKCS11Session)
	    {
		p11s = (JP_PKCS11Session)sessions[i];
		if (genInit(parameters, p11s))
		    return true;
	    }
	}
	return false;
    }

    /**
     * <b>For internal use only.</b> 
     */
    private boolean genInit(JSAFE_Parameters parameters, JP_PKCS11Session p11s)
    {
	//
	// Clear out anything previously generated or loaded.
	clearKeys();
	clearParameters();
	
	// Get the parameter information
	try
	{
	    // The parameter data holds p, q and g at indexes 0, 1 and 2. A parameter object that
	    // cannot supply "DSAParameters" fails this session.
	    sharedParams = parameters.getParameterData("DSAParameters");
	}
	catch (JSAFE_UnimplementedException ex)
	{
	    return false;
	}

	//
	// Get the PKCS11 session info
	byte[] s = p11s.getPKCS11SessionInfo();

	//
	// Set the parameters
	byte[] p = sharedParams[0];
	byte[] q = sharedParams[1];
	byte[] g = sharedParams[2];
	
	//
	// Set the attributes
	int tokenFlagPub = 0;
	int keyUsagePub = 0;
	int tokenFlagPri = 0;
	int keyUsagePri = 0;
	long startTime = 0;
	long endTime = 0;
	long startTimePri = 0;
	long endTimePri = 0;
	
        byte[] attrStuff = null;
	// Any attribute set that was not supplied leaves its token flag, usage and times at 0.
	if (pubAttributes != null)
	{
	    tokenFlagPub = pubAttributes.tokenFlag;
	    keyUsagePub = pubAttributes.keyUsage;
	    // Integer division truncates the value. For example, a start of 1234567 becomes 1234.
	    startTime = pubAttributes.start/1000;
	    endTime = pubAttributes.end/1000;
	}
	if (priAttributes != null)
	{
	    tokenFlagPri = priAttributes.tokenFlag;
	    keyUsagePri = priAttributes.keyUsage;
	    startTimePri = priAttributes.start/1000;
	    endTimePri = priAttributes.end/1000;
	}
	// The times block is built only when at least one time is nonzero; otherwise null is passed.
	// Its 32 bytes are four 8-byte big-endian fields: public start, public end, private start,
	// private end.
	if (startTime != 0 || endTime != 0 || startTimePri != 0 || endTimePri != 0)
	{
	    attrStuff = new byte[8*4];
	    insertLongIntoByteArray(startTime, attrStuff, 0);
	    insertLongIntoByteArray(endTime, attrStuff, 8);
	    insertLongIntoByteArray(startTimePri, attrStuff, 16);
	    insertLongIntoByteArray(endTimePri, attrStuff, 24);
	}
	
	//
	// And generate the PKCS11 info.
	byte[] tempInfo = null;
	// Returns the native handle, or null if the token could not prepare generation.
	tempInfo = nativeGenInit(p, q, g, 
	    tokenFlagPub, keyUsagePub, 
	    tokenFlagPri, keyUsagePri,
	    attrStuff, s);
	if (tempInfo == null)
	    return false;
	p11Info = tempInfo;
	// generateKeyPair refuses to run unless objectStateGen is 2.
	objectStateGen = 2;
	return true;
    }

    /**
     * <b>For internal use only.</b> 
     */
    public native byte[] nativeGenInit(byte[] p, byte[] q, byte[] g,
	int tokenFlagPub, int keyUsagePub,
	int tokenFlagPri, int keyUsagePri,
	byte[] attrStuff,
	byte[] s);

    /**
     * Writes x as 8 big-endian bytes at a[offset] through a[offset+7], filling from the least
     * significant byte backwards. For example, x = 0x0102 gives six zero bytes, then 0x01, then
     * 0x02. The array must have room for offset + 8 bytes.
     */
    private void insertLongIntoByteArray(long x, byte[] a, int offset)
    {
	for (int i = 7; i >= 0; i--) {
	    a[i+offset] = (byte)x;
	    x >>= 8;
	}
    }

    /**
     * <b>For internal use only.</b> 
     * JSAFE API method.
     */
    public void generateKeyPair() throws JSAFE_InvalidUseException
    {
	// Requires a successful genInit, which sets both the state and the handle.
	if ((objectStateGen != 2) || (p11Info == null))
	{
	    throw(new JSAFE_InvalidUseException("Cannot generate, "
                                                +"object not initialized."));
	}

	try
	{
	    nativeGenerateKeyPair(p11Info);
	}
	catch (JSAFE_PKCS11Exception ex)
	{
	    throw(new JSAFE_InvalidUseException("PKCS11 error: "+ex.getMessage()));
	}

	JSAFE_PublicKey publicKey = null;
	JSAFE_PrivateKey privateKey = null;
	byte[][] tmpPrivateKeyData = null;
	try
	{
	    // Both key objects are created for this object's device.
	    publicKey = JSAFE_PublicKey.getInstance("DSA", getDevice());
	    privateKey = JSAFE_PrivateKey.getInstance("DSA", getDevice());

	    // Each component is fetched only if the one before it was returned. Raw key data is set
	    // only when all four parts are available; otherwise the key has no DSAPublicKey data.
	    byte[][] tmpPublicKeyData = new byte[4][];
	    tmpPublicKeyData[0] = nativeGetKeyData(p11Info, PUBLIC_KEY, PRIME);
	    if (tmpPublicKeyData[0] != null)
		tmpPublicKeyData[1] = nativeGetKeyData(p11Info, PUBLIC_KEY, SUBPRIME);
	    if (tmpPublicKeyData[1] != null)
		tmpPublicKeyData[2] = nativeGetKeyData(p11Info, PUBLIC_KEY, BASE);
	    if (tmpPublicKeyData[2] != null)
		tmpPublicKeyData[3] = nativeGetKeyData(p11Info, PUBLIC_KEY, PUBLIC_VALUE);
	    if (tmpPublicKeyData[3] != null)
		publicKey.setKeyData("DSAPublicKey", tmpPublicKeyData);

	    tmpPrivateKeyData = new byte[4][];
	    tmpPrivateKeyData[0] = nativeGetKeyData(p11Info, PRIVATE_KEY, PRIME);
	    if (tmpPrivateKeyData[0] != null)
		tmpPrivateKeyData[1] = nativeGetKeyData(p11Info, PUBLIC_KEY, SUBPRIME);
	    if (tmpPrivateKeyData[1] != null)
		tmpPrivateKeyData[2] = nativeGetKeyData(p11Info, PRIVATE_KEY, BASE);
	    if (tmpPrivateKeyData[2] != null)
		tmpPrivateKeyData[3] = nativeGetKeyData(p11Info, PRIVATE_KEY, PRIVATE_VALUE);
	    if (tmpPrivateKeyData[3] != null)
		privateKey.setKeyData("DSAPrivateKey", tmpPrivateKeyData);

	    // Token identifiers are set only when both the manufacturer ID and the internal key come
	    // back.
	    byte[][] tmpTokenPublicKeyData = new byte[2][];
	    tmpTokenPublicKeyData[0] = nativeGetKeyData(p11Info, PUBLIC_KEY, MAN_ID);
	    if (tmpTokenPublicKeyData[0] != null)
		tmpTokenPublicKeyData[1] = nativeGetKeyData(p11Info, PUBLIC_KEY, INTERNAL_KEY);
	    if (tmpTokenPublicKeyData[1] != null)
		publicKey.setKeyData("KeyToken", tmpTokenPublicKeyData);

	    byte[][] tmpTokenPrivateKeyData = new byte[2][];
	    tmpTokenPrivateKeyData[0] = nativeGetKeyData(p11Info, PRIVATE_KEY, MAN_ID);
	    if (tmpTokenPrivateKeyData[0] != null)
		tmpTokenPrivateKeyData[1] = nativeGetKeyData(p11Info, PRIVATE_KEY, INTERNAL_KEY);
	    if (tmpTokenPrivateKeyData[1] != null)
		privateKey.setKeyData("KeyToken", tmpTokenPrivateKeyData);

	    setKeys(publicKey, privateKey);
	}
	catch (JSAFE_UnimplementedException ex)
	{
	    throw(new JSAFE_InvalidUseException("Key error: "+ex.getMessage()));
	}
	catch (JSAFE_InvalidKeyException ex)
	{
	    throw(new JSAFE_InvalidUseException("Key error: "+ex.getMessage()));
	}
	finally
	{
	    // Runs on both success and failure. It clears the local key objects and overwrites entries
	    // 2 and 3 of the private data (base and private value); prime and subprime are not
	    // overwritten.
	    if (publicKey != null)
		publicKey.clearSensitiveData();
	    if (privateKey != null)
		privateKey.clearSensitiveData();
	    if (tmpPrivateKeyData != null)
	    {
		for (int i=2; i < tmpPrivateKeyData.length; i++)
		    if (tmpPrivateKeyData[i] != null)
			overwrite(tmpPrivateKeyData[i]);
	    }
	}
	return;
    }

    /**
     * Returns the requested component of the chosen key, or null when the token does not provide
     * it.
     */
    protected native byte[] nativeGetKeyData(byte[] p11Info, int keyType, int type);
    
    /**
     * <b>For internal use only.</b> 
     */
    public native void nativeGenerateKeyPair(byte[] p11Info)
         throws JSAFE_PKCS11Exception;
    
    private native void nativeClearBSAFEObject(byte[] info);

    /**
     * <b>For internal use only.</b>
     */
    public void clearSensitiveData()
    {
	// Releases the native object only when a handle exists. It then drops the handle and both
	// attribute sets, so genInit must run again before another generateKeyPair.
	super.doClearSensitiveData();
	if (p11Info != null)
	{
	    nativeClearBSAFEObject(p11Info);
	}
	p11Info = null;
	priAttributes = null;
	pubAttributes = null;
    }

    /**
     * <b>For internal use only.</b> 
     * Destroys native data left behind when the object is garbage collected.
     */
    protected void finalize()
    {
	// Runs on garbage collection, so a native object not cleared explicitly is still released.
	clearSensitiveData();
    }
}
