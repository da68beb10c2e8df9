package com.bea.utils.misc;

import java.security.PublicKey;
import java.util.Date;
import java.util.Properties;

/**
 * A licence record: the signed properties of one product component and
 * the checks made on them.
 */
public interface ProcessBase {

    void setProperties(Properties props) throws InvalidProcessException;

    void setPublicKey(long drt, PublicKey newkey)
        throws InvalidProcessException, ExpiredProcessException;

    boolean isValidSignature();

    boolean hasExpired();

    boolean isValidIP();

    Date getExpiry();

    String getProperty(String key);

    long getDRT();
}
