package weblogic.management.snmp.agent;

import java.util.EventObject;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

import com.adventnet.snmp.snmp2.agent.RegistrationListener;
import com.adventnet.snmp.snmp2.agent.TrapGenListener;

import weblogic.management.WebLogicMBean;

/**
 * A table of the agent's MIB served from the configuration MBeans of one type in the domain:
 * root.TABLE.COLUMN.INDEX, a row for each MBean, indexed by its name (an SNMP string index), a
 * column for each of the attributes, numbered from 1. The handler registers its table with the
 * agent when the agent is added as its registration listener.
 */
public abstract class TableRequestHandler {

  private final OID table;
  private final String type;
  private final String[] attributes;

  protected TableRequestHandler(int table, String type, String[] attributes) {
    this.table = new OID(TrapUtil.ENTERPRISE).append(table);
    this.type = type;
    this.attributes = attributes;
  }

  public void addRegistrationListener(RegistrationListener listener) {
    listener.registrationPerformed(new EventObject(this));
  }

  /** The handler keeps no listeners: a registration, once made, is the listener's to hold. */
  public void removeRegistrationListener(RegistrationListener listener) {
  }

  /** The table is read-only: it asks for no traps, so it keeps no trap listeners. */
  public void addTrapGenListener(TrapGenListener listener) {
  }

  public void removeTrapGenListener(TrapGenListener listener) {
  }

  /** The MBeans of the table's type in the domain, by name. */
  private Map rows() {
    Map rows = new TreeMap();
    for (Iterator it = ServerMap.adminMBH.getMBeansByType(type).iterator(); it.hasNext(); ) {
      WebLogicMBean bean = (WebLogicMBean) it.next();
      rows.put(bean.getName(), bean);
    }
    return rows;
  }

  /** Adds the OIDs of the table's objects to the set. */
  void addObjects(Set oids) {
    for (Iterator it = rows().keySet().iterator(); it.hasNext(); ) {
      OID index = BEA_WEBLOGIC_MIB.stringToIndex((String) it.next());
      for (int c = 1; c <= attributes.length; c++) oids.add(new OID(table).append(c).append(index));
    }
  }

  /** The value of the object, or null when the table has no such object. */
  Variable get(OID oid) {
    if (!oid.startsWith(table) || oid.size() < table.size() + 2) return null;
    int column = oid.get(table.size());
    String name = BEA_WEBLOGIC_MIB.indexToString(oid, table.size() + 1);
    Object bean = name == null ? null : rows().get(name);
    if (bean == null || column < 1 || column > attributes.length) return null;
    Object value = BEA_WEBLOGIC_MIB.attribute(bean, type, attributes[column - 1]);
    return value == null ? null : BEA_WEBLOGIC_MIB.toVariable(value);
  }
}
