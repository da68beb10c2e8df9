package weblogic.management.deploy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide registry of deployments keyed by an Integer id.
 */
public class DeployManager {

    private static final boolean debug = true;
    private static final boolean verbose = true;

    private int deployId;
    private Map deployMap;
    private static volatile DeployManager theOne;
    private Object createObject = new Object();



    private DeployManager(){
	// Map access is synchronized because callbacks and creators may run on different threads.
	deployMap = Collections.synchronizedMap(new HashMap());


	// Runs once, when the singleton is first built.
	JNDIAdvertiser.initialize();

    }
    
    static Class class$weblogic$management$deploy$DeployManager;
    
    static Class classForName(String s) {
	try {
	    return Class.forName(s);
	}
	catch(ClassNotFoundException classnotfoundexception) {
	    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	}
    }
    
       
    /**
       creates empty deploy object with internal id and no listen, just returns the id
    */
    public int createDeploy(){
	return createDeploy(null, null, null);
    }

    /**
       creates empty deploy object with internal id and no listen, just returns the id
    */
    public int createDeploy(List serverList){
	return createDeploy(serverList, null,null);
    }

    
    /** 
	creates a Deploy object and returns its id
	return: id
	server list is list of all servers that need to be deployed on
    */
    public  int createDeploy(List serverList, ClientCoordinatorOneWay callback, Long timeout){
	int id;
	// Ids come from a counter guarded by createObject; at Integer.MAX_VALUE the counter wraps to
	// 0, so ids stay non-negative but can repeat after 2^31 deployments.
	synchronized (createObject) {
	    if (deployId==Integer.MAX_VALUE)
		deployId = 0;
	    id = deployId++;
	}
	// A null server list becomes an empty list. The names are added one by one, since Deployment
	// keeps its own per-server records in its list.
	if (serverList == null)
	    serverList = new ArrayList();
	Deployment d = new Deployment(new Integer(id), callback, null, timeout);
	for (int i = 0; i < serverList.size(); i++)
	    d.addServer((String)serverList.get(i));
	deployMap.put(new Integer(id), d);
        return id;
    }

    
    public int createDeploy(ClientCoordinatorOneWay l){
	return createDeploy(null, l, null);
    }

    public int createDeploy(ClientCoordinatorOneWay l, Long timeout){
	return createDeploy(null, l, timeout);
    }


    public Deployment getDeployment(Integer id){
	return (Deployment)deployMap.get(id);
    }
    
    /**
     * Package-private so only deployment code can drop entries.
     */
    void remove(Integer key){
	deployMap.remove(key);
    }
    
    /**
     * Lazy singleton with a double check; the lock is the DeployManager Class object, resolved by
     * name the first time it is needed.
     */
    public static DeployManager theOne(){
        if(theOne == null)
            synchronized(class$weblogic$management$deploy$DeployManager != null ? 
			 class$weblogic$management$deploy$DeployManager : (class$weblogic$management$deploy$DeployManager = classForName("weblogic.management.deploy.DeployManager"))) {
                if(theOne == null)
                    theOne = new DeployManager();
        }

        return theOne;
    }


}
