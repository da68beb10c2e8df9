/*
 * A CMField with the CMP flag set, built either from explicit values or by looking up its column
 * in a deployment descriptor.
 */
package weblogic.tools.marathon.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp11.FieldMapMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean;

/**
 * Represents a CMP field.
 * 
 * <P>Represents a CMP field.  In this implementation fields are their properties.</P>
 *  
 */
public class CMPField extends CMField {
   
   public CMPField(String name, String type, String column, String columnType) {
      super(name, type, column, columnType, true);
   }
   
   /**
    * Finds the column by scanning the RDBMS bean's field maps. Because the loop never breaks, the
    * last map naming this field wins, and no match leaves the column null. Type and column type
    * stay null. A null RDBMS bean fails the assertion with a RuntimeException.
    */
   public CMPField(CompositeMBeanDescriptor descriptor, String name) {
   	super(name, null, null, null, true);
   	String type = null; // the type is left unset here
   	String column = null;
   	
   	Debug.assert_(descriptor.getRDBMSBean() != null);
   	
    	// Anything that is not the CMP 1.1 descriptor type is cast to the CMP 2.0 type.
    	if (descriptor.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean) {
    		// CMP 1.1
    		FieldMapMBean[] maps = ((WeblogicRDBMSBeanMBean)descriptor.getRDBMSBean()).getFieldMaps();
    		for (int i = 0; i < maps.length; i++) {
    			if (maps[i].getCMPField().equals(name))
    				column = maps[i].getDBMSColumn();
    		}
    		
    	} else {
    		// CMP 2.0
          weblogic.management.descriptors.cmp20.FieldMapMBean[] maps = ((weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)descriptor.getRDBMSBean()).getFieldMaps();
    		for (int i = 0; i < maps.length; i++) {
    			if (maps[i].getCMPField().equals(name))
    				column = maps[i].getDBMSColumn();
    		}
    	}
   	
   	this.setName(name);
   	this.setType(type);
   	this.setColumn(column);
   	this.setColumnType(null);
   }
  
   private static void print(String msg) {
      System.out.println("[CMPField] " + msg);
   }
  
}
