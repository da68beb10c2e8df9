package com.bea.utils.misc;

/**
 * A licence is missing or does not allow what was asked for.
 */
public class ProcessException extends Exception {

    private transient ProcessBase process;

    public ProcessException(String msg) {
        super(msg);
    }

    public ProcessException(String msg, ProcessBase process) {
        super(msg);
        this.process = process;
    }

    /** The licence record the failure is about, or null. */
    public ProcessBase getProcess() {
        return process;
    }
}
