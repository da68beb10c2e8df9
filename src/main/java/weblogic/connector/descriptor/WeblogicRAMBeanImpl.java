/*
 * Holds the settings of one connector connection factory and writes them out as a
 * connection-factory deployment descriptor in XML. Scalar settings live in nullable wrapper
 * fields: null means unset, each getter substitutes its own default, and each setter boxes its
 * value, which marks it as set. The two list settings are arrays that the add and remove methods
 * replace as a whole rather than edit in place. State comes from the setters, from the name-based
 * constructor, or from a copy of a ConnectorComponentMBean, whose security map is folded so that
 * users sharing an identical mapping share one entry. toXML then reads everything back through the
 * getters.
 */
package weblogic.connector.descriptor;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.descriptors.connector.SecurityPrincipalMapEntryMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.management.tools.ToXML;

public class WeblogicRAMBeanImpl extends XMLElementMBeanDelegate implements WeblogicRAMBean {

    private static final long serialVersionUID = 8404637688396097142L;

    private String description;
    private String connectionFactoryName;
    private String jndiName;
    /**
     * The boxed pool and logging fields stay null until their setter runs, which lets the getters
     * tell an unset value apart from an explicit 0 or false.
     */
    private Integer initialCapacity;
    private Integer maxCapacity;
    private Integer capacityIncrement;
    private Boolean shrinkingEnabled;
    private Integer shrinkPeriodMinutes;
    private String raLinkRef;
    private String nativeLibDir;
    private Boolean loggingEnabled;
    private String logFilename;
    /**
     * Both list fields start as empty arrays rather than null, so the add methods and toXML can
     * read length without a null check.
     */
    private ConfigPropertyMBean[] mapConfigProperties = new ConfigPropertyMBean[0];
    private SecurityPrincipalMapEntryMBean[] securityPrincipalMapEntries = new SecurityPrincipalMapEntryMBean[0];
    private Integer connectionCleanupFrequency;
    private Integer connectionDurationTime;

    public WeblogicRAMBeanImpl() {
    }

    /** Constructor.
     * Provides defaults for required values not specified
     */
    public WeblogicRAMBeanImpl(String cfName) {
        // With a null name nothing is set, so every getter returns its default. Otherwise the
        // factory and JNDI names get the name appended to fixed prefixes; for example "ra1" gives
        // "__TMP_CFNAME_ra1".
        if (cfName != null) {
            setRequiredDefaults(cfName);
        }
    }

    /**
     * Copies every scalar setting through the setters, which box the primitives, so after this
     * constructor all pool and logging fields count as set and no getter default applies.
     */
    public WeblogicRAMBeanImpl(ConnectorComponentMBean mbean) {
        setDescription(mbean.getConnectionFactoryDescription());
        setConnectionFactoryName(mbean.getConnectionFactoryName());
        setJndiName(mbean.getJndiName());
        setLogFilename(mbean.getLogFileName());
        setLoggingEnabled(mbean.getLoggingEnabled());
        setNativeLibDir(mbean.getNativeLibDir());
        setRaLinkRef(mbean.getRALinkRef());
        setInitialCapacity(mbean.getInitialCapacity());
        setMaxCapacity(mbean.getMaxCapacity());
        setCapacityIncrement(mbean.getCapacityIncrement());
        setShrinkingEnabled(mbean.isShrinkingEnabled());
        setShrinkPeriodMinutes(mbean.getShrinkPeriodMinutes());
        setConnectionCleanupFrequency(mbean.getConnectionCleanupFrequency());
        setConnectionDurationTime(mbean.getConnectionDurationTime());
        Vector tempList = new Vector();
        Hashtable mapConfigMap =  mbean.getMapConfigProperties();
        // A missing map is treated as empty, which leaves mapConfigProperties a zero-length array.
        if (mapConfigMap == null) mapConfigMap = new Hashtable();
        Enumeration e = mapConfigMap.keys();
        while ( e.hasMoreElements() )
        {
            String name = (String) e.nextElement();
            // Keys and values are cast to String, so a map holding other types fails here with
            // ClassCastException. Array order follows the Hashtable's enumeration, which is
            // unspecified.
            String value = (String) mapConfigMap.get(name);
            ConfigPropertyMBeanImpl configProp = new ConfigPropertyMBeanImpl(name, value);
            tempList.add(configProp);
        }
        // The array is sized exactly, so toArray fills this array instead of allocating a new one.
        mapConfigProperties = new ConfigPropertyMBeanImpl[tempList.size()];
        tempList.toArray(mapConfigProperties);
        
        Hashtable securityMap = mbean.getSecurityPrincipalMaps();
        initializeSecurityMapEntries(securityMap);
    }

    /**
     * Grows the array by one, copies the old elements and puts the new property last. No duplicate
     * or null check is made. The old array object is left unchanged, so callers still holding it
     * do not see the addition.
     */
    public void addMapConfigProperty(ConfigPropertyMBean newProp) {
        ConfigPropertyMBean[] newPropArray = new ConfigPropertyMBean [mapConfigProperties.length+1];
        for(int i=0; i<mapConfigProperties.length; i++) {
            newPropArray[i]=mapConfigProperties[i];
        }
        newPropArray[newPropArray.length-1] = newProp;
        mapConfigProperties = newPropArray;
    }

    /**
     * Uses the same copy-and-append scheme as addMapConfigProperty, applied to the security
     * entries.
     */
    public void addSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean entry) {
        SecurityPrincipalMapEntryMBean[] newPropArray = new SecurityPrincipalMapEntryMBean[securityPrincipalMapEntries.length+1];
        for(int i=0; i<securityPrincipalMapEntries.length; i++) {
            newPropArray[i]=securityPrincipalMapEntries[i];
        }
        newPropArray[newPropArray.length-1] = entry;
        securityPrincipalMapEntries = newPropArray;
    }

    /**
     * Each int getter returns its default while the field is unset: 1 here, 1 for initial
     * capacity, 10 for max capacity, 15 for shrink period, and -1 for cleanup frequency and
     * duration time.
     */
    public int getCapacityIncrement() {
        return (capacityIncrement != null) ? capacityIncrement.intValue() : 1;
    }

    public int getConnectionCleanupFrequency() {
        return (connectionCleanupFrequency != null) ? connectionCleanupFrequency.intValue() : -1;
    }

    public int getConnectionDurationTime() {
        return (connectionDurationTime != null) ? connectionDurationTime.intValue() : -1;
    }

    public String getConnectionFactoryName() {
        // An unset name returns only the bare prefix, without the resource adapter name that
        // setRequiredDefaults appends.
        return (connectionFactoryName != null) ? connectionFactoryName : "__TMP_CFNAME_";
    }

    public String getDescription() {
        return description;
    }

    public int getInitialCapacity() {
        return (initialCapacity != null) ? initialCapacity.intValue() : 1;
    }

    public String getJndiName() {
        return (jndiName != null) ? jndiName : "__TMP_JNDINAME_";
    }

    public String getLogFilename() {
        return logFilename;
    }

    public boolean getLoggingEnabled() {
        return (loggingEnabled != null) ? loggingEnabled.booleanValue() : false;
    }

    public ConfigPropertyMBean[] getMapConfigProperties() {
        return mapConfigProperties;
    }

    public int getMaxCapacity() {
        return (maxCapacity != null) ? maxCapacity.intValue() : 10;
    }

    public String getNativeLibDir() {
        return nativeLibDir;
    }

    public String getRaLinkRef() {
        return raLinkRef;
    }

    public SecurityPrincipalMapEntryMBean[] getSecurityPrincipalMapEntries() {
        return securityPrincipalMapEntries;
    }

    public int getShrinkPeriodMinutes() {
        return (shrinkPeriodMinutes != null) ? shrinkPeriodMinutes.intValue() : 15;
    }

    public boolean getShrinkingEnabled() {
        // Shrinking defaults to on, while logging defaults to off.
        return (shrinkingEnabled != null) ? shrinkingEnabled.booleanValue() : true;
    }

    /** Initialize the securityPrincipalMapEntries array based on the input securityMap.
     * The input map has:
     * 	Keys: InboundUserNames. Values: Hashtables.
     * 	Note: This map may have duplicate value-hashtables for different InboundUserNames.
     * The securityPrincipalMapEntries array has:
     * 	Each element: unique value-hashtable
     * 	List<InboundUserName>
     */
    private void initializeSecurityMapEntries(Hashtable securityMap) {
        // The first pass inverts the map: each distinct mapping table becomes a key of
        // duplicateMap and collects every inbound user name that points to it. Hashtable keys
        // compare by content, so users whose mappings hold the same pairs land in one Vector. For
        // example, users a and b both mapped to {x=y} give a single entry with [a, b].
        if (securityMap == null) securityMap = new Hashtable();
        Hashtable duplicateMap = new Hashtable();
        Enumeration e = securityMap.keys();
        while ( e.hasMoreElements() ) {
            String inboundUserName = (String) e.nextElement();
            Hashtable newMapping = (Hashtable) securityMap.get(inboundUserName);
            Vector inboundUserNames = (Vector) duplicateMap.get(newMapping);
            if (inboundUserNames == null) {
                inboundUserNames = new Vector();
                duplicateMap.put(newMapping, inboundUserNames);
            }
            inboundUserNames.add(inboundUserName);
        }
        Vector tempList = new Vector();
        // The second pass makes one entry per distinct mapping, so the entry count equals the
        // number of distinct mappings, not the number of users. Entry order is unspecified.
        Enumeration d = duplicateMap.keys();
        while (d.hasMoreElements()) {
            Hashtable newMapping = (Hashtable) d.nextElement();
            Vector inboundUserNames = (Vector) duplicateMap.get(newMapping);
            SecurityPrincipalMapEntryMBeanImpl securityMapEntry = new SecurityPrincipalMapEntryMBeanImpl(newMapping, inboundUserNames);
            tempList.add(securityMapEntry);
        }
        securityPrincipalMapEntries = new SecurityPrincipalMapEntryMBeanImpl[tempList.size()];
        tempList.toArray(securityPrincipalMapEntries);
    }

    public void removeMapConfigProperty(ConfigPropertyMBean mb) {
        ConfigPropertyMBean[] old = mapConfigProperties;

        // The new array is one slot shorter and is filled by
        // ConnectorDescriptorMBeanImpl.removeElementFromArray from the old one. On an empty array
        // the size is -1, and the allocation throws NegativeArraySizeException before the field
        // changes.
        ConfigPropertyMBean[] newArr = new ConfigPropertyMBean[old.length-1];
        ConnectorDescriptorMBeanImpl.removeElementFromArray(old, newArr, mb);

        this.mapConfigProperties = (ConfigPropertyMBean[]) newArr;
    }

    public void removeSecurityPrincipalMapEntry(SecurityPrincipalMapEntryMBean mb) {
        SecurityPrincipalMapEntryMBean[] old = securityPrincipalMapEntries;

        // Uses the same one-shorter replacement as removeMapConfigProperty, with the same
        // exception on an empty array.
        SecurityPrincipalMapEntryMBean[] newArr = new SecurityPrincipalMapEntryMBean[old.length-1];
        ConnectorDescriptorMBeanImpl.removeElementFromArray(old, newArr, mb);

        this.securityPrincipalMapEntries = (SecurityPrincipalMapEntryMBean[]) newArr;
    }

    public void setCapacityIncrement(int capacityIncrement) {
        this.capacityIncrement = new Integer(capacityIncrement);
    }

    public void setConnectionCleanupFrequency(int connectionCleanupFrequency) {
        this.connectionCleanupFrequency = new Integer(connectionCleanupFrequency);
    }

    public void setConnectionDurationTime(int connectionDurationTime) {
        this.connectionDurationTime = new Integer(connectionDurationTime);
    }

    public void setConnectionFactoryName(String connectionFactoryName) {
        this.connectionFactoryName = connectionFactoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInitialCapacity(int initialCapacity) {
        this.initialCapacity = new Integer(initialCapacity);
    }

    public void setJndiName(String jndiName) {
        this.jndiName = jndiName;
    }

    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    public void setLoggingEnabled(boolean loggingEnabled) {
        this.loggingEnabled = new Boolean(loggingEnabled);
    }

    /**
     * Stores the caller's array reference directly. Later add and remove calls swap in a new array
     * instead of writing into this one.
     */
    public void setMapConfigProperties(ConfigPropertyMBean[] mapConfigProperties) {
        this.mapConfigProperties = mapConfigProperties;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = new Integer(maxCapacity);
    }

    public void setNativeLibDir(String nativeLibDir) {
        this.nativeLibDir = nativeLibDir;
    }

    public void setRaLinkRef(String raLinkRef) {
        this.raLinkRef = raLinkRef;
    }

    private void setRequiredDefaults(String raName) {
        // Prefixes the given name so that the two required values differ per resource adapter.
        // This runs only when the constructor receives a non-null name.
        setConnectionFactoryName(new StringBuffer("__TMP_CFNAME_").append(raName).toString());
        setJndiName(new StringBuffer("__TMP_JNDINAME_").append(raName).toString());
    }

    public void setSecurityPrincipalMapEntries(SecurityPrincipalMapEntryMBean[] newMapping) {
        this.securityPrincipalMapEntries = newMapping;
    }

    public void setShrinkPeriodMinutes(int shrinkPeriodMinutes) {
        this.shrinkPeriodMinutes = new Integer(shrinkPeriodMinutes);
    }

    public void setShrinkingEnabled(boolean shrinkingEnabled) {
        this.shrinkingEnabled = new Boolean(shrinkingEnabled);
    }

    public String toXML(int indent) {
        StringBuffer xml = new StringBuffer();
        // The XML declaration and DOCTYPE are written at column zero whatever the indent is; only
        // the root element is indented.
        xml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        xml.append("<!DOCTYPE weblogic-connection-factory-dd PUBLIC '-//BEA Systems, Inc.//DTD WebLogic 6.0.0 Connector//EN' 'http://www.bea.com/servers/wls600/dtd/weblogic600-ra.dtd'>\n");
        xml.append(ToXML.indent(indent)).append("<weblogic-connection-factory-dd>\n");
        // Children sit two spaces deeper than the root, and the pool parameters and security
        // entries sit two spaces further.
        indent += 2;
        // The factory and JNDI names are never null here, because their getters substitute
        // prefixes when they are unset.
        RAMBeanImpl.addElement("connection-factory-name", getConnectionFactoryName(), xml, indent);
        RAMBeanImpl.addElement("description", getDescription(), xml, indent, true);
        RAMBeanImpl.addElement("jndi-name", getJndiName(), xml, indent);
        RAMBeanImpl.addElement("ra-link-ref", getRaLinkRef(), xml, indent, true);
        RAMBeanImpl.addElement("native-libdir", getNativeLibDir(), xml, indent, true);

        // Skip the pool-params subelement for a linked factory whose maxCapacity is 0
        boolean addPoolParams = true;
        // An unset max capacity reads as 10, so the pool block is dropped only when a link
        // reference is set and 0 was stored explicitly.
        if ((getRaLinkRef() != null) && (getMaxCapacity() == 0)) {
            addPoolParams = false;
        }

        if (addPoolParams) {
            xml.append(ToXML.indent(indent)).append("<pool-params>\n");
            // Values go through the getters, so unset fields are written with their defaults
            // rather than omitted.
            RAMBeanImpl.addElement("initial-capacity", String.valueOf(getInitialCapacity()), xml, (indent+2));
            RAMBeanImpl.addElement("max-capacity", String.valueOf(getMaxCapacity()), xml, (indent+2));
            RAMBeanImpl.addElement("capacity-increment", String.valueOf(getCapacityIncrement()), xml, (indent+2));
            RAMBeanImpl.addElement("shrinking-enabled", String.valueOf(getShrinkingEnabled()), xml, (indent+2));
            RAMBeanImpl.addElement("shrink-period-minutes", String.valueOf(getShrinkPeriodMinutes()), xml, (indent+2));
            RAMBeanImpl.addElement("connection-cleanup-frequency", String.valueOf(getConnectionCleanupFrequency()), xml, (indent+2));
            RAMBeanImpl.addElement("connection-duration-time", String.valueOf(getConnectionDurationTime()), xml, (indent+2));
            xml.append(ToXML.indent(indent)).append("</pool-params>\n");
        }

        // Both logging elements appear only when logging is on, so a log file name set while
        // logging is off is not written.
        if (getLoggingEnabled()) {
            RAMBeanImpl.addElement("logging-enabled", String.valueOf(getLoggingEnabled()), xml, (indent));
            RAMBeanImpl.addElement("log-filename", getLogFilename(), xml, indent);
        }
        // Output MapConfigProperties
        for(int i=0; i<mapConfigProperties.length; i++) {
            xml.append(mapConfigProperties[i].toXML(indent));
        }
        // The security-principal-map wrapper is written even when there are no entries, which
        // gives an empty element.
        xml.append(ToXML.indent(indent)).append("<security-principal-map>\n");
        for(int i=0; i<securityPrincipalMapEntries.length; i++) {
            xml.append(securityPrincipalMapEntries[i].toXML(indent+2));
        }
        xml.append(ToXML.indent(indent)).append("</security-principal-map>\n");
        // Restores the root's indentation for the closing tag.
        indent -= 2;
        xml.append(ToXML.indent(indent)).append("</weblogic-connection-factory-dd>\n");
        String rv = xml.toString();
        return rv;
    }
}
