/*
 * Holds per-server status bytes keyed by server name and, at construction, a parallel map keyed by
 * "listenAddress:listenPort", found among the admin home's Server MBeans. The node and URL lists
 * are rebuilt on every call by filtering one map on status 2, which alone counts as success.
 */
package weblogic.management.deploy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;

public class DeployResultImpl implements DeployResult, Serializable{

    private int id;
    private Map serverMap;
    private Map URLMap;

    public DeployResultImpl(int id, Map statusMap){
	this.id =id;
	this.serverMap = statusMap;
	URLMap = new HashMap();
	Set s = statusMap.keySet();
	for (Iterator it = s.iterator(); it.hasNext(); ){
	    String key = (String)it.next();
	    Byte code = (Byte)statusMap.get(key);
	    // A name with no matching Server MBean maps to a null URL key, and servers sharing address
	    // and port collapse into one URL entry, the last one read winning.
	    URLMap.put(getURL(key), code);
	}
    }

    private List genList(String kind, boolean success){
	ArrayList retList = new ArrayList();
	Map map;
	// Any kind other than "name" selects the URL map.
	if (kind.equals("name"))
	    map = serverMap;
	else 
	    map = URLMap;

	Set s = map.keySet();
	for (Iterator it = s.iterator(); it.hasNext(); ){
	    String key = (String)it.next();
	    byte code = ((Byte)map.get(key)).byteValue();
	    // status code 2 means success
	    if (success){
		if (code == 2)
		    retList.add(key);
	    } else{
		// Every code other than 2 counts as failure, including unknown ones.
		if (code != 2)
		    retList.add(key);
	    }

	}
	return retList;
    }

    public Map getDetailedResults(){
	return serverMap;
    }

    public List getFailedNodes(){
	return genList("name", false);
    }

    public List getFailedURLs(){
	return genList("URL", false);
    }

    public int getID(){
	return id;
    }

    public List getSucceededNodes(){
	return genList("name", true);
    }

    public List getSucceededURLs(){
	return genList("URL", true);
    }

    private String getURL(String key){
	ServerMBean smb = null;
	Set servers = Admin.getAdminMBeanHome().getMBeansByType("Server");
	String url = null;
	for (Iterator it = servers.iterator(); it.hasNext();){
	    smb = (ServerMBean)it.next();
	    if (smb.getName().equals(key)){
		url = (new StringBuffer()).append(smb.getListenAddress()).
		    append(":").append(smb.getListenPort()).toString();
		break;
	    }
	}
	return url;
    }

    /**
     * True only when every server's code is 2, so an empty map also yields true.
     */
    public boolean isDeployed(){
	for (final Object s : serverMap.keySet()) {
	    if (((Byte) (serverMap.get(s))).byteValue() != 2) {
		return false;
	    }
	}
	return true;
    }


}
