package com.bea.utils.misc;

/**
 * A licence record whose expiration date has passed.
 */
public class ExpiredProcessException extends ProcessException {

    public ExpiredProcessException(String msg) {
        super(msg);
    }

    public ExpiredProcessException(String msg, ProcessBase process) {
        super(msg, process);
    }
}
