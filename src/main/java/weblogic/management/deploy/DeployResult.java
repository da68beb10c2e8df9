/*
 * Read-only view of a deployment's outcome: node and URL lists split by success, the raw status
 * map, and an overall flag.
 */
package weblogic.management.deploy;

import java.util.List;
import java.util.Map;

public interface DeployResult{

    public Map getDetailedResults();

    public List getFailedNodes();

    public List getFailedURLs();

    public int getID();

    public List getSucceededNodes();

    public List getSucceededURLs();

    public boolean isDeployed();

}
