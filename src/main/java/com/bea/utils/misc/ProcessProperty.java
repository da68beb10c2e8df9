package com.bea.utils.misc;

/**
 * One name/value pair of a licence record.
 */
public final class ProcessProperty {

    private final String name;
    private final String value;

    public ProcessProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public String getValue() { return value; }

    public String toString() { return name + "=" + value; }
}
