package weblogic.rmi.internal;

/**
 * Implemented by stubs made from a StubInfo: gives it back.
 */
public interface StubInfoIntf {
    StubInfo getStubInfo();
}
