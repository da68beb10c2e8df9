package weblogic.security.acl;

import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.security.acl.internal.AuthenticatedUser;

/**
 * The server's authentication, as called by clients (bound as weblogic.security.SecurityManager).
 */
public interface SecurityService extends Remote {
    AuthenticatedUser authenticate(UserInfo user) throws RemoteException;
}
