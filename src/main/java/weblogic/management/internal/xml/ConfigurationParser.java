/*
 * Reads an XML configuration with a SAX parser and builds admin MBeans from it, with a Domain
 * MBean at the root. Each start tag creates an MBean, or reuses a registered one, scoped under the
 * enclosing element's object name, which is kept on a stack. It then sets the tag's XML attributes
 * on that MBean. Attribute values that refer to other MBeans are queued per object name and set
 * only at end of document, in two passes. Errors raised inside the handler travel out as
 * SAXException, and parse unwraps them into ConfigurationException while MBean notifications stay
 * disabled.
 */
package weblogic.management.internal.xml;

import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;

import org.xml.sax.AttributeList;
import org.xml.sax.DocumentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

import weblogic.apache.xerces.parsers.SAXParser;
import weblogic.common.internal.LogOutputStream;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.RepositoryMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.internal.DynamicMBeanImpl;
import weblogic.management.internal.EncryptedData;
import weblogic.management.internal.Helper;
import weblogic.management.internal.ManagementLogger;
import weblogic.management.internal.UnresolvedMBean;
import weblogic.utils.StringUtils;

/**
 * Holds the domain, repository and deferred-attribute map that its inner handler writes into;
 * parse returns the domain the handler created from the root element.
 */
public class ConfigurationParser
{
  // parsing is done with two passes.
  // the first pass parses the XML file and builds a map of unresolved
  // attributes which are then resolved in a second pass.
  private static final boolean verbose = false;
  // XML tag names
  private static final String NAME    = "Name";
  /**
   * Tag of the required root element; createAdminMBean treats it as the master MBean and
   * startElement rejects any other first tag.
   */
  private static final String DOMAIN  = "Domain";
  private static final String MAIN    = "WebLogic";

  // returned
  private DomainMBean     domain;

  /**
   * Handed to the Domain MBean as soon as that MBean is created.
   */
  private RepositoryMBean repository;

  private AdminServerMBean adminServer = null;

  /**
   * Expected domain name: it names the Domain MBean when the root element has no Name attribute,
   * and endDocument checks the created domain against it.
   */
  private String                          domainName;
  /**
   * Maps an MBean object name to the list of Attribute objects whose values are UnresolvedMBean or
   * UnresolvedMBean[]; startDocument creates it and endDocument consumes it.
   */
  private Map                             attributeMap;

  public ConfigurationParser(RepositoryMBean repository,
                             String domainName)
  {
    this.domainName = domainName;
    this.repository = repository;
  }

  /**
   * Sink for verbose() messages, which are written only when the verbose constant is true.
   */
  private LogOutputStream log = new LogOutputStream("XML Configuration Parser");

  /**
   * Runs the SAX parse and returns the domain built from the root element. A
   * ConfigurationException that the handler wrapped is rethrown as is, and an
   * InvalidAttributeValueException is reduced to its message. Anything else gets a message with
   * the line and column when the parser supplies a SAXParseException.
   */
  public DomainMBean parse(Reader config)
    throws java.io.IOException, ConfigurationException
  {
    SAXParser parser = new SAXParser();
    // A new handler per parse, so the stack and map created in startDocument belong to this run
    // only.
    parser.setDocumentHandler( new ConfigurationHandler());

    try {
      /* notifications are suspended while the configuration is loaded */
      DynamicMBeanImpl.disableNotifications();
      // Drives the callbacks: startDocument, then startElement and endElement for each element,
      // then endDocument, which resolves the deferred references.
      parser.parse( new InputSource(config));
    } catch (SAXException e0) {
      // our ConfigurationHandler reports internal configuration
      // exceptions by re-throwing SAXExceptions.

      String msg = null;

      if (e0 instanceof SAXParseException) {
          SAXParseException spe = (SAXParseException) e0;
          msg = "Error parsing configuration on line " +
                spe.getLineNumber() + ", column " +
                spe.getColumnNumber();
      } else {
          msg = "Error parsing the configuration file";
      }

      // re-throw it so the calling code can figure out what
      // went wrong.
      Throwable t1 = e0.getException();
      // Deal with exceptions we recognize since we can't throw them
      // at a more relevant time.
      if (t1 instanceof ConfigurationException) {
          // Unwrapped so callers see the handler's own message, such as the duplicate Server or
          // domain name mismatch errors.
          throw (ConfigurationException) t1;
      } else if ( t1 instanceof InvalidAttributeValueException ) {
          throw new ConfigurationException(t1.getMessage());
      } else {
          // When the SAXException wraps nothing, t1 is null and the positional or generic message
          // stands alone.
          throw new ConfigurationException(msg, t1);
      }
    } catch (Exception e0) {
      // Covers non-SAX failures such as an IOException from the Reader; these are wrapped unless
      // they are already a ConfigurationException.
      if (e0 instanceof ConfigurationException) {
          throw (ConfigurationException) e0;
      } else {
          throw new ConfigurationException("error parsing configuration file", e0);
      }
    } finally {
      // Runs on success and on failure alike, so a bad file does not leave notifications switched
      // off.
      DynamicMBeanImpl.enableNotifications();
    }
    // Holds the Domain MBean that createAdminMBean stored while handling the root element.
    return this.domain;
  }

  /**
   * SAX 1 callback handler that turns each element into an MBean; it writes the outer parser's
   * domain and attributeMap fields.
   */
  class ConfigurationHandler implements DocumentHandler
  {
      /**
       * MBean of the most recently started element; parseMBeanAttributes reads its MBeanInfo to
       * find attribute types.
       */
      WebLogicMBean currentMBean = null;
      /**
       * Object names of the open elements, innermost on top; startElement pushes and endElement
       * pops, so the top is the parent of the next element.
       */
      Stack parents;
      Locator       locator = null;

      public ConfigurationHandler()
      {
      }

      /**
       * Element text is ignored; configuration values come only from XML attributes.
       */
      public void characters(char[] ch, int start, int length) {}

      /**
       * Create an MBean giving ownership to the parent if there is one
       */
      private WebLogicObjectName createAdminMBean(String type,
                                                  WebLogicObjectName parent,
                                                  AttributeList attributeList)
                                                  throws SAXException, ConfigurationException
      {
          WebLogicObjectName objectName = null;
          try
          {
              // The admin MBean home and its server are used for every creation and lookup in this
              // method.
              MBeanHome adminMBeanHome = Admin.getAdminMBeanHome();
              RemoteMBeanServer mbs = adminMBeanHome.getMBeanServer();

              // if there is a name, use it.
              String name = attributeList.getValue( NAME );

              // Domain MBean is the master MBean.
              if (type.equals(DOMAIN)) {
                  verbose("Creating Domain MBean with name "+name);

                  // without a Name the configured domain name is used
                  if ( name == null) { name = ConfigurationParser.this.domainName; }

                  // The domain is created with its own name as the domain key, and startElement
                  // passes a null parent here; storing it in the outer domain field also marks
                  // that the root has been seen.
                  objectName = mbs.createAdminMBean( name,
                                                     DOMAIN,
                                                     (String)name, parent);
                  domain = (DomainMBean) adminMBeanHome.getMBean(objectName);

                  // Attached once, as soon as the domain MBean exists.
                  domain.setRepository( ConfigurationParser.this.repository );
                  currentMBean = domain;
              } else {
                  verbose("Creating MBean of type "+type+" with name "+name);
                  // all other mbeans are scoped by the parent name
                  String domain = ((ConfigurationParser.this.domain == null)?null:
                                   ConfigurationParser.this.domain.getName());
                  try
                  {
                      // an MBean declared without a name takes its parent's name
                      if ((name == null) && (parent != null))
                          name = parent.getName();

                      // Built to test whether an MBean with this name, type, domain and parent is
                      // already registered; a second element with the same type and name under the
                      // same parent maps to the same object name.
                      objectName = new WebLogicObjectName( name, type,domain, parent );

                      // if we have several servers we have a problem
                      if(!mbs.isRegistered(objectName) )
                      {
                          // the objectName contains the parent mbean name
                          // therefore we have to scope it appropriately.
                          objectName = mbs.createAdminMBean( name, type , domain, parent);
                      }
                      else if (objectName.getType().equals("Server")) 
                      {
                          // A repeated Server element is rejected. A repeated element of any other
                          // type reuses the registered MBean, and its attributes are applied to
                          // that MBean again.
                          throw new ConfigurationException("Server: " + objectName.getName() + " already exists," +
                                                           "make sure that you do not have duplicate copies of this Server name in your" +
                                                           " XML config file");
                      }

                      // currentMBean now refers to the new or reused MBean, so the following
                      // parseMBeanAttributes call works on it.
                      currentMBean = adminMBeanHome.getMBean( objectName );
                  }
                  catch(javax.management.InstanceNotFoundException instEx)
                  {
                      // createAdminMBean has just registered the name or confirmed it is
                      // registered, so a missing instance here is treated as an internal error.
                      throw new weblogic.utils.AssertionError( instEx );
                  }
              }

              // startElement pushes this object name as the parent for nested elements.
              return currentMBean.getObjectName();
          }
          catch (Exception ex)
          {
              // Every failure, including the duplicate Server error, is rewrapped with the type,
              // parent and object name for context.
              throw new ConfigurationException("Error creating mbean, type: "+type+", parent: "+parent+
                                               ", objectName: "+objectName+" while parsing XML config file", ex);
          }
      }

      /**
       * perform 2 phase resolution of attributes. some attributes have to be handled later.
       */
      public void endDocument()
        throws SAXException
      {
          try {
            // Phase one sets the references of MBeans whose queued list has no Targets attribute.
            // Phase two sets those whose list has one, so all other references are in place before
            // any targets are assigned.
            resolveMBeanAttributes(false);
            resolveMBeanAttributes(true);
          } catch (ConfigurationException ce) {
            throw new SAXException("A remote exception occured while resolving attributes", ce);
          }

          // A Name on the root element must equal the name passed to the constructor; for example,
          // expected "mydomain" with Name="other" fails.
          if (!ConfigurationParser.this.domain.getName().equals( ConfigurationParser.this.domainName) ) {
            throw new SAXException( new ConfigurationException("domain name mismatch: "+
                    ConfigurationParser.this.domainName+ ", "+
                    ConfigurationParser.this.domain.getName() ));
          }
      }

      /**
       * called during element parsing
       */
      public void endElement(String tag)
        throws SAXException
      {
        // Removes the object name pushed by the matching startElement, so the enclosing element
        // becomes the parent again.
        if (!parents.isEmpty()) parents.pop();
      }

      public MBeanOperationInfo getAdder(WebLogicObjectName mbean,
          Attribute attribute)
          throws ConfigurationException
      {
        // Returns null for every input, which leaves adderOp null and skips the invoke step in
        // resolveMBeanAttributes.
        return null;
      }

      WebLogicMBean getCurrentMBean()
      {
          return currentMBean;
      }

      public void ignorableWhitespace(char[] ch, int start, int length) {}

      /**
       * Converts each XML attribute of an element to a typed JMX Attribute for objectName. Plain
       * values are set at once; references to other MBeans are queued in attributeMap for
       * endDocument. Empty values are skipped, so nothing is set for them.
       */
      private void parseMBeanAttributes(ObjectName objectName,
                                        AttributeList attributeList,
                                        WebLogicObjectName parent)
                                        throws ConfigurationException,
                                               InvalidAttributeValueException

      {
        // now set the attributes on the corresponding MBean
        String domain = (ConfigurationParser.this.domain == null)?null:ConfigurationParser.this.domain.getName();
        // Fallback domain name for decryption and typed-value conversion when no Domain MBean is
        // set.
        if (domain == null) domain = "mydomain";

        int len = attributeList.getLength();
        for (int ii = 0; ii < len; ii++)
        {
          Attribute attribute = null;
          // so that we can pass ConfigurationExceptions
          try {
            String name = attributeList.getName(ii);
            // The name must match an attribute in the current MBean's metadata, or the element is
            // rejected with its Name and Type in the message.
            MBeanAttributeInfo ai = Helper.getReadAttribute(name, currentMBean.getMBeanInfo());

            if (ai == null) {
                throw new ConfigurationException("Unknown attribute " + name + " for " + objectName.getKeyProperty("Name") + ", type " + objectName.getKeyProperty("Type") );
            }

            String value = attributeList.getValue(ii);
            // Skips both null and empty values, as the else branch shows.
            if (!StringUtils.isEmptyString(value))
            {
                // override if there is a system property for root directory
                if ((((WebLogicObjectName)objectName).getType().equals("Server")) && (name.equals("RootDirectory"))) {
                  // For a Server's RootDirectory, the weblogic.RootDirectory system property takes
                  // priority over the file; without that property, the process working directory
                  // is used. A differing file value is logged and replaced; for example,
                  // RootDirectory="/old" with the property set to "/srv/wl" becomes "/srv/wl".
                  String rootDirFromProp = System.getProperty("weblogic.RootDirectory");

                  if (rootDirFromProp != null) {
                    if (!new File(rootDirFromProp).equals(new File(value))) {
                      ManagementLogger.logInvalidRootDirectory(value,rootDirFromProp);
                      value = rootDirFromProp;
                    }
                  } else {
                    String currentDir = System.getProperty("user.dir");
                    if (!new File(currentDir).equals(new File(value))) {
                      ManagementLogger.logInvalidRootDirectory(value,currentDir);
                      value = currentDir;
                    }
                  }
                }
                // Encrypted attributes are decrypted with the domain name before type conversion;
                // the cast requires the metadata to be ExtendedAttributeInfo.
                if (((ExtendedAttributeInfo)ai).isEncrypted()) {
                  value = EncryptedData.decrypt(domain, value);
                }
                // Handle single-valued and multi-valued and arrays
                Object typedValue = Helper.getTypedValue( ai, value, domain, parent, false);
                // The typed value is an UnresolvedMBean, or an array of them, when the attribute
                // names other MBeans, as tested below.
                attribute = new Attribute(name, typedValue );
            }
            else
            {
                // empty values are skipped
                continue;
            }
          } catch (ConfigurationException ex0) {
              // Rethrown unchanged so its message is not nested inside another
              // ConfigurationException.
              throw ex0;

          } catch (Exception ex) {
              throw new ConfigurationException(ex);
          }

          // Deferring lets a reference name an MBean whose element appears later in the file,
          // because registration is checked only at endDocument.
          if ((attribute.getValue() instanceof UnresolvedMBean) ||
              (attribute.getValue() instanceof UnresolvedMBean[]))
          {
            // get the map from the parser that can store the unresolved attributes
            List list = (List) attributeMap.get(objectName);

            // The first deferred attribute for an MBean creates its list; later ones append to it
            // in document order.
            if (list == null)
            {
              list = new ArrayList();
              attributeMap.put(objectName, list);
            }

            list.add(attribute);
          }
          else
          {
            MBeanServer mbs = Admin.getAdminMBeanHome().getMBeanServer();
            try
            {
              mbs.setAttribute(objectName, attribute);
            } catch (Exception e) {
              // InvalidAttributeValueException passes through so parse can report its message
              // alone; other failures are wrapped with the attribute, value and object name.
              if (e instanceof InvalidAttributeValueException) {
                throw (InvalidAttributeValueException) e;
              } else {
                  throw new ConfigurationException("Error setting attribute " +
                                               attribute.getName() + " to value " +
                                               attribute.getValue() + " for " +
                                               objectName, e);
              }
            }
          }
        }
      }

      /**
       * called during element parsing
       */
      public void processingInstruction(String target, String data)
      {
      }

      /**
       * Applies the deferred references for one pass; each MBean's whole list is handled in the
       * pass chosen by whether the list contains a Targets attribute. Every reference must name a
       * registered MBean, or a ConfigurationException names the reference.
       */
      private void resolveMBeanAttributes(boolean onSecondPass)
          throws ConfigurationException
        {
          verbose("RESOLVING " + ((onSecondPass)?"phase 2":"phase 1"));
          for( Iterator it = attributeMap.keySet().iterator(); it.hasNext();)
          {
              WebLogicObjectName objectName = (WebLogicObjectName) it.next();
              List list = (List) attributeMap.get( objectName );
              // Set when any queued attribute for this MBean is named Targets; a list holding Pool
              // and Targets is handled entirely in phase two.
              boolean hasTargets = false;
              for(int ii=0; ii < list.size(); ii++) {
                  verbose("looking at "+((Attribute)list.get(ii)).getName());
                  if (((Attribute)list.get(ii)).getName().equals("Targets")) {
                      hasTargets = true;
                      verbose("found Targets in "+objectName);
                  }
              }
              if (((!onSecondPass) && (!hasTargets)) ||
                  (onSecondPass && hasTargets)) {
                  for( Iterator iter = list.iterator(); iter.hasNext();)
                  {
                    Attribute attribute = (Attribute) iter.next();
                    MBeanOperationInfo adderOp = null;

                    if (attribute.getValue() instanceof UnresolvedMBean) {
                      // handle xxxRef
                      UnresolvedMBean unresolved = (UnresolvedMBean) attribute.getValue();

                      MBeanServer mbs = null;
                      mbs = Admin.getAdminMBeanHome().getMBeanServer();

                      try {
                          // By now every element has been parsed, so an unregistered name is a
                          // dangling reference in the file.
                          if (!mbs.isRegistered(unresolved.getObjectName()))
                              throw new ConfigurationException("undefined mbean reference: " + unresolved.getUnresolvedObjectName() );
                      } catch ( InstanceNotFoundException e) {
                          throw new ConfigurationException("undefined mbean reference: " + unresolved.getUnresolvedObjectName() );
                      }

                      try {
                          // Replaces the placeholder with the real object name before the set.
                          attribute = new Attribute(attribute.getName(), unresolved.getObjectName());
                      } catch (InstanceNotFoundException e) {
                          throw new ConfigurationException("undefined mbean reference: " + unresolved.getUnresolvedObjectName() );
                      }
                      adderOp = getAdder(objectName, attribute);
                    }
                    else if (attribute.getValue() instanceof UnresolvedMBean[])
                    {
                        UnresolvedMBean[] unresolved = (UnresolvedMBean[]) attribute.getValue();
                        // Resolved element by element; a single missing reference fails the whole
                        // attribute.
                        WebLogicObjectName resolved[] = new WebLogicObjectName[unresolved.length];
                        try
                        {
                            for (int ii = 0; ii < resolved.length; ii++) {
                                WebLogicObjectName oname = unresolved[ii].getObjectName();
                                MBeanServer mbs = Admin.getAdminMBeanHome().getMBeanServer();
                                if (!mbs.isRegistered(oname))
                                    throw new ConfigurationException("undefined mbean reference: " + oname);
                                resolved[ii] = oname;
                            }
                            attribute = new Attribute(attribute.getName(), resolved);
                        } catch (InstanceNotFoundException ie) {
                            throw new ConfigurationException("undefined mbean reference: " + attribute.getName() );
                        }

                    }

                    // Prefix built before the set, so every failure below reports the attribute,
                    // its resolved value and the owning MBean.
                    StringBuffer failbuf = new StringBuffer();
                    failbuf.append("setting ");
                    failbuf.append( attribute.getName() );
                    failbuf.append(" with value ");
                    failbuf.append( attribute.getValue() );
                    failbuf.append(" for mbean ");
                    failbuf.append( objectName.toString() );

                    try {
                      MBeanServer mbs = Admin.getAdminMBeanHome().getMBeanServer();
                      mbs.setAttribute(objectName, attribute);
                      if (adderOp != null) {
                        WebLogicObjectName value = (WebLogicObjectName)attribute.getValue();
                        String opname   = adderOp.getName();
                        // The referenced MBean is invoked with this MBean's object name as the
                        // only argument; the signature types come from the operation's parameter
                        // info.
                        Object []params = {objectName};
                        MBeanParameterInfo []pInfos = adderOp.getSignature();
                        String []sig = new String[pInfos.length];
                        for(int ii=0; ii < sig.length; ii++) {
                          sig[ii] = pInfos[ii].getType();
                        }
                        mbs.invoke( value, opname, params, sig );
                      }
                    }
                    catch (InstanceNotFoundException ie) {
                        throw new ConfigurationException(failbuf.toString(), ie);
                    } catch (AttributeNotFoundException e) {
                        throw new ConfigurationException(failbuf.toString(), e);
                    } catch (InvalidAttributeValueException e) {
                        throw new ConfigurationException(failbuf.toString(), e);
                    } catch (MBeanException e) {
                        // Passes on the MBean's own exception rather than its JMX wrapper.
                        throw new ConfigurationException(failbuf.toString(), e.getTargetException());
                    } catch (ReflectionException e) {
                        throw new ConfigurationException(failbuf.toString(), e);
                    } catch (RuntimeErrorException e) {
                        // A RuntimeErrorException wraps a java.lang.Error from the MBean; its
                        // stack trace is printed and the JVM exits with status 1 instead of
                        // raising a ConfigurationException.
                        e.getTargetError().printStackTrace();
                        System.exit(1);
                    } catch (Exception e) {
                        throw new ConfigurationException(failbuf.toString(), e);
                    }
                  }
              }
          }
        }

      /**
       * called during element parsing
       */
      public void setDocumentLocator(Locator locator) {
          this.locator = locator;
      }

      /**
       * called during element parsing
       */
      public void startDocument()
      {
        // A fresh map and stack for each document, so nothing carries over from an earlier parse.
        attributeMap = new HashMap();
        parents      = new Stack();
      }

      /**
       * called during element parsing
       */
      public void startElement(String tag, AttributeList attrs)
          throws SAXException
      {
        WebLogicObjectName parent   = null;

        // The top of the stack is the enclosing element's MBean; for the root element, parent
        // stays null.
        if (!parents.empty()) {
          Object lastParent = parents.peek();
          parent = (WebLogicObjectName) lastParent;
        }
        verbose("parsing "+tag+" entity.");

        // create an mbean for processing
        WebLogicObjectName thisObjectName = null;
        // The tag name is the MBean type; for example, a Server tag with Name "s1" creates a
        // Server MBean named s1.
        String type = tag;

        try
        {
          // Until the domain exists, only a Domain tag is accepted, so the root element must be
          // Domain.
          if (domain == null)
          {
            if (type.equals(DOMAIN)) {
                thisObjectName = createAdminMBean( type, null, attrs);
            } else throw new SAXException("first entity must be  " + DOMAIN + " it is: " + type);
          }
          else {
              thisObjectName = createAdminMBean( type, parent, attrs);
          }

          // Runs after creation, because attribute lookup uses the currentMBean set by
          // createAdminMBean.
          parseMBeanAttributes( thisObjectName, attrs, parent);
        }
        catch (ConfigurationException ex) {
            // Wrapped so they can pass through the SAX interface; parse unwraps them.
            throw new SAXException(ex);
        }
        catch (InvalidAttributeValueException ex) {
          throw new SAXException(ex);
        }

        // Reached only after creation and attribute setting succeed, since any failure above ends
        // the parse first.
        parents.push(thisObjectName);
      }


      /**
       * Writes to the parser's log only when the verbose constant is true.
       */
      private void verbose( String msg ) {
        if ( verbose )
          log.println(msg);
      }
  }
}
