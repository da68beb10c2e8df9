/*
 * Receives either a finished deployment's result event or a failure message.
 */
package weblogic.management.deploy;

public interface DeployListener{
    public  void onComplete(DeployEvent e);
    public  void onFailure(String msg);
}
