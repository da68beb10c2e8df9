package weblogic.connector.deploy.dd.xml;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * Loads the ra.xml of a resource adapter (Connector 1.0) by a SAX walk: on the end of each known
 * element its text goes into the mbean, or into the tables of DDLoader (configProperties maps a
 * property name to a Hashtable with "Type" and "Value"; authMechanisms and securityPermissions
 * collect the mechanism types and permission specs).
 */
public final class RarLoader_Connector10 extends DDLoader implements weblogic.xml.process.XMLProcessor, weblogic.xml.process.InProcessor {

private final static Map paths=new HashMap();
private weblogic.xml.process.ProcessorDriver driver;

static {
  paths.put(".connector.display-name.",new Integer(1));
  paths.put(".connector.description.",new Integer(2));
  paths.put(".connector.icon.small-icon.",new Integer(3));
  paths.put(".connector.icon.large-icon.",new Integer(4));
  paths.put(".connector.vendor-name.",new Integer(5));
  paths.put(".connector.spec-version.",new Integer(6));
  paths.put(".connector.eis-type.",new Integer(7));
  paths.put(".connector.version.",new Integer(8));
  paths.put(".connector.license.description.",new Integer(9));
  paths.put(".connector.resourceadapter.managedconnectionfactory-class.",new Integer(10));
  paths.put(".connector.resourceadapter.connectionfactory-interface.",new Integer(11));
  paths.put(".connector.resourceadapter.connectionfactory-impl-class.",new Integer(12));
  paths.put(".connector.resourceadapter.connection-interface.",new Integer(13));
  paths.put(".connector.resourceadapter.transaction-support.",new Integer(14));
  paths.put(".connector.resourceadapter.config-property.",new Integer(15));
  paths.put(".connector.resourceadapter.config-property.config-property-name.",new Integer(16));
  paths.put(".connector.resourceadapter.config-property.config-property-type.",new Integer(17));
  paths.put(".connector.resourceadapter.config-property.config-property-value.",new Integer(18));
  paths.put(".connector.resourceadapter.authentication-mechanism.authentication-mechanism-type.",new Integer(19));
  paths.put(".connector.resourceadapter.security-permission.security-permission-spec.",new Integer(20));
}

public RarLoader_Connector10(){
  this(true);
}

public RarLoader_Connector10(boolean validating){
   driver=new weblogic.xml.process.ProcessorDriver(this, publicId, localDTDResourceName, validating);
}

private static final String publicId="-//Sun Microsystems, Inc.//DTD Connector 1.0//EN";
private static final String localDTDResourceName="/weblogic/connector/deploy/dd/xml/connector_1_0.dtd";

public void preProc(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
throws weblogic.xml.process.SAXProcessorException{
   weblogic.utils.Debug.assert_(weblogic_xml_process_ProcessingContext!=null);
   Integer pathId=(Integer)paths.get(weblogic_xml_process_ProcessingContext.getPath());
   if(pathId==null)return;
   if(pathId.intValue()==15){
      // Fresh buffers for each config-property; its child elements fill them.
      weblogic_xml_process_ProcessingContext.addBoundObject(new StringBuffer(),"name");
      weblogic_xml_process_ProcessingContext.addBoundObject(new StringBuffer(),"type");
      weblogic_xml_process_ProcessingContext.addBoundObject(new StringBuffer(),"value");
   }
}

public void postProc(weblogic.xml.process.ProcessingContext weblogic_xml_process_ProcessingContext)
throws weblogic.xml.process.SAXProcessorException {
   weblogic.utils.Debug.assert_(weblogic_xml_process_ProcessingContext!=null);
   Integer pathId=(Integer)paths.get(weblogic_xml_process_ProcessingContext.getPath());
   if(pathId==null)return;
   String contents=weblogic.xml.process.Functions.value(weblogic_xml_process_ProcessingContext).trim();
   try {
     switch(pathId.intValue()){
      case 1: this.mbean.setDisplayName(contents); break;
      case 2: this.mbean.setDescription(contents); break;
      case 3: this.mbean.setSmallIcon(contents); break;
      case 4: this.mbean.setLargeIcon(contents); break;
      case 5: this.mbean.setVendorName(contents); break;
      case 6: this.mbean.setSpecVersion(contents); break;
      case 7: this.mbean.setEisType(contents); break;
      case 8: this.mbean.setVersion(contents); break;
      case 9: this.mbean.setLicenseDescription(contents); break;
      case 10: this.mbean.setManagedConnectionFactoryClass(contents); break;
      case 11: this.mbean.setConnectionFactoryInterface(contents); break;
      case 12: this.mbean.setConnectionFactoryImpl(contents); break;
      case 13: this.mbean.setConnectionInterface(contents); break;
      case 14:
        if(!("NoTransaction".equals(contents) || "LocalTransaction".equals(contents) || "XATransaction".equals(contents))) {
           throw new weblogic.xml.process.SAXValidationException(".connector.resourceadapter.transaction-support. must be one of the values: NoTransaction,LocalTransaction,XATransaction");
        }
        this.mbean.setTransactionSupport(contents);
        break;
      case 15: {
        Hashtable keyData=new Hashtable();
        keyData.put("Type",weblogic_xml_process_ProcessingContext.getBoundObject("type").toString());
        keyData.put("Value",weblogic_xml_process_ProcessingContext.getBoundObject("value").toString());
        getHashtable("configProperties").put(weblogic_xml_process_ProcessingContext.getBoundObject("name").toString(),keyData);
        break;
      }
      case 16: ((StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("name")).append(contents); break;
      case 17: ((StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("type")).append(contents); break;
      case 18: ((StringBuffer)weblogic_xml_process_ProcessingContext.getBoundObject("value")).append(contents); break;
      case 19: authMechanisms.add(contents); break;
      case 20: securityPermissions.add(contents); break;
      default:
        throw new weblogic.utils.AssertionError(pathId.toString());
     }
   } catch(weblogic.xml.process.SAXProcessorException _spe) {
     throw _spe;
   } catch(Exception _ex) {
     throw new weblogic.xml.process.SAXProcessorException(_ex);
   }
}

public void process(File file)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {
   driver.process(file);
}

public void process(InputStream inputStream)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {
   driver.process(inputStream);
}

public void process(java.io.Reader reader)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {
   driver.process(reader);
}

public void process(java.lang.String string)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {
   driver.process(string);
}

public void process(org.xml.sax.InputSource inputSource)
throws java.io.IOException, weblogic.xml.process.XMLParsingException,weblogic.xml.process.XMLProcessingException {
   driver.process(inputSource);
}

}
