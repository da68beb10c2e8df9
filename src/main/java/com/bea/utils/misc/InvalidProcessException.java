package com.bea.utils.misc;

/**
 * A licence record that is incomplete or whose signature does not verify.
 */
public class InvalidProcessException extends ProcessException {

    public InvalidProcessException(String msg) {
        super(msg);
    }

    public InvalidProcessException(String msg, ProcessBase process) {
        super(msg, process);
    }
}
