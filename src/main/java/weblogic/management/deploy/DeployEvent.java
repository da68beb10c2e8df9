/*
 * Event whose source is a DeployResult, also kept in a field; every getter delegates to it, getID
 * through getSource, which holds the same object.
 */
package weblogic.management.deploy;

import java.util.EventObject;
import java.util.List;
import java.util.Map;

public final class DeployEvent extends EventObject{
    private DeployResult dr;
    private static final long serialVersionUID = -8169333305888566820L;
    private boolean outcome;


    public DeployEvent(DeployResult dr){
	super(dr);
	this.dr = dr;
    }

    public Map getDetailedResults(){
	return dr.getDetailedResults();
    }

    public List getFailedNodes(){
	return dr.getFailedNodes();
    }

    public List getFailedURLs(){
	return dr.getFailedURLs();
    }

    public int getID(){
	return ((DeployResult)getSource()).getID();
    }

    public List getSucceededNodes(){
	return dr.getSucceededNodes();
    }

    public List getSucceededURLs(){
	return dr.getSucceededURLs();
    }

    public boolean isDeployed(){
	return dr.isDeployed();
    }

}
