package weblogic.management.configuration;

import java.util.Set;

import javax.management.InvalidAttributeValueException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.DistributedManagementException;
import weblogic.management.WebLogicMBean;

/**
 * A bean of the domain's configuration (config.xml).
 */
public interface ConfigurationMBean extends WebLogicMBean {

    /** The type of the bean, the Type key of its object name. */
    String getType();

    boolean isRegistered();

    boolean isCachingDisabled();

    String getNotes();

    void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException;

    /** Whether changes of this bean are written to config.xml. */
    boolean isPersistenceEnabled();

    void setPersistenceEnabled(boolean enabled);

    /** The names of the attributes that were set (differ from their defaults). */
    Set getSetFields();

    /** The value of the attribute as it is written to config.xml. */
    String getAttributeStringValue(String name);

    /** The bean as an element of config.xml. */
    Element getXml(Document document);
}
