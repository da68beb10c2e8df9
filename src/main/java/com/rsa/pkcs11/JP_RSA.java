/*
 * Performs RSA encryption, decryption, signing and verification by handing keys to native PKCS11
 * code and holding on to the native context it returns. An init method, the encrypt side for
 * public keys and the decrypt side for private keys, tries each PKCS11 session in turn until
 * native init returns a context. It then stores that context together with the key token bytes,
 * modulus, padding scheme and sign flag, and derives the block size. Every block, sign, verify and
 * update method passes the stored context to native code, so an init must succeed first; the
 * re-init methods reuse that context for another multipart operation. clearKeys, clearP11Info and
 * clearSensitiveData wipe and release this shared state.
 */
package com.rsa.pkcs11;

import com.rsa.jsafe.JA_AlgaeAsymmetricCipher;
import com.rsa.jsafe.JA_AlgaeDigest;
import com.rsa.jsafe.JA_AlgaeSignature;
import com.rsa.jsafe.JA_AllPaddingSchemes;
import com.rsa.jsafe.JA_KeyData;
import com.rsa.jsafe.JA_RSA;
import com.rsa.jsafe.JA_SignaturePaddingScheme;
import com.rsa.jsafe.JSAFE_Exception;
import com.rsa.jsafe.JSAFE_InputException;
import com.rsa.jsafe.JSAFE_InvalidParameterException;
import com.rsa.jsafe.JSAFE_InvalidUseException;
import com.rsa.jsafe.JSAFE_MessageDigest;
import com.rsa.jsafe.JSAFE_PaddingException;
import com.rsa.jsafe.JSAFE_PrivateKey;
import com.rsa.jsafe.JSAFE_PublicKey;
import com.rsa.jsafe.JSAFE_Session;

import java.security.SecureRandom;

/*
 * RSA cipher and signature operations performed through PKCS11 sessions.
 * The JSAFE_PrivateKey and JSAFE_PublicKey that are passed to this class must support
 * the JA_KeyData interface.
 */
public class JP_RSA extends JA_RSA implements JA_AlgaeAsymmetricCipher, JA_AlgaeSignature {

    /**
     * Digest codes passed to the native init calls; 0 is passed when there is no digest object or
     * its name matches none of these.
     */
    protected static final int SHA1_DIGEST = 1;
    protected static final int MD2_DIGEST  = 2;
    protected static final int MD5_DIGEST  = 3;
    /**
     * Set by a successful init; when true, encryptBlock and decryptBlock skip all padding
     * handling.
     */
    protected boolean signFlag;
    /**
     * Opaque native context returned by a successful init, replaced on each later successful init
     * and released through JsafePKCS11.destroyP11Info.
     */
    protected byte[] p11Info;
    /**
     * Taken from entries 0 and 1 of the key's "KeyToken" data; stays null when the key is given as
     * raw components, and clearKeys overwrites it.
     */
    protected byte[] manufacturerId;
    protected byte[] internalKey;
    protected JA_AllPaddingSchemes paddingScheme;
    /**
     * Entry 0 of the key's component data, or null for token keys, in which case blockSize comes
     * from native code and isValidInputBlock accepts every block.
     */
    protected byte[] modulus;

    /*
     * Default constructor.
     */
    public JP_RSA() {
    }

    /*
     * Instantiate this object with instantiation parameters.
     */
    JP_RSA(int[] ip) throws JSAFE_InvalidParameterException {
        this();
        setInstantiationParameters(ip);
    }

    public boolean doesSignUpdate() {
        return false;
    }

    /*
     * Only PKCS1Block01Pad is accepted as a signature padding scheme.
     */
    public boolean isValidPaddingScheme(JA_SignaturePaddingScheme paddingScheme) {
        // Requires an exact name match, so other names that start with "PKCS1Block" are rejected
        // here even though sign treats them all as PKCS1.
        if (paddingScheme.getPaddingScheme().compareTo("PKCS1Block01Pad") == 0)
            return true;
        return false;
    }

    /*
     * Returns true if the input block starting at offset is numerically smaller
     * than the modulus, or if the modulus is not known.
     */
    public boolean isValidInputBlock(byte[] buffer, int offset) {
        // A token key leaves the modulus unknown, so there is nothing to compare against.
        if (modulus == null)
            return true;
        // Compares blockSize bytes as an unsigned big-endian number, and the first differing byte
        // decides. For modulus {0xC3,0x10} and block {0xC3,0x0F}, the first bytes tie and 0x0F <
        // 0x10 gives true. A block equal to the modulus falls through to false.
        for (int i = 0; i < blockSize; i++) {
            if ((buffer[offset] & 0xFF) < (modulus[i] & 0xFF))
                return true;
            if ((buffer[offset] & 0xFF) > (modulus[i] & 0xFF))
                return false;
            offset++;
        }
        return false;
    }

    protected String generalEncryptInit(JSAFE_PublicKey key, JA_AlgaeDigest digestObject, JA_AllPaddingSchemes paddingScheme,
            SecureRandom random, JSAFE_Session[] session, boolean signFlag) {
        if (session == null)
            return "Could not initialize, no PKCS11 sessions.";
        // A null random keeps whatever generator was set before.
        if (random != null)
            this.random = random;
        String value = null;
        JP_PKCS11Session pkcs11Session;
        // Sessions that are not JP_PKCS11Session are skipped, and the first one whose encryptInit
        // returns null ends the loop. value keeps the failure message from the last session tried.
        for (int i = 0; i < session.length; i++)
            if (session[i] instanceof JP_PKCS11Session) {
                pkcs11Session = (JP_PKCS11Session)session[i];
                value = encryptInit(key, digestObject, paddingScheme, pkcs11Session, signFlag);
                if (value == null)
                    return null;
            }
        // value is still null when no session was a JP_PKCS11Session, which produces the generic
        // message below.
        if (value != null)
            return value;
        return "Could not initialize with the given key and sessions.";
    }

    protected String encryptInit(JSAFE_PublicKey key, JA_AlgaeDigest digestObject, JA_AllPaddingSchemes paddingScheme,
            JP_PKCS11Session pkcs11Session, boolean signFlag) {
        byte[] sessionInfo = pkcs11Session.getPKCS11SessionInfo();
        boolean pkcs1Padding = false;
        byte[][] keyData         = null;
        // A key token takes precedence, and the raw {modulus, exponent} data is read only when
        // there is no token; token keys must also report the algorithm "RSA".
        byte[][] keyToken        = JA_KeyData.getKeyData(key, "KeyToken");
        if (keyToken == null) {
            keyData = JA_KeyData.getKeyData(key, "RSAPublicKey");
        } else {
            if (key.getAlgorithm().compareTo("RSA") != 0)
                return "Not an RSA key.";
        }
        byte[] manufacturerId = null;
        byte[] internalKey    = null;
        byte[] modulus        = null;
        byte[] exponent       = null;
        // Arrays with fewer than two entries leave both token parts null.
        if ((keyToken != null) && (keyToken.length > 1)) {
            manufacturerId = keyToken[0];
            internalKey    = keyToken[1];
        }
        if ((keyData != null) && (keyData.length > 1)) {
            modulus        = keyData[0]; // RSAPublicKey is an array of {modulus, exponent}
            exponent       = keyData[1];
        }
        // Any scheme whose name starts with "PKCS1Block" selects PKCS1 padding in the native init.
        if (paddingScheme.getPaddingScheme().startsWith("PKCS1Block"))
            pkcs1Padding = true;
        int digestType = 0;
        if (digestObject != null) {
            String digest = digestObject.getAlgorithm();
            // Names are matched exactly and case-sensitively; any other digest name leaves
            // digestType at 0.
            if (digest.compareTo("SHA1") == 0)
                digestType = SHA1_DIGEST;
            else if (digest.compareTo("MD5") == 0)
                digestType = MD5_DIGEST;
            else if (digest.compareTo("MD2") == 0)
                digestType = MD2_DIGEST;
        }
        // A null result means this session could not be initialized. The object's fields are
        // untouched in that case, so an earlier context stays in place.
        byte[] p11Info = nativeEncryptInit(sessionInfo, digestType, modulus, exponent, manufacturerId, internalKey, pkcs1Padding, signFlag);
        if (p11Info != null) {
            // The old keys and context are released only after a new context exists. clearKeys
            // sets modulus to null, so the assignments below must follow it.
            clearKeys();
            clearP11Info();
            this.p11Info        = p11Info;
            this.manufacturerId = manufacturerId;
            this.internalKey    = internalKey;
            if ((keyData != null) && (keyData.length > 0)) {
                this.modulus = keyData[0];
            }
            this.paddingScheme = paddingScheme;
            this.signFlag      = signFlag;
            //
            // If we got modulus, we can just use that, otherwise call 
            // native function to get the modulus size.
            //
            this.blockSize = (this.modulus != null) ? this.modulus.length : 0;
            // Token keys carry no modulus, so the native code reports the size; false marks a
            // public key.
            if (blockSize == 0) {
                blockSize = nativeGetBlockSize(sessionInfo, this.p11Info, signFlag, pkcs1Padding, false);
            }
            return null;
        }
        return "Could not initialize with the given key and sessions.";
    }

    /**
     * Uses the same session loop and return rules as generalEncryptInit, but with a private key
     * and decryptInit.
     */
    protected String generalDecryptInit(JSAFE_PrivateKey key, JA_AlgaeDigest digestObject, JA_AllPaddingSchemes paddingScheme,
            SecureRandom random, JSAFE_Session[] session, boolean signFlag) {
        if (session == null)
            return "Could not initialize, no PKCS11 sessions.";
        if (random != null)
            this.random = random;
        String value = null;
        JP_PKCS11Session pkcs11Session;
        for (int i = 0; i < session.length; i++)
            if (session[i] instanceof JP_PKCS11Session) {
                pkcs11Session = (JP_PKCS11Session)session[i];
                value = decryptInit(key, digestObject, paddingScheme, pkcs11Session, signFlag);
                if (value == null)
                    return null;
            }
        if (value != null)
            return value;
        return "Could not initialize with the given key and sessions.";
    }

    protected String decryptInit(JSAFE_PrivateKey key, JA_AlgaeDigest digestObject, JA_AllPaddingSchemes paddingScheme,
            JP_PKCS11Session pkcs11Session, boolean signFlag) {
        byte[] sessionInfo = pkcs11Session.getPKCS11SessionInfo();
        boolean pkcs1Padding = false;
        //
        // The private key components read from JSAFE_PrivateKey are wiped
        // once initialization is done; only the modulus is kept.
        //
        byte[][] keyData          = null;
        // The finally block wipes every private component except the modulus on every exit path,
        // including the early "Not an RSA key." return.
        try {
            byte[][] keyToken         = JA_KeyData.getKeyData(key, "KeyToken");
            if (keyToken == null) {
                // The multi-prime CRT form is preferred over the plain private key form; the
                // modulus is taken from entry 0 of whichever array is returned.
                keyData = JA_KeyData.getKeyData(key, "RSAMultiPrimePrivateKeyCRT");
                if (keyData == null)
                    keyData = JA_KeyData.getKeyData(key, "RSAPrivateKey");
            } else {
                if (key.getAlgorithm().compareTo("RSA") != 0)
                    return "Not an RSA key.";
            }
            byte[]   manufacturerId   = null;
            byte[]   internalKey      = null;
            if ((keyToken != null) && (keyToken.length > 1)) {
                manufacturerId = keyToken[0];
                internalKey    = keyToken[1];
            }
            if (paddingScheme.getPaddingScheme().startsWith("PKCS1Block"))
                pkcs1Padding = true;
            int digestType = 0;
            if (digestObject != null) {
                String digest = digestObject.getAlgorithm();
                if (digest.compareTo("SHA1") == 0)
                    digestType = SHA1_DIGEST;
                else if (digest.compareTo("MD5") == 0)
                    digestType = MD5_DIGEST;
                else if (digest.compareTo("MD2") == 0)
                    digestType = MD2_DIGEST;
            }
            // The whole component array goes to native code, which reads whichever layout was
            // found; a null result leaves this object's state unchanged.
            byte[] p11Info = nativeDecryptInit(sessionInfo, digestType, keyData, manufacturerId, internalKey, pkcs1Padding, signFlag);
            if (p11Info != null) {
                // Same ordering as in encryptInit: clearKeys nulls modulus, so the new values are
                // stored after it.
                clearKeys();
                clearP11Info();
                this.p11Info        = p11Info;
                this.manufacturerId = manufacturerId;
                this.internalKey    = internalKey;
                if ((keyData != null) && (keyData.length > 0)) {
                    this.modulus = keyData[0];
                }
                this.paddingScheme = paddingScheme;
                this.signFlag      = signFlag;
                //
                // If we got modulus, we can just use that, otherwise call 
                // native function to get the modulus size.
                //
                this.blockSize = (modulus != null) ? modulus.length : 0;
                if (blockSize == 0) {
                    // true marks a private key for the native size query.
                    blockSize = nativeGetBlockSize(sessionInfo, this.p11Info, signFlag, pkcs1Padding, true);
                }
                return null;
            }
            return "Could not initialize with the given key and sessions.";
        } finally {
            if (keyData != null) {
                // Starts at 1 so entry 0, which this.modulus may now reference, is not
                // overwritten.
                for (int i = 1; i < keyData.length; i++)
                    overwrite(keyData[i]);
            }
        }
    }

    /**
     * Used only when no modulus is known to give blockSize.
     */
    protected native int nativeGetBlockSize(byte[] sessionInfo, byte[] p11Info, boolean signFlag, boolean pkcs1Padding, boolean isPrivate);

    protected native byte[] nativeEncryptInit(byte[] sessionInfo, int digestType, byte[] modulus, byte[] exponent, byte[] manufacturerId, byte[] internalKeyNumber, boolean pkcs1Padding, boolean signFlag);

    protected native byte[] nativeDecryptInit(byte[] sessionInfo, int digestType, byte[][] privateKey, byte[] manufacturerId, byte[] internalKeyNumber, boolean pkcs1Padding, boolean signFlag);

    /**
     * Signing runs on the context from the private-key decryptInit; the true argument asks the
     * native code for a multipart operation.
     */
    public void signReInit() throws JSAFE_InvalidUseException {
        // Reuse the p11Info that was created at the end of decryptInit()
        boolean value = nativeDecryptReInit(p11Info, true);
        if (value != true)
            throw new JSAFE_InvalidUseException("Could not reInit PKCS11 object.");
    }

    /**
     * Verifying runs on the context from the public-key encryptInit.
     */
    public void verifyReInit() throws JSAFE_InvalidUseException {
        // Reuse the p11Info that was created at the end of encryptInit()
        boolean value = nativeEncryptReInit(p11Info, true);
        if (value != true)
            throw new JSAFE_InvalidUseException("Could not reInit PKCS11 object.");
    }

    protected native boolean nativeEncryptReInit(byte[] p11Info, boolean multipart);

    protected native boolean nativeDecryptReInit(byte[] p11Info, boolean multipart);

    /**
     * Feeds one chunk to the native multipart sign, and PKCS11 failures come back as
     * JSAFE_InvalidUseException carrying the native message.
     */
    public void signUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException, JSAFE_InputException {
        try {
            nativeSignVerifyUpdate(p11Info, true, input, offset, length);
        } catch (JSAFE_PKCS11Exception jpe) {
            throw new JSAFE_InvalidUseException("PKCS11 error:" + jpe.getMessage());
        }
    }

    /**
     * For PKCS1Block schemes the input holds a padded block. Unpadding yields the length of the
     * digest inside it, and when the digest has an encoded form the digest is DER-encoded back
     * into input at inputOffset, so the native signer receives the encoded digest. For other
     * schemes the input and inputLen go to native code unchanged.
     */
    public int sign(byte[] input, int inputOffset, int inputLen, JA_AlgaeDigest digest, JA_SignaturePaddingScheme paddingScheme, byte[] output, int outputOffset) {
        byte[] signature = null;
        try  {
            try {
                if (paddingScheme.getPaddingScheme().startsWith("PKCS1Block")) {
                    inputLen = paddingScheme.performUnpadding(input, inputOffset, blockSize, digest);
                    // DER-encode the digest when the digest has an encoded form
                    if (digest.getEncodedDigestSize() != 0) {
                        // derEncode writes into the same region it reads from, so the digest is
                        // copied out first.
                        byte[] temp = new byte[inputLen];
                        System.arraycopy(input, inputOffset, temp, 0, inputLen);
                        inputLen = digest.derEncode(temp, 0, input, inputOffset);
                    }
                }
            } catch (JSAFE_PaddingException pe) { return 0; }
            signature = nativeSign(p11Info, input, inputOffset, inputLen, blockSize);
            if (signature == null) return 0;
            // output needs room for signature.length bytes at outputOffset, and the native copy is
            // wiped in the finally block.
            System.arraycopy(signature, 0, output, outputOffset, signature.length);
            return signature.length;
        } finally {
            if (signature != null)
                overwrite(signature);
        }
    }

    public void verifyUpdate(byte[] input, int offset, int length) throws JSAFE_InvalidUseException, JSAFE_InputException {
        try {
            nativeSignVerifyUpdate(p11Info, false, input, offset, length);
        } catch (JSAFE_PKCS11Exception jpe) {
            throw new JSAFE_InvalidUseException("PKCS11 error:" + jpe.getMessage());
        }
    }

    protected native void nativeSignVerifyUpdate(byte[] p11Info, boolean signFlag, byte[] input, int offset, int length) throws JSAFE_PKCS11Exception;

    public boolean verify(byte[] input, int inputOffset, int inputLen, JA_AlgaeDigest digest, JA_SignaturePaddingScheme paddingScheme, byte[] signature, int signatureOffset, int signatureLen) {
        // The signature must be exactly one modulus long, for example 256 bytes with a 2048-bit
        // key.
        if (signatureLen != blockSize)
            return false;
        // Native code recovers the signed data from the signature, and a null result counts as a
        // failed verification.
        byte[] verify = nativeVerify(p11Info, signature, signatureOffset, signatureLen, blockSize);
        if (verify == null)
            return false;
        try {
            // BER-decode the digest when the digest has an encoded form
            if (digest.getEncodedDigestSize() != 0)
                verify = JSAFE_MessageDigest.berDecodeDigest(verify, 0);
        } catch (JSAFE_InputException ie) { return false; }
        // The recovered digest must match input in length and then byte for byte, and the first
        // mismatch returns false.
        if (verify.length != inputLen)
            return false;
        for (int i = 0; i < inputLen; i++)
            if (verify[i] != input[inputOffset + i])
                return false;
        return true;
    }

    protected native byte[] nativeSign(byte[] p11Info, byte[] input, int inputOffset, int inputLen, int blockSize);

    protected native byte[] nativeVerify(byte[] p11Info, byte[] signature, int signatureOffset, int signatureLen, int blockSize);

    /**
     * inputLen starts at blockSize, so a raw block is passed whole. For a non-signing PKCS1
     * context the full padded block is copied into trailingZeros for the native call, and
     * unpadding gives the data length. Returns 0 on native failure, on an oversized result or on
     * any JSAFE_Exception, and otherwise the number of bytes written.
     */
    public int encryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        byte[] trailingZeros = null;
        byte[] ret           = null;
        int inputLen         = blockSize;
        try {
            if (!signFlag && (paddingScheme != null)) {
                if (paddingScheme.getPaddingScheme().startsWith("PKCS1Block")) {
                    // Keep a copy of the whole padded block for the native call,
                    // then strip the padding to get the data length.
                    trailingZeros = new byte[blockSize];
                    System.arraycopy(input, inputOffset, trailingZeros, 0, blockSize);
                    inputLen = paddingScheme.performUnpadding(input, inputOffset, blockSize, null);
                }
            } 
            ret = nativeEncryptBlock(p11Info, input, inputOffset, inputLen, blockSize, signFlag, trailingZeros);
            // A result longer than one block is rejected before copying, so at most blockSize
            // bytes reach output.
            if ((ret == null) || (ret.length > blockSize))
                return 0;
            System.arraycopy(ret, 0, output, outputOffset, ret.length);
            return ret.length;
        } catch (JSAFE_Exception jse) {
            return 0;
        } finally {
            // Both the padded-block copy and the native result are wiped on every exit path.
            if (trailingZeros != null)
                overwrite(trailingZeros);
            if (ret != null)
                overwrite(ret);
        }
    }

    protected native byte[] nativeEncryptBlock(byte[] p11Info, byte[] input, int inputOffset, int inputLen, int blockSize, boolean signFlag, byte[] trailingZeros);

    /**
     * Always decrypts exactly blockSize bytes from input. When no repadding happens the return
     * value is blockSize even if the recovered data is shorter.
     */
    public int decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        byte[] ret = null;
        int outputLen = blockSize;
        try {
            ret =  nativeDecryptBlock(p11Info, input, inputOffset, blockSize, blockSize, signFlag);
            if ((ret == null) || (ret.length > blockSize))
                return 0;
            System.arraycopy(ret, 0, output, outputOffset, ret.length);
            if (!signFlag && (paddingScheme != null)) {
                if (paddingScheme.getPaddingScheme().startsWith("PKCS1Block")) {
                    // Pad the recovered data back out to a full block.
                    SecureRandom random = this.random;
                    if (this.random == null) {
                        // All 0s seed
                        byte[] zeros = new byte[4];
                        random = new SecureRandom(zeros);
                    }
                    // The result is the data length plus the count performPadding returns: with a
                    // 128-byte block and 20 recovered bytes, a padding count of 108 gives 128.
                    outputLen = ret.length + paddingScheme.performPadding(output, outputOffset, ret.length, blockSize, null, random);
                }
            }
            return outputLen;
        } catch (JSAFE_Exception jse) {
            return 0;
        } finally {
            // The native result is wiped after it is copied to output.
            if (ret != null)
				overwrite(ret);
        }
    }

    protected native byte[] nativeDecryptBlock(byte[] p11Info, byte[] input, int inputOffset, int inputLen, int blockSize, boolean signFlag);

    /**
     * Setting the field to null afterwards makes a second call do nothing.
     */
    protected void clearP11Info() {
        if (p11Info != null)
            JsafePKCS11.destroyP11Info(p11Info);
        p11Info = null;
    }

    /**
     * The token bytes are overwritten before being dropped, while the modulus is public and is
     * only dereferenced.
     */
    protected void clearKeys() {
        super.clearKeys();
        if (manufacturerId != null) {
            overwrite(manufacturerId);
            manufacturerId = null;
        }
        if (internalKey != null) {
            overwrite(internalKey);
            internalKey = null;
        }
        modulus = null;
    }

    /**
     * Full teardown: after this, an init must succeed again before any block, sign or verify call.
     */
    public void clearSensitiveData() {
        super.clearSensitiveData();
        clearKeys();
        clearP11Info();
        paddingScheme = null;
    }

    /**
     * Wipes key material and releases the native context when the object is collected.
     */
    protected void finalize() {
        clearSensitiveData();
    }

}
