package weblogic.j2ee;

import java.io.File;
import java.rmi.Remote;
import java.rmi.RemoteException;

import weblogic.management.ManagementException;

/**
 * Deploys archives on this server from a program; bound in JNDI as "weblogic.j2ee.Deployer".
 */
public interface Deployer extends Remote {

  void deployEJB(File file) throws RemoteException, ManagementException;

  void deployWAR(File file, String contextPath) throws RemoteException, ManagementException;

  void undeploy(File file) throws RemoteException, ManagementException;
}
