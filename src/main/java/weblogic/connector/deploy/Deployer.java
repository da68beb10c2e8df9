/*
 * Deploys resource adapter archives by filling a ConnectorComponentMBean from the archive's
 * deployment descriptors and wiring the adapter's class finder. A base adapter parses its own
 * ra.xml, registers its class finder in baseJars under its connection factory name, and then
 * completes any linked adapters waiting for it. A linked adapter names a base through its RA link
 * ref and takes the base's settings and class finder. If that base is deployed already, the linked
 * adapter is completed at once. If not, it is queued in undeployedRaLinkrefs and finished by
 * lateDeploy when the base arrives. Both static tables are shared across calls, and deploy is
 * synchronized on the class.
 */
package weblogic.connector.deploy;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.management.InvalidAttributeValueException;
import javax.naming.Context;

import weblogic.connector.common.internal.ConnectionPoolManager;
import weblogic.connector.deploy.dd.xml.DDLoader;
import weblogic.j2ee.ResourceAdapterComponent;
import weblogic.jndi.Environment;
import weblogic.management.DeploymentException;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.RAClassFinder;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.ProcessorFactory;

public final class Deployer{


    /**
     * Maps a base's connection factory name, which is the value linked adapters give as RA link
     * ref, to a Vector of waiting adapters; each element is a Hashtable holding the adapter's
     * MBean under "mbean" and its component under "raComponent".
     */
    public static Hashtable undeployedRaLinkrefs = new Hashtable();
    /**
     * The class finders of base archives keyed by their connection factory name, so linked
     * adapters can add the base classes to their class finder.
     */
    public static Hashtable baseJars = new Hashtable();

    /**
     * Fills dest from src without losing what dest already has: object fields are copied only
     * where dest's is null, numbers only where dest's is still the default. For the two property tables, dest's entries win over src's on a shared
     * key.
     */
    private static void cloneMBean(ConnectorComponentMBean src, ConnectorComponentMBean dest) throws Exception {
      if (dest.getDisplayName() == null)
          dest.setDisplayName(src.getDisplayName());
      if (dest.getDescription() == null)
          dest.setDescription(src.getDescription());
      if (dest.getSmallIcon() == null)
          dest.setSmallIcon(src.getSmallIcon());
      if (dest.getLargeIcon() == null)
          dest.setLargeIcon(src.getLargeIcon());
      if (dest.getVendorName() == null)
          dest.setVendorName(src.getVendorName());
      if (dest.getSpecVersion() == null)
          dest.setSpecVersion(src.getSpecVersion());
      if (dest.getEisType() == null)
          dest.setEisType(src.getEisType());
      if (dest.getVersion() == null)
          dest.setVersion(src.getVersion());
      if (dest.getLicenseDescription() == null)
          dest.setLicenseDescription(src.getLicenseDescription());
      if (dest.getManagedConnectionFactoryClass() == null)
          dest.setManagedConnectionFactoryClass(src.getManagedConnectionFactoryClass());
      if (dest.getConnectionFactoryInterface() == null)
          dest.setConnectionFactoryInterface(src.getConnectionFactoryInterface());
      if (dest.getConnectionFactoryImpl() == null)
          dest.setConnectionFactoryImpl(src.getConnectionFactoryImpl());
      if (dest.getConnectionInterface() == null)
          dest.setConnectionInterface(src.getConnectionInterface());
      if (dest.getTransactionSupport() == null)
          dest.setTransactionSupport(src.getTransactionSupport());
      if (dest.getAuthenticationMechanisms() == null)
          dest.setAuthenticationMechanisms(src.getAuthenticationMechanisms());
      if (dest.getSecurityPermissions() == null)
          dest.setSecurityPermissions(src.getSecurityPermissions());
      if (dest.getClassLoader() == null)
          dest.setClassLoader(src.getClassLoader());
      if (dest.getSecurityPrincipalMaps() == null)
          dest.setSecurityPrincipalMaps(src.getSecurityPrincipalMaps());
      // A dest value equal to the number tested is treated as unset, so with dest 15 and src 30
      // the result is 30, even if 15 was configured on purpose.
      if (dest.getShrinkPeriodMinutes() == 15)
          dest.setShrinkPeriodMinutes(src.getShrinkPeriodMinutes());
      if (dest.getCapacityIncrement() == 1)
          dest.setCapacityIncrement(src.getCapacityIncrement());
      if (dest.getMaxCapacity() == 10)
          dest.setMaxCapacity(src.getMaxCapacity());

      // For a key present in both tables the dest entry is kept: src {a=1,b=2} and dest {b=3} give
      // {a=1,b=3}.
      dest.setConfigProperties(overwriteSrcWithDest(src.getConfigProperties(), dest.getConfigProperties()));
      dest.setMapConfigProperties(overwriteSrcWithDest(src.getMapConfigProperties(), dest.getMapConfigProperties()));
    }


    /**
     * Deploys a base adapter or a linked one, depending on whether the MBean carries an RA link
     * ref. Runs synchronized so the two static tables and the scan over deployed adapters see one
     * deploy at a time.
     */
    public static synchronized void deploy(String raUri, JarFile jar, ConnectorComponentMBean mbean, ResourceAdapterComponent component) throws Exception{

      // With no jar given, the archive comes from the application's full path, which may be an
      // exploded directory.
      VirtualJarFile rarFile = (jar != null)? new VirtualJarFile(jar) : new VirtualJarFile(new File(mbean.getApplication().getFullPath()));
      ProcessorFactory factory = new ProcessorFactory();
      DDLoader processor = null;


   //First read up the weblogic-ra.xml
    if (rarFile.getEntry("META-INF/weblogic-ra.xml") == null) {
        //No weblogic-ra.xml: use temporary names derived from the archive name
        try {
            // The temporary names embed the archive name, so two archives without weblogic-ra.xml
            // get different placeholder names.
            mbean.setConnectionFactoryName("__TMP_CFNAME_" + rarFile.getName());
            mbean.setJndiName("__TMP_JNDINAME_"+ rarFile.getName());
        }
        catch (InvalidAttributeValueException e){
            throw new DeploymentException(e.toString());
        }
    }
    else{
        //There's a weblogic-ra.xml - real SecurityPrincipal to be set
       InputStream wlIn = rarFile.getInputStream(rarFile.getEntry("META-INF/weblogic-ra.xml"));
       InputStreamReader wlReader = null;
       try {
       // The first stream is only handed to the factory to obtain a DDLoader; a second stream on
       // the same entry is what actually gets parsed.
       processor =
              (DDLoader)factory.getProcessor(wlIn, null);
        processor.setMbean(mbean);
        wlReader = new InputStreamReader(rarFile.getInputStream(
                                   rarFile.getEntry("META-INF/weblogic-ra.xml")));
        processor.process(wlReader);
       } finally {
           // Nested finally blocks make sure the reader is closed even when closing the first
           // stream throws.
           try {
               wlIn.close();
           } finally {
               if (wlReader != null) wlReader.close();
           }
       }
        // The parsed tables replace whatever the MBean held, and this happens before the link ref
        // is read, so linked adapters keep their own weblogic-ra.xml values.
        mbean.setMapConfigProperties(processor.mapConfigProperties);
        mbean.setSecurityPrincipalMaps(processor.securityPrincipalMap);
    }
        // Refuse to deploy if something is already bound under the JNDI name
    Environment env = new Environment();
        env.setCreateIntermediateContexts(true);
    env.setReplicateBindings(false);
    Context ctx = env.getInitialContext();
    Object o = null;
        // Any failure of the lookup, including a name that is not bound, is swallowed and treated
        // as the name being free.
        try{
       o = ctx.lookup(mbean.getJndiName());
        }catch (Exception e){}

        if (o != null)
            throw new DeploymentException("Resource Adapter with JNDIName: "+ mbean.getJndiName()+ " already deployed: ");

        //deal with ralinkref scenario

        String ralinkref = mbean.getRALinkRef();
        if (ralinkref != null) //we need to clone from another jar
        {

            String s = null;
            ConnectorComponentMBean baseMBean = null;
            // Linear scan of deployed adapters; baseMBean is reset to null after each miss, so it
            // is non-null after the loop only when a connection factory name matched.
            for(Iterator it = ResourceAdapterComponent.resourceAdapters.iterator(); it.hasNext();)
            {
               baseMBean = (ConnectorComponentMBean) it.next();
               s = baseMBean.getConnectionFactoryName();
               if (s != null && s.equals(ralinkref)) break;
               baseMBean = null;
            }

            if (baseMBean == null)
            {
                //The base adapter is not deployed yet: remember this one
                //and finish it in lateDeploy once the base arrives
                Hashtable linkRefElem = new Hashtable();
                linkRefElem.put("mbean", mbean);
                linkRefElem.put("raComponent", component);
                // Several adapters may link to the same base, so they are collected in one Vector
                // per base name.
                Vector vec = (undeployedRaLinkrefs.get(mbean.getRALinkRef()) != null) ?
                                                             (Vector)undeployedRaLinkrefs.get(mbean.getRALinkRef()) : new Vector();
                vec.add(linkRefElem);
                undeployedRaLinkrefs.put(mbean.getRALinkRef(), vec);

                // Returns before ra.xml is read; the adapter's own ra.xml is never parsed, and its
                // settings come later from the base through cloneMBean.
                mbean.setDelayedBinding(true);
                return;
            }
            else
            {
                // A base registers its class finder only in the base branch below, under its
                // connection factory name.
                ClassFinder baseFinder = (ClassFinder)baseJars.get(ralinkref);
                // A base that is deployed but has no registered finder aborts the deploy instead
                // of cloning without the base classes.
                if (baseFinder != null)
                    component.getRAClassFinder().addFinder(baseFinder);
                else throw new DeploymentException( "Cannot find base jar for connectionFactoryName in baseClassLoaders : " +ralinkref);

                // Copies the base's settings into the gaps of this MBean and returns. A linked
                // adapter never registers itself in baseJars or drains the waiting list.
                cloneMBean(baseMBean, mbean);
                return;
            }
         }

        //This is a base deploy: read the ra.xml and complete any adapters waiting for it
        InputStream raIn = rarFile.getInputStream(rarFile.getEntry("META-INF/ra.xml"));
        InputStreamReader raReader = null;
        try {
        processor =
               (DDLoader)factory.getProcessor(raIn, null);
         processor.setMbean(mbean);
         raReader = new InputStreamReader(rarFile.getInputStream(
                                    rarFile.getEntry("META-INF/ra.xml")));
         processor.process(raReader);
        } finally {
            try {
                raIn.close();
            } finally {
                if (raReader != null) raReader.close();
            }
        }
         // Unlike cloneMBean, these assignments replace the MBean's values outright with what
         // ra.xml yielded.
         mbean.setConfigProperties(processor.configProperties);
         mbean.setAuthenticationMechanisms(processor.authMechanisms);
         mbean.setSecurityPermissions(processor.securityPermissions);

         // Without a jar the archive is the application path, which is a directory when exploded.
         ClassFinder raFinder = rarFile.isDirectory() ? new ClasspathClassFinder(rarFile.getName()) : new RAClassFinder(rarFile.getJarFile());
         // A directory archive gets a class-path finder on its name, and a packed archive gets one
         // over its jar file.
         component.getRAClassFinder().addFinder(raFinder);
         // Registered before the waiting list is drained, because each late deploy is handed this
         // finder.
         baseJars.put(mbean.getConnectionFactoryName(), raFinder);
         if (undeployedRaLinkrefs.get(mbean.getConnectionFactoryName()) != null){
             Vector vec = (undeployedRaLinkrefs.get(mbean.getConnectionFactoryName()) != null) ?
                                      (Vector)undeployedRaLinkrefs.get(mbean.getConnectionFactoryName()) : null;
            if (vec != null)
            {
                // Each waiting adapter is completed in queue order. Any exception stops the loop,
                // and the remaining ones stay queued.
                for(int i=0; i<vec.size(); i++)
                {
                    lateDeploy(mbean, (Hashtable) vec.elementAt(i), (ClassFinder)baseJars.get(mbean.getConnectionFactoryName()));
                }
            }
            // lateDeploy already removed this key; the loop works on the Vector it fetched, so
            // removal during the loop does not cut it short.
            undeployedRaLinkrefs.remove(mbean.getConnectionFactoryName());
         }
   }

   /**
    * Completes one queued linked adapter once its base is deployed. It fills the MBean's gaps from
    * the base, adds the base finder, binds JNDI, registers the managed connection factory with the
    * pool manager and lists the MBean among deployed adapters. The adapter is marked as deployed
    * only after all of these steps succeed.
    */
   private static void lateDeploy(ConnectorComponentMBean baseMBean, Hashtable m, ClassFinder baseFinder) throws Exception {
      ConnectorComponentMBean baseMBean1 = (ConnectorComponentMBean) m.get("mbean");
        cloneMBean(baseMBean, baseMBean1);
        ResourceAdapterComponent baseComponent1 = (ResourceAdapterComponent) m.get("raComponent");
      baseComponent1.getRAClassFinder().addFinder(baseFinder);
        baseComponent1.jndiBind();
        ConnectionPoolManager.getPoolManager().addManagedConnectionFactory(baseMBean1, baseComponent1.getClassLoader());
        // Listing the MBean among deployed adapters lets later link-ref scans in deploy match it
        // by its connection factory name.
        ResourceAdapterComponent.resourceAdapters.add(baseMBean1);
        undeployedRaLinkrefs.remove(baseMBean.getConnectionFactoryName());
        baseComponent1.deployed = true;
    }

    public static void main(String [] args) {
        try {
            // Parses the weblogic-ra.xml of one fixed archive with a fresh processor and discards
            // the result; any exception is only printed.
            JarFile jar = new JarFile("d:\\weblogic\\config\\mydomain\\applications\\NewBlackBoxNoTx.rar");


            ProcessorFactory factory = new ProcessorFactory();
           DDLoader processor = null;
            processor =
                   (DDLoader)factory.getProcessor(jar.getInputStream(
                                          jar.getEntry("META-INF/weblogic-ra.xml")), null);
              processor.process(new InputStreamReader(jar.getInputStream(
                                          jar.getEntry("META-INF/weblogic-ra.xml"))));

        }catch(Exception e){e.printStackTrace();}
    }
    /**
     * Merges two property tables with dest's entries winning. When either table is null, the other
     * one itself is returned, not a copy. Otherwise src is shallow-cloned and dest is added on
     * top, so neither input is changed: src {x=1}, dest {x=2,y=3} give a new table {x=2,y=3}.
     */
    static Hashtable overwriteSrcWithDest(Hashtable src, Hashtable dest) {
        if (dest == null)
            return src;
        if (src == null)
            return dest;
        Hashtable newHash = (Hashtable)src.clone();
        newHash.putAll(dest);
        return newHash;
    }
}
