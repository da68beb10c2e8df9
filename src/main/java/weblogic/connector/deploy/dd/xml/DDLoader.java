/*
 * Holds the values a deployment-descriptor parser collects, and leaves the parsing itself to
 * subclasses through the abstract process methods. The caller sets the target MBean first, then
 * calls process, and then reads the public fields. Deployer takes authMechanisms,
 * securityPermissions and configProperties from ra.xml, and mapConfigProperties and
 * securityPrincipalMap from weblogic-ra.xml. getHashtable gives access to the three property
 * tables by name and creates a missing one on demand.
 */
package weblogic.connector.deploy.dd.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.HashSet;
import java.util.Hashtable;

import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public abstract class DDLoader {
    public static final String CONNECTOR10_RAR_PUBLIC_ID =
                     "-//Sun Microsystems, Inc.//DTD Connector 1.0//EN";
    public static final String CONNECTOR10_RAR_LOADER_CLASS =
                     "weblogic.connector.deploy.dd.xml.RarLoader_Connector10";
    public static final String WLS600_CONNECTOR_RAR_PUBLIC_ID =
                  "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 Connector//EN";
    public static final String WLS600_CONNECTOR_RAR_LOADER_CLASS =
                  "weblogic.connector.deploy.dd.xml.WeblogicRarLoader_Connector10";

    //The ra.xml stuff
    public HashSet authMechanisms = new HashSet();
    public HashSet securityPermissions = new HashSet();
    public Hashtable configProperties = new Hashtable();

    //The weblogic-ra.xml stuff
    public Hashtable securityPrincipalMap = null;
    public Hashtable mapConfigProperties = new Hashtable();

    public ConnectorComponentMBean mbean = null;

    public abstract void process(String xmlfile)
       throws IOException, XMLParsingException, XMLProcessingException;
    public abstract void process(File xmlfile)
      throws IOException, XMLParsingException, XMLProcessingException ;
    public abstract void process(Reader reader)
      throws IOException, XMLParsingException, XMLProcessingException;
    public abstract void process(InputStream is)
      throws IOException, XMLParsingException, XMLProcessingException;

    /**
     * Returns the field named by hashName, creating and storing an empty Hashtable first when the
     * field is null, so later calls return the same instance. For example,
     * getHashtable("securityPrincipalMap") on a fresh loader creates the map, and a second call
     * returns that same map.
     */
    public Hashtable getHashtable(String hashName) {
        if (hashName.equals("securityPrincipalMap")) {
          Hashtable hashTable;
          if (securityPrincipalMap != null)
              hashTable = securityPrincipalMap;
          else
              hashTable = securityPrincipalMap = new Hashtable();
          return hashTable;
        }
        else if (hashName.equals("configProperties")) {
            Hashtable hashTable;
            if (configProperties != null)
                hashTable = configProperties;
            else
                hashTable = configProperties = new Hashtable();
            return hashTable;
        }
        else if (hashName.equals("mapConfigProperties")) {
            Hashtable hashTable;
            if (mapConfigProperties != null) {
                hashTable = mapConfigProperties;
            }
            else
                hashTable = mapConfigProperties = new Hashtable();
            return hashTable;
        }
        else{
            // An unknown name prints a stack trace and returns null, so callers passing a
            // different name must handle null.
            Throwable t = new Throwable("Variable: "+hashName+ " not found in DDLoader");
            t.printStackTrace();
            return null;

        }
    }


    /**
     * Must be called before process, because Deployer reads results after parsing and the parser
     * works against this MBean.
     */
    public void setMbean(ConnectorComponentMBean mbean) {
        this.mbean = mbean;
    }

    public ConnectorComponentMBean getMbean(){
        return this.mbean;
    }
}
