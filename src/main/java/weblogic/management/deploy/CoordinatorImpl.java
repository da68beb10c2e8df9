package weblogic.management.deploy;

import java.rmi.RemoteException;

/**
 * Server-side endpoint where each server reports its deployment outcome.
 */
public class CoordinatorImpl implements CoordinatorOneWay {
    private static final boolean debug = true;
    private static final boolean verbose = true;

    /**
       records that the deployment succeeded on the given server
    */
    public void ackSuccess(Integer deployID, String server)
	throws RemoteException {
	// Unknown or already removed ids are ignored, so late or duplicate acknowledgements do
	// nothing.
	Deployment d = DeployManager.theOne().getDeployment(deployID);
	if (d != null)
	    d.ackSuccess(server);
    }
    
    /**
       records that the deployment failed on the given server
    */
    public void nakSuccess(Integer deployID, String server)
	throws RemoteException {
	// As with ackSuccess, a missing deployment is silently skipped.
	Deployment d = DeployManager.theOne().getDeployment(deployID);
	if (d != null)
	    d.nakSuccess(server);
    }
    
}
