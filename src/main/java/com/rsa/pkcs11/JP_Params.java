/*
 * Abstract subclass of JN_Params that declares no members of its own.
 */
package com.rsa.pkcs11;

import com.rsa.Native.JN_Params;

public abstract class JP_Params extends JN_Params {}
