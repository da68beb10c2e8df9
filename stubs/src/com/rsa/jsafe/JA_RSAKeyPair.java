// Stand-in for the crypto toolkit (com.rsa.jsafe), which cannot be had: the members its PKCS#11
// plug-in (com.rsa.pkcs11) uses, doing plain work in Java; there is no hardware token behind it.
package com.rsa.jsafe;

/** Generates RSA key pairs; holds the last pair made. */
public class JA_RSAKeyPair extends JA_KeyPair {
}
