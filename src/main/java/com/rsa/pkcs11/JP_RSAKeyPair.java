/*
 * Generates an RSA key pair on a PKCS #11 token through native calls and wraps the result as
 * JP_RSAPublicKey and JP_RSAPrivateKey objects. Callers may first store per-key attributes with
 * setAttributes. genInit then picks the first JP_PKCS11Session that the private genInit accepts,
 * passes key size, prime count, exponent, flags and optional dates to nativeGenInit, and keeps the
 * returned bytes in p11Info with objectStateGen set to 2. generateKeyPair requires that state,
 * runs native generation against p11Info, reads each key component back by selector and hands the
 * finished keys to setKeys. Clearing sensitive data destroys p11Info and drops the stored
 * attributes, so genInit must run again afterwards.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_RSAKeyPair;
import com.rsa.jsafe.JSAFE_InvalidKeyException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_KeyAttributes;
import com.rsa.jsafe.JSAFE_Parameters;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Session;
import com.rsa.jsafe.JSAFE_UnimplementedException;

import java.security.SecureRandom;

public class JP_RSAKeyPair extends JA_RSAKeyPair
{

    /**
     * Attribute sets for each key, stored by setAttributes and read by the private genInit; a null
     * set means zero flags and no dates for that key.
     */
    protected JSAFE_KeyAttributes priAttributes;
    protected JSAFE_KeyAttributes pubAttributes;


    /**
     * Native data returned by nativeGenInit and passed to every later native call; it is freed
     * through clearP11Info. generateKeyPair needs it non-null together with objectStateGen 2.
     */
    protected byte[] p11Info;


    /**
     * Key selectors shared by setAttributes and nativeGetKeyData.
     */
    protected static final int PUBLIC_KEY = 0;
    protected static final int PRIVATE_KEY = 1;

    /**
     * Component selectors passed as the index argument of nativeGetKeyData. PRIME, PRIME_EXPO and
     * COEFFICIENT also take a zero-based prime position, while the others pass -1.
     */
    protected static final int NUM_PRIMES = 0;
    protected static final int MODULUS = 1;
    protected static final int PUB_EXPO = 2;
    protected static final int PRI_EXPO = 3;
    protected static final int PRIME = 4;
    protected static final int PRIME_EXPO = 5;
    protected static final int COEFFICIENT = 6;
    protected static final int MAN_ID = 7;
    protected static final int INTERNAL_KEY = 8;


    /**
     * 0 stores the public attributes and 1 the private ones, matching PUBLIC_KEY and PRIVATE_KEY;
     * any other value is ignored. The attributes only take effect at the next genInit.
     */
    protected void setAttributes(int whichKey, JSAFE_KeyAttributes attributes)
    {
        if(whichKey == 0)
            pubAttributes = attributes;
        if(whichKey == 1)
            priAttributes = attributes;
    }


    /**
     * Sets an RSA key pair.  <code>publicKey</code> and <code>privateKey</code>
     * must be a valid public/private key pair.
     * @param publicKey A JSAFE_PublicKey object that will be the public key
     *            in the pair.
     * @param privateKey A JSAFE_PrivateKey object that will be the private key
     *            in the pair.
     * @return TRUE if the keys were set, othewise FALSE.
     * @see #clearSensitiveData
     */
    protected boolean setKeyPair(JSAFE_PublicKey publicKey,
                             JSAFE_PrivateKey privateKey)
    {
        //super class checks data but we don't want users to be able to set keys
        if(! ((publicKey instanceof JP_RSAPublicKey)
                            && 
                      (privateKey instanceof JP_RSAPrivateKey)))
            return false;
        else
            return super.setKeyPair(publicKey,privateKey);

    }


    /**
     * Returns false when sessions is null or parameters is non-null. Otherwise it tries each
     * JP_PKCS11Session in array order, skips other session types, and stops at the first one the
     * private genInit accepts; if none succeeds the result is false. A non-null random replaces
     * the stored one even when the call then fails.
     */
    protected boolean genInit(JSAFE_Parameters parameters,
                     int[] args,
					 SecureRandom random,
					 JSAFE_Session[] sessions)
    {
        //keep the random if one is given; sessions are required
        if(random != null)
            this.random = random;

		if(sessions == null)
            return false;

        if(parameters != null) //not used for PKCS11
            return false;

        JP_PKCS11Session session = null;
        for(int i=0; i<sessions.length;i++)
        {
            if(sessions[i] instanceof JP_PKCS11Session)
            {
                session = (JP_PKCS11Session)sessions[i];
                if(genInit(args,session))
                    return true;
            }
        }
        return false;
    }

    /**
     * Strong initialisation is refused outright: every call throws, so genInit is the only way to
     * prepare this object.
     */
    public void generateStrongInit(JSAFE_Parameters parameters,
                                int[] args,
                                SecureRandom random)
                  throws JSAFE_InvalidParameterException,
                        JSAFE_InvalidUseException
    {
        throw new JSAFE_InvalidUseException("Hardware may not be FIPS-compliant.");
    }

    /**
     * args holds one to three ints: {keySize}, {keySize, pubExponent} or {keySize, numPrimes,
     * pubExponent}; null or any other length gives false. The defaults are two primes and exponent
     * 0x11 (17), so {2048, 65537} asks for two primes, key size 2048 and exponent 65537.
     */
    private boolean genInit(int[] args, JP_PKCS11Session session)
    {
        int keySize;
        int numPrimes;
        int pubExponent;

        if((args == null) || (args.length < 1) || (args.length > 3))
            return false;

        keySize = args[0];
        numPrimes = 2;
        pubExponent = 0x11;
        if(args.length == 3)
        {
            numPrimes = args[1];
            pubExponent = args[2];
        }
        if(args.length == 2)
            pubExponent = args[1];

        // The session's info bytes go unchanged into the last native argument.
        byte [] sessionInfo = session.getPKCS11SessionInfo();

        int pubDecrypt=0;
        int pubEncrypt=0;
        int priSign=0;
        int priUnwrap=0;
        long pubStart = 0;
        long pubEnd = 0;
        long priStart = 0;
        long priEnd = 0;

        byte[] attributes=null;

        // For each key, tokenFlag and keyUsage fill that key's two int slots. start and end are
        // divided by 1000, so a start of 5000 becomes 5.
        if(pubAttributes != null)
        {
            pubDecrypt = pubAttributes.tokenFlag;
            pubEncrypt = pubAttributes.keyUsage;
            pubStart = pubAttributes.start / 1000l;
            pubEnd = pubAttributes.end / 1000l;
        }
        if(priAttributes != null)
        {
            priSign = priAttributes.tokenFlag;
            priUnwrap =priAttributes.keyUsage;
            priStart = priAttributes.start / 1000l;
            priEnd = priAttributes.end / 1000l;
        }

        // The 32-byte date block is built only if at least one of the four values is non-zero;
        // otherwise null is passed. Public start sits at offset 0, public end at 8, private start
        // at 16 and private end at 24, each as 8 big-endian bytes.
        if((pubStart != 0) || (pubEnd != 0) || (priStart !=0) | (priEnd != 0))
        {
            attributes = new byte [32];
            insertLongIntoByteArray(pubStart, attributes, 0);
            insertLongIntoByteArray(pubEnd, attributes, 8);
            insertLongIntoByteArray(priStart, attributes, 16);
            insertLongIntoByteArray(priEnd, attributes, 24);
        }


		byte[] info = nativeGenInit( keySize, //in
										   numPrimes, //in
										   pubExponent,//in
										   pubDecrypt,//in
										   pubEncrypt,
										   priSign,
										   priUnwrap,
										   attributes,//public and private date start/end
										   sessionInfo //in
										   );

		// A null result from native code means initialisation failed, and the previous keys and
		// p11Info are left untouched.
		if(info == null)
            return false;

        // Old keys and native data are released only once a new p11Info exists. objectStateGen 2
        // is the state generateKeyPair checks, and strongFlag is false because this path is never
        // the strong one.
        clearKeys();
        clearP11Info();
        p11Info = info;
        strongFlag = false;
        objectStateGen = 2;
        return true;
    }

    private native byte[] nativeGenInit(int keySize,
                                        int numPrimes,
                                        int pubExponent,
                                        int pubDecrypt,
                                        int pubEncrypt,
                                        int priSign,
                                        int priUnwrap,
                                        byte[] dates,
                                        byte [] sessionInfo
                                        );

    /**
     * Writes n into src[start..start+7], most significant byte first, by storing the low byte and
     * shifting right by 8 on each pass. For example, n = 258 leaves 0x01 at start+6, 0x02 at
     * start+7 and zeros before them. src needs 8 free bytes from start.
     */
    private void insertLongIntoByteArray(long n, byte[] src, int start)
    {
        long key = n;

        //want to insert the long as an array of byte
        for(int i=7;i>=0;i--)
        {
            src[i+start] = (byte)key;
            key = key >> 8;
        }
    }

    /**
     * @exclude
     */
    protected void generateKeyPair()
	              throws JSAFE_InvalidUseException
    {
        //note pkcs generate keypair takes no arguments

		if(objectStateGen != 2)
            throw new JSAFE_InvalidUseException("Cannot generate, object not initialized.");

		// A cleared p11Info would otherwise reach native code as null, so both checks are kept.
		if(p11Info == null)
            throw new JSAFE_InvalidUseException("Cannot generate, object not initialized.");

        try
        {
            // Native failures arrive as JSAFE_PKCS11Exception and are rethrown as
            // JSAFE_InvalidUseException with the same message.
            nativeGenerateKeyPair(p11Info);
        }
        catch(JSAFE_PKCS11Exception jpe)
        {
            throw new JSAFE_InvalidUseException("PKCS11 error: "+jpe.getMessage());
        }

        JSAFE_PublicKey publicKey = null;
        JSAFE_PrivateKey privateKey= null;
        byte [][] rsaKeyData = null;
        byte [][] privateKeyData = null;

        try
        {
            publicKey = JSAFE_PublicKey.getInstance("RSA", getDevice());
            privateKey = JSAFE_PrivateKey.getInstance("RSA", getDevice());


            rsaKeyData = new byte[2][];
            // The public exponent is fetched only if the modulus came back. The public key gets
            // RSAPublicKey data only when both are present.
            rsaKeyData[0] = nativeGetKeyData(p11Info, PUBLIC_KEY, MODULUS, -1);
            if (rsaKeyData[0] != null) rsaKeyData[1] = nativeGetKeyData(p11Info, PUBLIC_KEY, PUB_EXPO, -1);
            if(rsaKeyData[1] != null)
                publicKey.setKeyData("RSAPublicKey", rsaKeyData);

             // The first byte of the NUM_PRIMES result is the prime count n, and the array gets
             // 3n+3 slots. Slot 0 holds the modulus, 1 the public exponent, 2 the private exponent
             // and 3 the count bytes, followed by n primes, n prime exponents and n-1
             // coefficients. For n = 2 that makes 9 slots: primes at 4 and 5, exponents at 6 and
             // 7, and the coefficient at 8.
             byte[] numOfPrimes = nativeGetKeyData(p11Info, PRIVATE_KEY, NUM_PRIMES, -1);
             if(numOfPrimes != null)
             {
                int numPrimes = (int)numOfPrimes[0];
                privateKeyData = new byte[3*numPrimes+3][];

                privateKeyData[0] = nativeGetKeyData(p11Info, PRIVATE_KEY, MODULUS, -1);
                privateKeyData[1] = nativeGetKeyData(p11Info, PRIVATE_KEY, PUB_EXPO, -1);
                privateKeyData[2] = nativeGetKeyData(p11Info, PRIVATE_KEY, PRI_EXPO, -1);
                privateKeyData[3] = numOfPrimes;

                for(int i=0;i<numPrimes;i++)
                {
                    privateKeyData[i+4] = nativeGetKeyData(p11Info, PRIVATE_KEY, PRIME, i);
                    privateKeyData[i+4+numPrimes] = nativeGetKeyData(p11Info, PRIVATE_KEY, PRIME_EXPO, i);
                    if(i != (numPrimes-1))
                    {
                        privateKeyData[i+4+2*numPrimes] = nativeGetKeyData(p11Info, PRIVATE_KEY, COEFFICIENT, i);
                    }
                 }
                 // A missing component leaves the private key without RSA data, so a partial array
                 // never reaches setKeyData.
                 boolean cr=true;
                 for(int i=0; i<privateKeyData.length; i++)
                 {
                    if((privateKeyData[i] == null))
                    {
                        cr = false;
                        break;
                    }
                }

				if(cr)
                    privateKey.setKeyData("RSAMultiPrimePrivateKeyCRT", privateKeyData);
             }
             // Each key also gets its KeyToken pair (manufacturer id, internal key) when both
             // parts come back, in the two-element form that the key classes' setKeyData requires.
             rsaKeyData = new byte[2][];
             rsaKeyData[0] = nativeGetKeyData(p11Info, PUBLIC_KEY, MAN_ID, -1);
        	 if(rsaKeyData[0] != null) rsaKeyData[1] = nativeGetKeyData(p11Info, PUBLIC_KEY, INTERNAL_KEY, -1);
        	 if(rsaKeyData[1] != null) 
                publicKey.setKeyData("KeyToken", rsaKeyData);

        	rsaKeyData = new byte[2][];
        	rsaKeyData[0] = nativeGetKeyData(p11Info, PRIVATE_KEY, MAN_ID, -1);
        	if(rsaKeyData[0] != null) rsaKeyData[1] = nativeGetKeyData(p11Info, PRIVATE_KEY, INTERNAL_KEY, -1);
        	if(rsaKeyData[1] != null)
                privateKey.setKeyData("KeyToken", rsaKeyData);

            // setKeys runs whether or not each setKeyData above was applied.
            setKeys(publicKey, privateKey);

        }
        catch(JSAFE_UnimplementedException jise)
        {
            // Both key exceptions are reported as JSAFE_InvalidUseException, so callers see only
            // that one type.
            throw new JSAFE_InvalidUseException("Key error: "+jise.getMessage());
        }
        catch(JSAFE_InvalidKeyException jiek)
        {
            throw new JSAFE_InvalidUseException("Key error: "+jiek.getMessage());
        }
        finally {

        	//clear all our sensitive data
		    if(publicKey != null)
		        publicKey.clearSensitiveData();
		    if(privateKey != null)
		        privateKey.clearSensitiveData();

		    //the private key components read from the token are wiped in any case
		    if(privateKeyData != null) {
		    	// The loop starts at index 2, so the modulus and public exponent are left alone
		    	// while the private exponent, count, primes, prime exponents and coefficients read
		    	// from the token are overwritten.
		    	for(int i=2;i<privateKeyData.length;i++) {
		    		if(privateKeyData[i] != null)
		    			overwrite(privateKeyData[i]);
		    	}
		    }
        }
    }

    /**
     * token is the zero-based prime position for PRIME, PRIME_EXPO and COEFFICIENT, and -1 for the
     * other selectors. The caller treats a null result as an absent component.
     */
    protected native byte[] nativeGetKeyData(byte[] p11Info,int key, int index,int token);

    private native void nativeGenerateKeyPair(byte[] p11Info) throws JSAFE_PKCS11Exception;


    /**
     * p11Info is handed to JsafePKCS11.destroyP11Info before the reference is dropped. When it is
     * already null, only the assignment happens.
     */
    protected void clearP11Info()
    {
        if(p11Info != null)
            JsafePKCS11.destroyP11Info(p11Info);

        p11Info = null;
    }



    //for JSAFE_SensitiveData
    protected void doClearSensitiveData()
    {
        // Attributes from setAttributes are dropped here too, so they must be set again before the
        // next genInit if they are still needed.
        super.doClearSensitiveData();
        clearP11Info();
        p11Info = null;
        priAttributes = null;
        pubAttributes = null;
    }

    protected void finalize()
    {
        clearSensitiveData();
    }
}
