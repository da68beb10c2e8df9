/*
 * Prints deployment outcomes to standard output: onComplete lists succeeded nodes and then failed
 * nodes, one per line, and onFailure prints the message after a fixed prefix.
 */
package weblogic.management.deploy;

public class DeployListenerImpl implements DeployListener{
    public DeployListenerImpl(){

    }

    public  void onComplete(DeployEvent e){ 
	System.out.println("Success full nodes are");
	for(int i =0; i < e.getSucceededNodes().size(); i++)
	    System.out.println(e.getSucceededNodes().get(i));
	System.out.println("and failed nodes are:");
	for(int i =0; i < e.getFailedNodes().size(); i++)
	    System.out.println(e.getFailedNodes().get(i));
    }

    public  void onFailure(String msg){
	System.out.println((new StringBuffer()).append("Failure!!, reason:").append(msg).
				   toString());
    }

}
