/*
 * Forwards a deployment's outcome to a DeployListener built by class name: onComplete relays the
 * event, and a peer-gone listener registered on the RJVM reports failure if the link drops first.
 * Both methods are synchronized; onComplete sets notified and unregisters the peer-gone listener,
 * so later adminFailed calls do nothing, and each path removes the pending response for id.
 */
package weblogic.management.deploy;

import weblogic.rjvm.PeerGoneEvent;
import weblogic.rjvm.PeerGoneListener;
import weblogic.rjvm.RJVM;

public class ClientCoordinatorImpl implements ClientCoordinatorOneWay {

    private DeployListener listener = null;
    private boolean notified = false;
    private int id;
    private ResponseManager responses;
    private RJVM rjvm;
    private PeerGoneListener peerGoneListener;

    public ClientCoordinatorImpl(String name, RJVM  rjvm, int id, 
				 ResponseManager responses){
	try {
	    // A class that cannot be loaded, instantiated or cast leaves listener null; outcomes then
	    // only clear the pending response.
	    listener = (DeployListener)Class.forName(name).newInstance();
	} catch (Exception ce) {
	    ce.printStackTrace();
	}

	this.responses = responses;
	this.id = id;
	this.rjvm = rjvm;
	peerGoneListener = new PeerGoneListener() {
	    public void peerGone(PeerGoneEvent e) {
		adminFailed("Lost connection with Admin Server " +
			    "after deployment was kicked-off");
	    }
	};
	rjvm.addPeerGoneListener(peerGoneListener);
    }

    public synchronized void adminFailed(String msg) {
	// A link lost after the outcome arrived is no failure of this deployment.
	if (notified)
	    return;
	if (listener != null) 
	    listener.onFailure(msg);

	responses.removePendingResponse(id);
    }

    public synchronized void onComplete(DeployEvent e){
	notified = true;
	rjvm.removePeerGoneListener(peerGoneListener);
	if (listener != null) 
	    listener.onComplete(e);

	responses.removePendingResponse(id);
    }
}
