package weblogic.rmi.extensions.server;

import java.io.IOException;
import java.rmi.RemoteException;

import weblogic.rmi.internal.MethodDescriptor;
import weblogic.rmi.spi.OutboundRequest;

/**
 * A reference to an exported object through which calls are made.
 */
public interface RemoteReference {
    int getObjectID();

    Object getHostID();

    OutboundRequest getOutboundRequest(MethodDescriptor md) throws IOException;

    RemoteReference referenceFromString(String s) throws RemoteException;

    String referenceToString();
}
