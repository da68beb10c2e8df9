/*
 * Loads a WebLogic connector deployment descriptor that follows the WebLogic 6.0.0 Connector DTD,
 * copying the values of the weblogic-connection-factory-dd elements into the mbean, the
 * mapConfigProperties table and the securityPrincipalMap table. A ProcessorDriver parses the input
 * and calls back preProc and postProc on this instance with a ProcessingContext. Each callback
 * looks up the context's dotted element path in the static paths map and switches on the number it
 * finds to the matching __pre_N or __post_N handler. Parent handlers bind fresh buffers or
 * collections into the context, the handlers of their child elements fill them, and the parent's
 * post handler then consumes them. Several pool-params checks read values already stored in the
 * mbean, so the result depends on the order of the elements.
 */
package weblogic.connector.deploy.dd.xml;

import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * Implementing both processor interfaces lets the driver take this instance as its callback
 * target, so all parsing events come back through preProc and postProc below.
 */
public final class WeblogicRarLoader_Connector10 extends DDLoader implements weblogic.xml.process.XMLProcessor,   weblogic.xml.process.InProcessor { 

private final static boolean debug=true;
private final static boolean verbose=true;
/**
 * Keys are full element paths with a leading and a trailing dot, for example
 * ".weblogic-connection-factory-dd.pool-params.initial-capacity." maps to 1. The same number
 * selects both __pre_N and __post_N. A path with no key, such as the root
 * ".weblogic-connection-factory-dd." itself, gets no handler at all.
 */
private final static Map paths=new HashMap();
/**
 * Built once in the constructor and reused by every process overload, so each loader instance has
 * exactly one driver.
 */
private weblogic.xml.process.ProcessorDriver driver;

static {
   
  // The numbers do not follow document order and must match the case labels in both preProc and
  // postProc. A key added here without a matching case reaches the default branch and throws
  // AssertionError.
  paths.put(".weblogic-connection-factory-dd.pool-params.initial-capacity.",new Integer(1));
  paths.put(".weblogic-connection-factory-dd.pool-params.shrinking-enabled.",new Integer(2));
  paths.put(".weblogic-connection-factory-dd.pool-params.",new Integer(3));
  paths.put(".weblogic-connection-factory-dd.pool-params.capacity-increment.",new Integer(4));
  paths.put(".weblogic-connection-factory-dd.map-config-property.",new Integer(5));
  paths.put(".weblogic-connection-factory-dd.security-principal-map.map-entry.resource-principal.resource-password.",new Integer(6));
  paths.put(".weblogic-connection-factory-dd.security-principal-map.map-entry.",new Integer(7));
  paths.put(".weblogic-connection-factory-dd.logging-enabled.",new Integer(8));
  paths.put(".weblogic-connection-factory-dd.map-config-property.map-config-property-name.",new Integer(9));
  paths.put(".weblogic-connection-factory-dd.ra-link-ref.",new Integer(10));
  paths.put(".weblogic-connection-factory-dd.connection-factory-name.",new Integer(11));
  paths.put(".weblogic-connection-factory-dd.pool-params.connection-cleanup-frequency.",new Integer(12));
  paths.put(".weblogic-connection-factory-dd.pool-params.shrink-period-minutes.",new Integer(13));
  paths.put(".weblogic-connection-factory-dd.map-config-property.map-config-property-value.",new Integer(14));
  paths.put(".weblogic-connection-factory-dd.jndi-name.",new Integer(15));
  paths.put(".weblogic-connection-factory-dd.security-principal-map.map-entry.resource-principal.",new Integer(16));
  paths.put(".weblogic-connection-factory-dd.description.",new Integer(17));
  paths.put(".weblogic-connection-factory-dd.pool-params.max-capacity.",new Integer(18));
  paths.put(".weblogic-connection-factory-dd.pool-params.connection-duration-time.",new Integer(19));
  paths.put(".weblogic-connection-factory-dd.security-principal-map.map-entry.resource-principal.resource-username.",new Integer(20));
  paths.put(".weblogic-connection-factory-dd.native-libdir.",new Integer(21));
  paths.put(".weblogic-connection-factory-dd.log-filename.",new Integer(22));
  paths.put(".weblogic-connection-factory-dd.security-principal-map.map-entry.initiating-principal.",new Integer(23));
 
}

/**
 * Defaults to a validating parse.
 */
public WeblogicRarLoader_Connector10(){
  this(true);
}

public WeblogicRarLoader_Connector10(boolean validating){

   // publicId and localDTDResourceName are declared further down, but they are static final String
   // constants, so they are already set when this constructor runs. Passing this makes the driver
   // call back into preProc and postProc.
   driver=new weblogic.xml.process.ProcessorDriver(this, publicId, localDTDResourceName, validating);
}

private static final String publicId="-//BEA Systems, Inc.//DTD WebLogic 6.0.0 Connector//EN";
private static final String localDTDResourceName="/weblogic/connector/deploy/dd/xml/weblogic600-ra.dtd";

   
/**
 * End handler for initial-capacity. It parses the trimmed text, so " 5 " gives 5. Zero is accepted
 * and negatives are rejected. Non-numeric text makes Integer.parseInt throw NumberFormatException,
 * which this catch does not handle and which therefore propagates unchanged.
 */
private void __post_1(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim());
       if(intVal<0) {
          throw new weblogic.xml.process.SAXProcessorException("Only positive values alowed for initial-capacity");
       }
       // __post_18 and __post_4 later read this value back from the mbean to check max-capacity
       // and capacity-increment.
       this.mbean.setInitialCapacity(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       // Only the setter's InvalidAttributeValueException is wrapped here, so the caller sees a
       // SAXProcessorException for it.
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for ra-link-ref. It stores the trimmed text, and any exception from the setter is
 * rethrown as a SAXProcessorException.
 */
private void __post_10(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setRALinkRef(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for connection-factory-name. It follows the same trim, set and wrap pattern as the
 * other string-valued elements.
 */
private void __post_11(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setConnectionFactoryName(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for connection-cleanup-frequency. -1 is the smallest accepted value, so "-1" and "0"
 * pass while "-2" is rejected.
 */
private void __post_12(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim().trim());
       if(intVal<-1) {
          throw new weblogic.xml.process.SAXProcessorException("Only values greater than -1 allowed for connection-cleanup-frequency");
       }
       this.mbean.setConnectionCleanupFrequency(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for shrink-period-minutes. The value must be at least 1, so "0" is rejected here
 * even though initial-capacity accepts zero.
 */
private void __post_13(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim().trim());
       if(intVal<=0) {
          throw new weblogic.xml.process.SAXProcessorException("Only positive values alowed for shrink-period-minutes");
       }
       this.mbean.setShrinkPeriodMinutes(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for map-config-property-value. It appends to the "value" buffer bound by __pre_5 of
 * the enclosing map-config-property, and __post_5 reads that buffer when the parent element
 * closes.
 */
private void __post_14(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     StringBuffer name= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("name");
    
     StringBuffer value= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("value");
    
      // Appending rather than replacing means a second value element inside one
      // map-config-property is concatenated onto the first.
      value.append(contents.trim());
}

/**
 * End handler for jndi-name. It stores the trimmed text on the mbean and wraps any setter failure.
 */
private void __post_15(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setJndiName(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for resource-principal. Its own text is not stored; __post_20 and __post_6 put its
 * username and password into the "resourcePrincipal" table bound by __pre_7.
 */
private void __post_16(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    Vector initiatingPrincipals=(Vector)weblogic_xml_process_ProcessingContext.getBoundObject("initiatingPrincipals");
    Hashtable	resourcePrincipal=(Hashtable)weblogic_xml_process_ProcessingContext.getBoundObject("resourcePrincipal");
    
}

/**
 * End handler for description. The trimmed text becomes the connection factory description.
 */
private void __post_17(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setConnectionFactoryDescription(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for max-capacity. The value must be positive and at least the initial capacity the
 * mbean holds at this moment. With initial-capacity 5 already set, "3" is rejected and "5" is
 * accepted, so the outcome depends on whether initial-capacity appeared earlier in the document.
 */
private void __post_18(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim());
       if(intVal<=0) {
          throw new weblogic.xml.process.SAXProcessorException("Only positive values alowed for max-capacity");
       }
       if(intVal<this.mbean.getInitialCapacity()) {
          throw new weblogic.xml.process.SAXProcessorException("max-capacity should be greater than or equal to initial-capacity");
       }
       this.mbean.setMaxCapacity(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for connection-duration-time. It applies the same range as
 * connection-cleanup-frequency: -1 or higher.
 */
private void __post_19(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim().trim());
       if(intVal<-1) {
          throw new weblogic.xml.process.SAXProcessorException("Only values greater than -1 allowed for connection-duration-time");
       }
       this.mbean.setConnectionDurationTime(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for shrinking-enabled. Unlike the other handlers, its format failures are thrown as
 * SAXValidationException, which is declared separately from SAXProcessorException.
 */
private void __post_2(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException, weblogic.xml.process.SAXValidationException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     // Empty text is reported with its own message before the true/false check runs.
     if(contents.length()==0) {
        throw new weblogic.xml.process.SAXValidationException(".weblogic-connection-factory-dd.pool-params.shrinking-enabled. must be a non-empty string");
     }
     // The comparison uses the trimmed text and is case-sensitive, so " true" passes validation
     // but "TRUE" fails it.
     if(!("true".equals(contents) || "false".equals(contents))) {
        throw new weblogic.xml.process.SAXValidationException(".weblogic-connection-factory-dd.pool-params.shrinking-enabled. must be one of the values: true,false");
     }
     
     try
     {
       // Boolean.valueOf maps "true" to TRUE and "false" to FALSE once the check above has passed.
       this.mbean.setShrinkingEnabled(Boolean.valueOf(contents.trim()));
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for resource-username. It records the trimmed text under the key "resource-username"
 * in the current map-entry's resourcePrincipal table.
 */
private void __post_20(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     Vector initiatingPrincipals=(Vector)weblogic_xml_process_ProcessingContext.getBoundObject("initiatingPrincipals");
     Hashtable	resourcePrincipal=(Hashtable)weblogic_xml_process_ProcessingContext.getBoundObject("resourcePrincipal");
    
      resourcePrincipal.put("resource-username",contents.trim());
}

/**
 * End handler for native-libdir. It stores the trimmed text as the native library directory.
 */
private void __post_21(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setNativeLibDir(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for log-filename. It stores the trimmed text as the log file name.
 */
private void __post_22(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       String string=contents.trim();
       this.mbean.setLogFileName(string);
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for initiating-principal. Each occurrence inside one map-entry appends one more
 * name, so two initiating-principal elements give a Vector of size 2 when __post_7 runs.
 */
private void __post_23(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     Vector initiatingPrincipals=(Vector)weblogic_xml_process_ProcessingContext.getBoundObject("initiatingPrincipals");
     Hashtable	resourcePrincipal=(Hashtable)weblogic_xml_process_ProcessingContext.getBoundObject("resourcePrincipal");
    
      initiatingPrincipals.add(contents.trim());
}

/**
 * pool-params has no value of its own; each of its child elements is handled by its own numbered
 * handler.
 */
private void __post_3(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
}

/**
 * End handler for capacity-increment. The limits apply only when max-capacity minus
 * initial-capacity is positive. For example, with max 10 and initial 2 the range is 8, so 0 and 9
 * are rejected and 8 is accepted. When the range is zero or negative, any integer is stored
 * unchecked.
 */
private void __post_4(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       int intVal=Integer.parseInt(contents.trim().trim());
       // The range is read from the mbean at this moment, so it reflects only capacity elements
       // processed before this one.
       if((this.mbean.getMaxCapacity()-this.mbean.getInitialCapacity())>0&&intVal<=0) {
          throw new weblogic.xml.process.SAXProcessorException("Only positive values allowed for capacity-increment");
       }
       if((this.mbean.getMaxCapacity()-this.mbean.getInitialCapacity())>0&&intVal>(this.mbean.getMaxCapacity()-this.mbean.getInitialCapacity())) {
          throw new weblogic.xml.process.SAXProcessorException("capacity-increment should be less than or equal to ( max_capacity-initial_capacity)");
       }
       this.mbean.setCapacityIncrement(intVal);
     }
     catch(javax.management.InvalidAttributeValueException _invEx)
     {
       throw new weblogic.xml.process.SAXProcessorException(_invEx);
     }
}

/**
 * End handler for map-config-property. It copies the accumulated name and value buffers into
 * mapConfigProperties as strings. A missing name or value child leaves that side as an empty
 * string, because __pre_5 binds empty buffers.
 */
private void __post_5(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
     StringBuffer name= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("name");
    
     StringBuffer value= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("value");
    
    
    
     mapConfigProperties.put(name.toString(),value.toString());
}

/**
 * End handler for resource-password. It records the trimmed text under the key "resource-password"
 * in the same table as the username.
 */
private void __post_6(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     Vector initiatingPrincipals=(Vector)weblogic_xml_process_ProcessingContext.getBoundObject("initiatingPrincipals");
     Hashtable	resourcePrincipal=(Hashtable)weblogic_xml_process_ProcessingContext.getBoundObject("resourcePrincipal");
    
      resourcePrincipal.put("resource-password", contents.trim());
    
}

/**
 * End handler for map-entry. Every initiating principal collected by __post_23 becomes a key in
 * the "securityPrincipalMap" table, and each key maps to the same resourcePrincipal Hashtable
 * instance. A map-entry with no initiating-principal elements adds nothing.
 */
private void __post_7(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
     Vector initiatingPrincipals=(Vector)weblogic_xml_process_ProcessingContext.getBoundObject("initiatingPrincipals");
     Hashtable	resourcePrincipal=(Hashtable)weblogic_xml_process_ProcessingContext.getBoundObject("resourcePrincipal");
    
     for(Enumeration e=initiatingPrincipals.elements();e.hasMoreElements();) {
        // Because the Hashtable itself is stored rather than a snapshot, __pre_7 must bind a new
        // one for each map-entry; otherwise different entries would share one username and
        // password table.
        getHashtable("securityPrincipalMap").put(e.nextElement(),resourcePrincipal);
     }
}

/**
 * End handler for logging-enabled. There is no true/false check here: Boolean.valueOf ignores case
 * for "true" and turns any other text, including empty text, into FALSE.
 */
private void __post_8(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     try
     {
       this.mbean.setLoggingEnabled(Boolean.valueOf(contents.trim()));
     }
     catch(Exception _ex)
     {
       throw new weblogic.xml.process.SAXProcessorException(_ex);
     }
}

/**
 * End handler for map-config-property-name. It appends to the "name" buffer bound by __pre_5, so
 * two name elements inside one property are concatenated.
 */
private void __post_9(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
     throws weblogic.xml.process.SAXProcessorException {
     
    String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext);
    
     StringBuffer name= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("name");
    
     StringBuffer value= (StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("value");
    
      name.append(contents.trim());
}

/**
 * This start handler has no work to do, but preProc dispatches to a pre method for every mapped
 * number, so each number keeps one.
 */
private void __pre_1(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_10(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_11(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_12(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_13(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_14(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_15(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_16(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_17(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_18(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_19(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_2(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_20(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_21(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_22(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_23(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_3(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_4(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

/**
 * Start handler for map-config-property. Fresh buffers are bound for each property so that text
 * from one property never carries into the next. Handlers 9 and 14 fill them, and handler 5 reads
 * them.
 */
private void __pre_5(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
    weblogic_xml_process_ProcessingContext.addBoundObject(new StringBuffer(),"name");
    weblogic_xml_process_ProcessingContext.addBoundObject(new StringBuffer(),"value");
  
}

private void __pre_6(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

/**
 * Start handler for map-entry. It binds a new principal list and a new username and password table
 * for each entry. Handlers 23, 20 and 6 fill them, and __post_7 publishes them into the security
 * principal map.
 */
private void __pre_7(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
    weblogic_xml_process_ProcessingContext.addBoundObject(new Vector(),"initiatingPrincipals");
    weblogic_xml_process_ProcessingContext.addBoundObject(new Hashtable(),"resourcePrincipal");
  
}

private void __pre_8(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

private void __pre_9(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext){
  
}

/**
 * Called by the driver as an element ends. It looks up the element's path and runs the matching
 * __post_N handler; paths that are not mapped return without doing anything.
 */
public void postProc(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
throws weblogic.xml.process.SAXProcessorException {

   weblogic.utils.Debug.assert_(weblogic_xml_process_ProcessingContext!=null);
   String path=weblogic_xml_process_ProcessingContext.getPath();
   weblogic.utils.Debug.assert_(path!=null);
   Integer pathId;
   pathId=(Integer)paths.get(path);
   // Unmapped elements, including the root, are skipped silently rather than reported.
   if(pathId==null)return;
   switch(pathId.intValue()){
    case 1:
       __post_1(weblogic_xml_process_ProcessingContext);
       break;
    case 2:
       __post_2(weblogic_xml_process_ProcessingContext);
       break;
    case 3:
       __post_3(weblogic_xml_process_ProcessingContext);
       break;
    case 4:
       __post_4(weblogic_xml_process_ProcessingContext);
       break;
    case 5:
       __post_5(weblogic_xml_process_ProcessingContext);
       break;
    case 6:
       __post_6(weblogic_xml_process_ProcessingContext);
       break;
    case 7:
       __post_7(weblogic_xml_process_ProcessingContext);
       break;
    case 8:
       __post_8(weblogic_xml_process_ProcessingContext);
       break;
    case 9:
       __post_9(weblogic_xml_process_ProcessingContext);
       break;
    case 10:
       __post_10(weblogic_xml_process_ProcessingContext);
       break;
    case 11:
       __post_11(weblogic_xml_process_ProcessingContext);
       break;
    case 12:
       __post_12(weblogic_xml_process_ProcessingContext);
       break;
    case 13:
       __post_13(weblogic_xml_process_ProcessingContext);
       break;
    case 14:
       __post_14(weblogic_xml_process_ProcessingContext);
       break;
    case 15:
       __post_15(weblogic_xml_process_ProcessingContext);
       break;
    case 16:
       __post_16(weblogic_xml_process_ProcessingContext);
       break;
    case 17:
       __post_17(weblogic_xml_process_ProcessingContext);
       break;
    case 18:
       __post_18(weblogic_xml_process_ProcessingContext);
       break;
    case 19:
       __post_19(weblogic_xml_process_ProcessingContext);
       break;
    case 20:
       __post_20(weblogic_xml_process_ProcessingContext);
       break;
    case 21:
       __post_21(weblogic_xml_process_ProcessingContext);
       break;
    case 22:
       __post_22(weblogic_xml_process_ProcessingContext);
       break;
    case 23:
       __post_23(weblogic_xml_process_ProcessingContext);
       break;
    // Reachable only if paths holds a number with no case label here.
    default:
      throw new weblogic.utils.AssertionError(pathId.toString());
   }
}

/**
 * Called by the driver for an element before its children are handled. It uses the same path
 * lookup as postProc, and the bound objects created by __pre_5 and __pre_7 depend on this running
 * before the child handlers.
 */
public void preProc(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
throws weblogic.xml.process.SAXProcessorException{

   weblogic.utils.Debug.assert_(weblogic_xml_process_ProcessingContext!=null);
   String path=null;
   path=weblogic_xml_process_ProcessingContext.getPath();
   weblogic.utils.Debug.assert_(path!=null);
   Integer pathId;
   pathId=(Integer)paths.get(path);
   // As in postProc, an unmapped path needs no setup.
   if(pathId==null)return;
   switch(pathId.intValue()){
    case 1:
       __pre_1(weblogic_xml_process_ProcessingContext);
       break;
    case 2:
       __pre_2(weblogic_xml_process_ProcessingContext);
       break;
    case 3:
       __pre_3(weblogic_xml_process_ProcessingContext);
       break;
    case 4:
       __pre_4(weblogic_xml_process_ProcessingContext);
       break;
    case 5:
       __pre_5(weblogic_xml_process_ProcessingContext);
       break;
    case 6:
       __pre_6(weblogic_xml_process_ProcessingContext);
       break;
    case 7:
       __pre_7(weblogic_xml_process_ProcessingContext);
       break;
    case 8:
       __pre_8(weblogic_xml_process_ProcessingContext);
       break;
    case 9:
       __pre_9(weblogic_xml_process_ProcessingContext);
       break;
    case 10:
       __pre_10(weblogic_xml_process_ProcessingContext);
       break;
    case 11:
       __pre_11(weblogic_xml_process_ProcessingContext);
       break;
    case 12:
       __pre_12(weblogic_xml_process_ProcessingContext);
       break;
    case 13:
       __pre_13(weblogic_xml_process_ProcessingContext);
       break;
    case 14:
       __pre_14(weblogic_xml_process_ProcessingContext);
       break;
    case 15:
       __pre_15(weblogic_xml_process_ProcessingContext);
       break;
    case 16:
       __pre_16(weblogic_xml_process_ProcessingContext);
       break;
    case 17:
       __pre_17(weblogic_xml_process_ProcessingContext);
       break;
    case 18:
       __pre_18(weblogic_xml_process_ProcessingContext);
       break;
    case 19:
       __pre_19(weblogic_xml_process_ProcessingContext);
       break;
    case 20:
       __pre_20(weblogic_xml_process_ProcessingContext);
       break;
    case 21:
       __pre_21(weblogic_xml_process_ProcessingContext);
       break;
    case 22:
       __pre_22(weblogic_xml_process_ProcessingContext);
       break;
    case 23:
       __pre_23(weblogic_xml_process_ProcessingContext);
       break;
    default:
       throw new weblogic.utils.AssertionError(pathId.toString());
   }
}

/**
 * Parses the file through the driver, which calls back into preProc and postProc for each element,
 * so the mbean and tables are filled during this call.
 */
public void process(File file)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {

   driver.process(file);
}

/**
 * Same delegation as process(File), reading the descriptor from a stream.
 */
public void process(InputStream inputStream)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {

   driver.process(inputStream);
}

/**
 * Same delegation, reading character data from a Reader.
 */
public void process(java.io.Reader reader)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {

   driver.process(reader);
}

/**
 * Hands the string to the driver unchanged; the driver determines how it is interpreted.
 */
public void process(java.lang.String string)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {

   driver.process(string);
}

/**
 * Same delegation for a SAX InputSource.
 */
public void process(org.xml.sax.InputSource inputSource)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {

   driver.process(inputSource);
}

}
