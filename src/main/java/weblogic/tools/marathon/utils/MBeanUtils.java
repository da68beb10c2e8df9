/*
 * Static edits of EJB deployment-descriptor MBeans: CMP fields and their RDBMS column mappings,
 * container-transaction method entries, and CMR field names. Descriptor arrays are searched
 * linearly by name. Removals build an array one shorter with removeIndexFromArray and store it
 * back through the matching setter. Column mappings are handled only for WeblogicRDBMSBeanMBean
 * RDBMS beans; for any other kind, Debug.assert__2 is called with false and the method returns.
 * The CMP methods cast the bean to EntityMBean, so they expect entity beans.
 */
package weblogic.tools.marathon.utils;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.FieldMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.utils.Debug;

public class MBeanUtils {
  /**
   * Works in two steps: it ensures the entity bean has the CMP field, then ensures a field map
   * binds it to the column. For example, field "balance" with column "BAL" updates an existing
   * balance map's column, or else adds a new map.
   */
  public static void addOrReplaceCMPField(CompositeMBeanDescriptor cmbd, String fieldName, 
					  String dbmsColumn) {
    // Add CMP field if necessary
    if (findCMPField(cmbd, fieldName) == null) {
      // create it
      CMPFieldMBean mBean = new CMPFieldMBeanImpl();
      mBean.setFieldName(fieldName);
      // add it to the bean
      ((EntityMBean) cmbd.getBean()).addCMPField(mBean);
    }

    // Set dbms mapping
    WeblogicRDBMSBeanMBean rdbmsBean = null;
    if (cmbd.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean)
      rdbmsBean = (WeblogicRDBMSBeanMBean) cmbd.getRDBMSBean();
    else {
      // By this point step one may already have added the CMP field, even though no mapping is
      // written.
      Debug.assert__2(false, "CMP 1.1 EJB NOT IMPLEMENTED");
      return;
    }

    FieldMapMBean existingFieldMap = null;
    FieldMapMBean[] allFieldMaps = rdbmsBean.getFieldMaps();
    for (int ctr = 0; ctr < allFieldMaps.length; ctr++) {
      if (allFieldMaps[ctr].getCMPField().equals(fieldName)) {
	existingFieldMap = allFieldMaps[ctr];
	break;
      }
    }
    if (existingFieldMap != null)
      existingFieldMap.setDBMSColumn(dbmsColumn);
    else {
      FieldMapMBean newFieldMap = new FieldMapMBeanImpl();
      newFieldMap.setCMPField(fieldName);
      newFieldMap.setDBMSColumn(dbmsColumn);
      rdbmsBean.addFieldMap(newFieldMap);
    }
  }

  /**
   * Because both names are equal, an existing CMR field keeps its name and gets the new type; if
   * no relationship role has that name, nothing changes.
   */
  public static void addOrReplaceCMRField(CompositeMBeanDescriptor cmbd, String cmrField, 
					  String cmrFieldType) {
    // Simply call rename with both names being equal
    renameCMRField(cmbd, cmrField, cmrField, cmrFieldType);
  }

  /**
   * The scan does not stop at the first match: every matching method entry in every container
   * transaction is replaced, and that transaction's attribute is set. Only when nothing matches is
   * a new container transaction with this single method added.
   */
  public static void addOrReplaceMethodMBean(AssemblyDescriptorMBean assemblyDescriptor, 
					     MethodMBean methodBean, String txAttribute) {
    boolean found = false;
    ContainerTransactionMBean txBean = null;
    for (int ctr = 0; ctr < assemblyDescriptor.getContainerTransactions().length; ctr++) {
      txBean = assemblyDescriptor.getContainerTransactions()[ctr];
      for (int ctr2 = 0; ctr2 < txBean.getMethods().length; ctr2++) {
	if (areIdenticalMethods(txBean.getMethods()[ctr2], methodBean)) {
          found = true;
	  txBean.getMethods()[ctr2] = methodBean;
	  txBean.setTransAttribute(txAttribute);
	}
      }
    }
    // if can't find it, add it
    if (!found) {
      ppp("ADDING NEW METHOD");
      txBean = new ContainerTransactionMBeanImpl();
      txBean.setTransAttribute(txAttribute);
      txBean.addMethod(methodBean);
      assemblyDescriptor.addContainerTransaction(txBean);
    }
  }

  /**
   * Methods match when their names are equal and their parameter lists are equal element by
   * element in order; foo(java.lang.String) and foo(int) differ. A null parameter list only
   * matches another null list.
   */
  public static boolean areIdenticalMethods(MethodMBean m1, MethodMBean m2) {
    if (m1.getMethodName().equals(m2.getMethodName())) {
      MethodParamsMBean params1 = m1.getMethodParams();
      MethodParamsMBean params2 = m2.getMethodParams();
      // both methods with no params
      if (params1 == null && params2 == null)
	return true;
      if ((params1 == null && params2 != null) ||
	  (params1 != null && params2 == null))
	return false;
      // Now both methods have some params compare them
      if (params1.getMethodParams().length != params2.getMethodParams().length)
	return false;
      for (int ctr = 0; ctr < params1.getMethodParams().length; ctr++) {
	if (!params1.getMethodParams()[ctr].equals(params2.getMethodParams()[ctr]))
	  return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Returns the first CMP field with this name, or null if there is none.
   */
  private static CMPFieldMBean findCMPField(CompositeMBeanDescriptor cmbd, String fieldName) {
    CMPFieldMBean result = null;
    CMPFieldMBean[] fields = ((EntityMBean) cmbd.getBean()).getCMPFields();
    for (int ctr = 0; ctr < fields.length; ctr++) {
      if (fields[ctr].getFieldName().equals(fieldName)) {
	result = fields[ctr];
	break;
      }
    }
    return result;
  }

  /**
   * Exercises removeIndexFromArray: removing index 2 from Alpha, Bravo, Charlie, Delta prints
   * Alpha, Bravo, Delta.
   */
  public static void main(String args[]) {
    String[] s = { "Alpha", "Bravo", "Charlie", "Delta" };
    String[] s2 = new String[s.length-1];
    removeIndexFromArray(2, s, s2);
    for (int ctr = 0; ctr < s2.length; ctr++)
      System.out.println(s2[ctr]);
  }

  private static void ppp(String msg) {
    System.out.println("[MBeanUtils] "+msg);
  }

  /**
   * The field-map removal runs whether or not a CMP field with this name was found.
   */
  public static void removeCMPField(CompositeMBeanDescriptor cmbd, String fieldName) {
    // First remove CMPField
    EntityMBean ebean = (EntityMBean) cmbd.getBean();
    CMPFieldMBean[] cmpFields = ebean.getCMPFields();
    CMPFieldMBean[] temp = null;
    for (int ctr = 0; ctr < cmpFields.length; ctr++) {
      if (cmpFields[ctr].getFieldName().equals(fieldName)) {
	temp = new CMPFieldMBean[cmpFields.length - 1];
	removeIndexFromArray(ctr, cmpFields, temp);
	ebean.setCMPFields(temp);
      }
    }
    // In all cases remove any mapping to the field in rdbms
    // RDBMS bean
    WeblogicRDBMSBeanMBean rdbms = null;
    if (cmbd.getRDBMSBean() instanceof WeblogicRDBMSBeanMBean)
      rdbms = (WeblogicRDBMSBeanMBean) cmbd.getRDBMSBean();
    else {
      Debug.assert__2(false, "CMP 1.1 EJB NOT IMPLEMENTED");
      return;
    }
    FieldMapMBean[] fieldMaps = rdbms.getFieldMaps();
    for (int ctr = 0; ctr < fieldMaps.length; ctr++) {
      if (fieldMaps[ctr].getCMPField().equals(fieldName)) {
	FieldMapMBean[] tempFieldMap = new FieldMapMBean[fieldMaps.length - 1];
	removeIndexFromArray(ctr, fieldMaps, tempFieldMap);
	rdbms.setFieldMaps(tempFieldMap);
      }
    }
  }

  /**
   * fillIn must have length original.length - 1. Entries before the index are copied as they are,
   * and later entries shift left by one. For four entries and index 2, fillIn receives entries 0,
   * 1 and 3.
   */
  private static void removeIndexFromArray(int indexToRemove, Object[] original, Object[] fillIn) {
    for (int ctr = 0; ctr < indexToRemove; ctr++)
      fillIn[ctr] = original[ctr];
    for (int ctr = indexToRemove; ctr < original.length - 1; ctr++)
      fillIn[ctr] = original[ctr+1];
  }

  /**
   * For each container transaction that holds a matching method: if that method is its only
   * method, the whole container transaction is dropped; otherwise the method is dropped from its
   * method list.
   */
  public static void removeMethodFromAssemblyDescriptor(AssemblyDescriptorMBean assemblyDescriptor, 
						       MethodMBean methodBean) {
    for (int ctr = 0; ctr < assemblyDescriptor.getContainerTransactions().length; ctr++) {
      Debug.assert_(assemblyDescriptor.getContainerTransactions()[ctr] != null);
      MethodMBean[] methods = assemblyDescriptor.getContainerTransactions()[ctr].getMethods();
      MethodMBean[] tempMethods = null;
      tempMethods = new MethodMBean[methods.length - 1];
      for (int ctr2 = 0; ctr2 < methods.length; ctr2++) {
	if (areIdenticalMethods(methods[ctr2], methodBean)) {
	  if (assemblyDescriptor.getContainerTransactions()[ctr].getMethods().length == 1){
	    ContainerTransactionMBean[] temp = 
	      new ContainerTransactionMBean[assemblyDescriptor.getContainerTransactions().length-1];
	    MBeanUtils.removeIndexFromArray(ctr, assemblyDescriptor.getContainerTransactions(), temp);
	    assemblyDescriptor.setContainerTransactions(temp);
	    // After a removal the following entries shift down by one, so the index steps back to
	    // re-examine this position.
	    ctr--;
          }
	  else {
	    MBeanUtils.removeIndexFromArray(ctr2, methods, tempMethods);
	    assemblyDescriptor.getContainerTransactions()[ctr].setMethods(tempMethods);
          }
        }
      }
    }
  }

  /**
   * Every relationship is checked at role 0 and role 1, so each relationship is expected to have
   * both roles. Each role whose CMR field is named oldName gets the new name and the new type.
   */
  public static void renameCMRField(CompositeMBeanDescriptor cmbd, String oldName, 
				    String newName, String newTypeName) {
    // CMR RENAME
    EJBRelationMBean[] relations = ((EJBJarMBean) cmbd.getEJBDescriptor().getEJBJarMBean()).
      getRelationships().getEJBRelations();
    for (int ctrX = 0; ctrX < relations.length; ctrX++) {
      // check source
      CMRFieldMBean cmrField = relations[ctrX].getEJBRelationshipRoles()[0].getCMRField();
      if (cmrField != null && cmrField.getCMRFieldName().equals(oldName)) {
	cmrField.setCMRFieldName(newName);
	cmrField.setCMRFieldType(newTypeName);
      }
      // check dest
      cmrField = relations[ctrX].getEJBRelationshipRoles()[1].getCMRField();
      if (cmrField != null && cmrField.getCMRFieldName().equals(oldName)) {
	cmrField.setCMRFieldName(newName);
	cmrField.setCMRFieldType(newTypeName);
      }
    }
  }

}
