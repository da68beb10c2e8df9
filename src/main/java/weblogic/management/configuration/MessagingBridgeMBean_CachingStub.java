/*
 * Wraps a MessagingBridgeMBean delegate so that repeated attribute reads are answered from local
 * fields instead of calling the delegate every time. Each cached attribute has a value field and
 * an IsCached flag, and its getter asks the delegate only while the flag is false, then stores the
 * result and sets the flag. Typed setters write through to the delegate first and then store the
 * same value locally. The constructor registers the stub as a notification listener on the
 * delegate, and handleNotification clears the flag of any attribute named in an
 * AttributeChangeNotification so that the next read goes back to the delegate. Generic JMX calls,
 * target add and remove, XML export and lifecycle callbacks pass straight through without reading
 * or writing any cached field.
 */
package weblogic.management.configuration;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.DistributedManagementException;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.CachingStub;

/**
 *  <p>Caching stub for a {@link MessagingBridgeMBean}: attribute values are
 *  cached locally and invalidated on attribute change notifications.</p>
 *
 */
public final class MessagingBridgeMBean_CachingStub
    implements CachingStub, MessagingBridgeMBean, NotificationListener, Serializable
{
    private static final long serialVersionUID = 9091034432099919229L;
    /**
     * The wrapped bean that receives every pass-through call and every cache miss. The constructor
     * sets it and readObject can replace it, so it must be non-null before any method here runs.
     */
    private MessagingBridgeMBean delegate;

    /**
     * Each attribute below uses the same pair of fields: an IsCached flag that starts false, and a
     * value field that means something only while its flag is true. A getter or typed setter sets
     * the flag, and only handleNotification clears it again.
     */
    private boolean asyncDisabledIsCached = false;
    private boolean asyncDisabled;

    private boolean asyncEnabledIsCached = false;
    private boolean asyncEnabled;

    private boolean batchIntervalIsCached = false;
    private long batchInterval;

    private boolean batchSizeIsCached = false;
    private int batchSize;

    private boolean cachingDisabledIsCached = false;
    private boolean cachingDisabled;

    private boolean deploymentOrderIsCached = false;
    private int deploymentOrder;

    private boolean durabilityDisabledIsCached = false;
    private boolean durabilityDisabled;

    private boolean durabilityEnabledIsCached = false;
    private boolean durabilityEnabled;

    private boolean forwardingPolicyIsCached = false;
    private String forwardingPolicy;

    private boolean idleTimeMaximumIsCached = false;
    private int idleTimeMaximum;

    /**
     * The MBeanInfo object is cached like any plain attribute, and a notification naming
     * "MBeanInfo" clears its flag.
     */
    private boolean mBeanInfoIsCached = false;
    private MBeanInfo mBeanInfo;

    private boolean maximumIdleTimeMillisecondsIsCached = false;
    private long maximumIdleTimeMilliseconds;

    private boolean nameIsCached = false;
    private String name;

    private boolean notesIsCached = false;
    private String notes;

    private boolean notificationInfoIsCached = false;
    /**
     * The delegate's array reference is stored and handed out unchanged, so every caller after the
     * first miss gets the same array object.
     */
    private MBeanNotificationInfo[] notificationInfo;

    private boolean objectNameIsCached = false;
    private WebLogicObjectName objectName;

    private boolean parentIsCached = false;
    private WebLogicMBean parent;

    private boolean persistenceEnabledIsCached = false;
    private boolean persistenceEnabled;

    private boolean qosDegradationAllowedIsCached = false;
    private boolean qosDegradationAllowed;

    private boolean qualityOfServiceIsCached = false;
    private String qualityOfService;

    private boolean reconnectDelayIncreaseIsCached = false;
    private int reconnectDelayIncrease;

    private boolean reconnectDelayIncrementIsCached = false;
    private long reconnectDelayIncrement;

    private boolean reconnectDelayInitialMillisecondsIsCached = false;
    private long reconnectDelayInitialMilliseconds;

    private boolean reconnectDelayMaximumIsCached = false;
    private int reconnectDelayMaximum;

    private boolean reconnectDelayMaximumMillisecondsIsCached = false;
    private long reconnectDelayMaximumMilliseconds;

    private boolean reconnectDelayMinimumIsCached = false;
    private int reconnectDelayMinimum;

    private boolean registeredIsCached = false;
    private boolean registered;

    private boolean scanUnitMillisecondsIsCached = false;
    private long scanUnitMilliseconds;

    private boolean scheduleTimeIsCached = false;
    private String scheduleTime;

    private boolean selectorIsCached = false;
    private String selector;

    private boolean setFieldsIsCached = false;
    /**
     * Holds whatever Set the delegate returned, by reference. Later getSetFields calls return that
     * same Set object until a "SetFields" notification clears the flag.
     */
    private Set setFields;

    private boolean sourceDestinationIsCached = false;
    private BridgeDestinationCommonMBean sourceDestination;

    private boolean startedIsCached = false;
    private boolean started;

    private boolean targetDestinationIsCached = false;
    private BridgeDestinationCommonMBean targetDestination;

    private boolean targetsIsCached = false;
    /**
     * Holds either the array the delegate returned or the array passed to setTargets, by reference
     * in both cases.
     */
    private TargetMBean[] targets;

    private boolean transactionTimeoutIsCached = false;
    private int transactionTimeout;

    private boolean transactionTimeoutSecondsIsCached = false;
    private int transactionTimeoutSeconds;

    private boolean typeIsCached = false;
    private String type;


    /**
     * The delegate is dereferenced at once, so passing null ends in a NullPointerException before
     * the stub is usable.
     */
    public MessagingBridgeMBean_CachingStub(
      MessagingBridgeMBean delegate,
      RemoteMBeanServer rmbs
    )
    {
        this.delegate = delegate;
        // A null filter and a null handback mean that handleNotification receives every
        // notification the delegate sends. Registering here, before any getter can run, lets
        // invalidation cover every value the stub later caches.
        delegate.addNotificationListener(this, null, null);
    }

    /**
     * Outside listeners are attached to the delegate directly, not chained through this stub. They
     * get the delegate's notifications with their own filter and handback, independent of the
     * stub's own registration.
     */
    public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback)
           throws IllegalArgumentException
    {
        delegate.addNotificationListener(listener, filter, handback);
    }

    /**
     * Adds the target on the delegate and does not touch targets or targetsIsCached. A cached
     * getTargets result changes only when a "Targets" notification clears the flag or setTargets
     * replaces it.
     */
    public boolean addTarget(TargetMBean target)
           throws InvalidAttributeValueException, DistributedManagementException
    {
        return delegate.addTarget(target);
    }

    /**
     * Generic reads always go to the delegate, even for attributes that also have a cached typed
     * getter. So getAttribute("BatchSize") can return a fresher value than getBatchSize.
     */
    public Object getAttribute(String name)
           throws AttributeNotFoundException, MBeanException,
                  ReflectionException
    {
        return delegate.getAttribute(name);
    }

    /**
     * Not cached; the delegate builds the string form each time.
     */
    public String getAttributeStringValue(String name)
    {
        return delegate.getAttributeStringValue(name);
    }

    /**
     * Every name in the array is resolved by the delegate, and no cache field is filled from the
     * result.
     */
    public AttributeList getAttributes(String[] names)
    {
        return delegate.getAttributes(names);
    }

    /**
     * On the first call the flag is false, so the delegate is asked. If it answers 5000, that
     * value is stored and the flag is set, and later calls return 5000 without a delegate call
     * until a "BatchInterval" notification clears the flag.
     */
    public long getBatchInterval()
    {
        if (!this.batchIntervalIsCached)
        {
            this.batchInterval = delegate.getBatchInterval();
            this.batchIntervalIsCached = true;
        }
        return this.batchInterval;
    }

    /**
     * An int attribute that uses the same check-fetch-store sequence. The local value is valid
     * only because the flag is tested before it is returned.
     */
    public int getBatchSize()
    {
        if (!this.batchSizeIsCached)
        {
            this.batchSize = delegate.getBatchSize();
            this.batchSizeIsCached = true;
        }
        return this.batchSize;
    }

    /**
     * Gives callers the wrapped bean itself, typed as WebLogicMBean, so they can read it with no
     * caching at all.
     */
    public WebLogicMBean getDelegate()
    {
        return this.delegate;
    }

    public int getDeploymentOrder()
    {
        if (!this.deploymentOrderIsCached)
        {
            this.deploymentOrder = delegate.getDeploymentOrder();
            this.deploymentOrderIsCached = true;
        }
        return this.deploymentOrder;
    }

    /**
     * The flag is set whatever the delegate returns, so a null policy is cached too, and later
     * calls return null without asking again.
     */
    public String getForwardingPolicy()
    {
        if (!this.forwardingPolicyIsCached)
        {
            this.forwardingPolicy = delegate.getForwardingPolicy();
            this.forwardingPolicyIsCached = true;
        }
        return this.forwardingPolicy;
    }

    public int getIdleTimeMaximum()
    {
        if (!this.idleTimeMaximumIsCached)
        {
            this.idleTimeMaximum = delegate.getIdleTimeMaximum();
            this.idleTimeMaximumIsCached = true;
        }
        return this.idleTimeMaximum;
    }

    /**
     * After the first call the same MBeanInfo object comes back each time until a notification
     * named "MBeanInfo" arrives.
     */
    public MBeanInfo getMBeanInfo()
    {
        if (!this.mBeanInfoIsCached)
        {
            this.mBeanInfo = delegate.getMBeanInfo();
            this.mBeanInfoIsCached = true;
        }
        return this.mBeanInfo;
    }

    public long getMaximumIdleTimeMilliseconds()
    {
        if (!this.maximumIdleTimeMillisecondsIsCached)
        {
            this.maximumIdleTimeMilliseconds = delegate.getMaximumIdleTimeMilliseconds();
            this.maximumIdleTimeMillisecondsIsCached = true;
        }
        return this.maximumIdleTimeMilliseconds;
    }

    public String getName()
    {
        if (!this.nameIsCached)
        {
            this.name = delegate.getName();
            this.nameIsCached = true;
        }
        return this.name;
    }

    public String getNotes()
    {
        if (!this.notesIsCached)
        {
            this.notes = delegate.getNotes();
            this.notesIsCached = true;
        }
        return this.notes;
    }

    /**
     * Callers share the cached array. An element a caller changes in the returned array is also
     * seen by later callers, because no copy is made here.
     */
    public MBeanNotificationInfo[] getNotificationInfo()
    {
        if (!this.notificationInfoIsCached)
        {
            this.notificationInfo = delegate.getNotificationInfo();
            this.notificationInfoIsCached = true;
        }
        return this.notificationInfo;
    }

    /**
     * The object name is fetched once and then served locally. An "ObjectName" attribute change
     * notification is the only thing that forces a new fetch.
     */
    public WebLogicObjectName getObjectName()
    {
        if (!this.objectNameIsCached)
        {
            this.objectName = delegate.getObjectName();
            this.objectNameIsCached = true;
        }
        return this.objectName;
    }

    /**
     * A parent set through setParent is served from here without a delegate call, because that
     * setter fills the same field and flag.
     */
    public WebLogicMBean getParent()
    {
        if (!this.parentIsCached)
        {
            this.parent = delegate.getParent();
            this.parentIsCached = true;
        }
        return this.parent;
    }

    /**
     * A null answer from the delegate is stored and reused, since the flag does not depend on the
     * value.
     */
    public String getQualityOfService()
    {
        if (!this.qualityOfServiceIsCached)
        {
            this.qualityOfService = delegate.getQualityOfService();
            this.qualityOfServiceIsCached = true;
        }
        return this.qualityOfService;
    }

    /**
     * Each reconnect-delay getter caches on its own. Clearing one flag, for example
     * reconnectDelayMaximumIsCached, leaves the other reconnect values cached.
     */
    public int getReconnectDelayIncrease()
    {
        if (!this.reconnectDelayIncreaseIsCached)
        {
            this.reconnectDelayIncrease = delegate.getReconnectDelayIncrease();
            this.reconnectDelayIncreaseIsCached = true;
        }
        return this.reconnectDelayIncrease;
    }

    public long getReconnectDelayIncrement()
    {
        if (!this.reconnectDelayIncrementIsCached)
        {
            this.reconnectDelayIncrement = delegate.getReconnectDelayIncrement();
            this.reconnectDelayIncrementIsCached = true;
        }
        return this.reconnectDelayIncrement;
    }

    /**
     * A long value is cached the same way as the int values. There is no check on its range;
     * whatever the delegate returns is stored as is.
     */
    public long getReconnectDelayInitialMilliseconds()
    {
        if (!this.reconnectDelayInitialMillisecondsIsCached)
        {
            this.reconnectDelayInitialMilliseconds = delegate.getReconnectDelayInitialMilliseconds();
            this.reconnectDelayInitialMillisecondsIsCached = true;
        }
        return this.reconnectDelayInitialMilliseconds;
    }

    public int getReconnectDelayMaximum()
    {
        if (!this.reconnectDelayMaximumIsCached)
        {
            this.reconnectDelayMaximum = delegate.getReconnectDelayMaximum();
            this.reconnectDelayMaximumIsCached = true;
        }
        return this.reconnectDelayMaximum;
    }

    public long getReconnectDelayMaximumMilliseconds()
    {
        if (!this.reconnectDelayMaximumMillisecondsIsCached)
        {
            this.reconnectDelayMaximumMilliseconds = delegate.getReconnectDelayMaximumMilliseconds();
            this.reconnectDelayMaximumMillisecondsIsCached = true;
        }
        return this.reconnectDelayMaximumMilliseconds;
    }

    public int getReconnectDelayMinimum()
    {
        if (!this.reconnectDelayMinimumIsCached)
        {
            this.reconnectDelayMinimum = delegate.getReconnectDelayMinimum();
            this.reconnectDelayMinimumIsCached = true;
        }
        return this.reconnectDelayMinimum;
    }

    /**
     * Fetched once and reused until a "ScanUnitMilliseconds" notification arrives.
     */
    public long getScanUnitMilliseconds()
    {
        if (!this.scanUnitMillisecondsIsCached)
        {
            this.scanUnitMilliseconds = delegate.getScanUnitMilliseconds();
            this.scanUnitMillisecondsIsCached = true;
        }
        return this.scanUnitMilliseconds;
    }

    public String getScheduleTime()
    {
        if (!this.scheduleTimeIsCached)
        {
            this.scheduleTime = delegate.getScheduleTime();
            this.scheduleTimeIsCached = true;
        }
        return this.scheduleTime;
    }

    public String getSelector()
    {
        if (!this.selectorIsCached)
        {
            this.selector = delegate.getSelector();
            this.selectorIsCached = true;
        }
        return this.selector;
    }

    /**
     * Returns the Set object held in setFields. There is no setter for it here, so only the
     * delegate and a "SetFields" notification change what this returns.
     */
    public Set getSetFields()
    {
        if (!this.setFieldsIsCached)
        {
            this.setFields = delegate.getSetFields();
            this.setFieldsIsCached = true;
        }
        return this.setFields;
    }

    /**
     * The source and target destinations are cached as separate references, and each has its own
     * invalidation name.
     */
    public BridgeDestinationCommonMBean getSourceDestination()
    {
        if (!this.sourceDestinationIsCached)
        {
            this.sourceDestination = delegate.getSourceDestination();
            this.sourceDestinationIsCached = true;
        }
        return this.sourceDestination;
    }

    public BridgeDestinationCommonMBean getTargetDestination()
    {
        if (!this.targetDestinationIsCached)
        {
            this.targetDestination = delegate.getTargetDestination();
            this.targetDestinationIsCached = true;
        }
        return this.targetDestination;
    }

    /**
     * After setTargets(arr), this returns arr itself, not a copy fetched from the delegate.
     */
    public TargetMBean[] getTargets()
    {
        if (!this.targetsIsCached)
        {
            this.targets = delegate.getTargets();
            this.targetsIsCached = true;
        }
        return this.targets;
    }

    public int getTransactionTimeout()
    {
        if (!this.transactionTimeoutIsCached)
        {
            this.transactionTimeout = delegate.getTransactionTimeout();
            this.transactionTimeoutIsCached = true;
        }
        return this.transactionTimeout;
    }

    public int getTransactionTimeoutSeconds()
    {
        if (!this.transactionTimeoutSecondsIsCached)
        {
            this.transactionTimeoutSeconds = delegate.getTransactionTimeoutSeconds();
            this.transactionTimeoutSecondsIsCached = true;
        }
        return this.transactionTimeoutSeconds;
    }

    /**
     * Type is fetched once and served locally; there is no setter, so only a "Type" notification
     * clears it.
     */
    public String getType()
    {
        if (!this.typeIsCached)
        {
            this.type = delegate.getType();
            this.typeIsCached = true;
        }
        return this.type;
    }

    /**
     * Not cached; the delegate builds a new element for the given document on every call.
     */
    public Element getXml(Document document)
    {
        return delegate.getXml(document);
    }

    /**
     * Reached through the registration made in the constructor. The handback is ignored, and
     * notifications that are not AttributeChangeNotification instances leave every flag unchanged.
     */
    public void handleNotification(Notification notification, Object handback)
    {
        if (notification instanceof AttributeChangeNotification)
        {
            // The name is matched with String.equals against fixed names, so case matters. The
            // else-if chain stops at the first match, and each branch clears exactly one flag.
            String attrName =
              ((AttributeChangeNotification)notification).getAttributeName();
            if (attrName.equals("AsyncDisabled"))
            {
                // Only the flag is cleared, not the value. That is enough, because every getter
                // tests the flag before it returns the stored value, so the old value is
                // overwritten on the next read.
                this.asyncDisabledIsCached = false;
            }
            else
            {
            if (attrName.equals("AsyncEnabled"))
            {
                this.asyncEnabledIsCached = false;
            }
            else
            {
            if (attrName.equals("BatchInterval"))
            {
                this.batchIntervalIsCached = false;
            }
            else
            {
            if (attrName.equals("BatchSize"))
            {
                this.batchSizeIsCached = false;
            }
            else
            {
            if (attrName.equals("CachingDisabled"))
            {
                this.cachingDisabledIsCached = false;
            }
            else
            {
            if (attrName.equals("DeploymentOrder"))
            {
                this.deploymentOrderIsCached = false;
            }
            else
            {
            if (attrName.equals("DurabilityDisabled"))
            {
                this.durabilityDisabledIsCached = false;
            }
            else
            {
            if (attrName.equals("DurabilityEnabled"))
            {
                this.durabilityEnabledIsCached = false;
            }
            else
            {
            if (attrName.equals("ForwardingPolicy"))
            {
                this.forwardingPolicyIsCached = false;
            }
            else
            {
            if (attrName.equals("IdleTimeMaximum"))
            {
                this.idleTimeMaximumIsCached = false;
            }
            else
            {
            // MBeanInfo is invalidated by name like any attribute, so a delegate that reports a
            // change to it makes the next getMBeanInfo call fetch again.
            if (attrName.equals("MBeanInfo"))
            {
                this.mBeanInfoIsCached = false;
            }
            else
            {
            if (attrName.equals("MaximumIdleTimeMilliseconds"))
            {
                this.maximumIdleTimeMillisecondsIsCached = false;
            }
            else
            {
            if (attrName.equals("Name"))
            {
                this.nameIsCached = false;
            }
            else
            {
            if (attrName.equals("Notes"))
            {
                this.notesIsCached = false;
            }
            else
            {
            if (attrName.equals("NotificationInfo"))
            {
                this.notificationInfoIsCached = false;
            }
            else
            {
            if (attrName.equals("ObjectName"))
            {
                this.objectNameIsCached = false;
            }
            else
            {
            if (attrName.equals("Parent"))
            {
                this.parentIsCached = false;
            }
            else
            {
            if (attrName.equals("PersistenceEnabled"))
            {
                this.persistenceEnabledIsCached = false;
            }
            else
            {
            // The notification name is matched exactly as "QOSDegradationAllowed"; a notification
            // spelled any other way leaves this cache in place.
            if (attrName.equals("QOSDegradationAllowed"))
            {
                this.qosDegradationAllowedIsCached = false;
            }
            else
            {
            if (attrName.equals("QualityOfService"))
            {
                this.qualityOfServiceIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayIncrease"))
            {
                this.reconnectDelayIncreaseIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayIncrement"))
            {
                this.reconnectDelayIncrementIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayInitialMilliseconds"))
            {
                this.reconnectDelayInitialMillisecondsIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayMaximum"))
            {
                this.reconnectDelayMaximumIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayMaximumMilliseconds"))
            {
                this.reconnectDelayMaximumMillisecondsIsCached = false;
            }
            else
            {
            if (attrName.equals("ReconnectDelayMinimum"))
            {
                this.reconnectDelayMinimumIsCached = false;
            }
            else
            {
            // Clearing this flag makes the next isRegistered call ask the delegate again.
            if (attrName.equals("Registered"))
            {
                this.registeredIsCached = false;
            }
            else
            {
            if (attrName.equals("ScanUnitMilliseconds"))
            {
                this.scanUnitMillisecondsIsCached = false;
            }
            else
            {
            if (attrName.equals("ScheduleTime"))
            {
                this.scheduleTimeIsCached = false;
            }
            else
            {
            if (attrName.equals("Selector"))
            {
                this.selectorIsCached = false;
            }
            else
            {
            if (attrName.equals("SetFields"))
            {
                this.setFieldsIsCached = false;
            }
            else
            {
            if (attrName.equals("SourceDestination"))
            {
                this.sourceDestinationIsCached = false;
            }
            else
            {
            if (attrName.equals("Started"))
            {
                this.startedIsCached = false;
            }
            else
            {
            if (attrName.equals("TargetDestination"))
            {
                this.targetDestinationIsCached = false;
            }
            else
            {
            // The only name that invalidates the cached targets array. Calls such as addTarget or
            // removeTarget refresh it only if the delegate sends this notification.
            if (attrName.equals("Targets"))
            {
                this.targetsIsCached = false;
            }
            else
            {
            if (attrName.equals("TransactionTimeout"))
            {
                this.transactionTimeoutIsCached = false;
            }
            else
            {
            if (attrName.equals("TransactionTimeoutSeconds"))
            {
                this.transactionTimeoutSecondsIsCached = false;
            }
            else
            {
            // The last test in the chain. A name matching none of the branches, such as "Foo",
            // falls through every else and changes nothing.
            if (attrName.equals("Type"))
            {
                this.typeIsCached = false;
            }
            }}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}}
            }
        }
    }

    /**
     * Operations run through invoke go straight to the delegate and clear no cache field. Any
     * cached value they change stays until a matching notification arrives.
     */
    public Object invoke(String methodName, Object[] params, String[] signature)
           throws MBeanException, ReflectionException
    {
        return delegate.invoke(methodName, params, signature);
    }

    /**
     * With the flag false, a delegate answer of true is stored and the flag is set. Later calls
     * return true locally until an "AsyncDisabled" notification resets the flag.
     */
    public boolean isAsyncDisabled()
    {
        if (!this.asyncDisabledIsCached)
        {
            this.asyncDisabled = delegate.isAsyncDisabled();
            this.asyncDisabledIsCached = true;
        }
        return this.asyncDisabled;
    }

    public boolean isAsyncEnabled()
    {
        if (!this.asyncEnabledIsCached)
        {
            this.asyncEnabled = delegate.isAsyncEnabled();
            this.asyncEnabledIsCached = true;
        }
        return this.asyncEnabled;
    }

    /**
     * Caches the delegate's answer to isCachingDisabled like any other boolean. The stub does not
     * consult this value when it decides whether to cache.
     */
    public boolean isCachingDisabled()
    {
        if (!this.cachingDisabledIsCached)
        {
            this.cachingDisabled = delegate.isCachingDisabled();
            this.cachingDisabledIsCached = true;
        }
        return this.cachingDisabled;
    }

    public boolean isDurabilityDisabled()
    {
        if (!this.durabilityDisabledIsCached)
        {
            this.durabilityDisabled = delegate.isDurabilityDisabled();
            this.durabilityDisabledIsCached = true;
        }
        return this.durabilityDisabled;
    }

    public boolean isDurabilityEnabled()
    {
        if (!this.durabilityEnabledIsCached)
        {
            this.durabilityEnabled = delegate.isDurabilityEnabled();
            this.durabilityEnabledIsCached = true;
        }
        return this.durabilityEnabled;
    }

    /**
     * The boolean is cached after the first delegate call, and setPersistenceEnabled fills it
     * directly.
     */
    public boolean isPersistenceEnabled()
    {
        if (!this.persistenceEnabledIsCached)
        {
            this.persistenceEnabled = delegate.isPersistenceEnabled();
            this.persistenceEnabledIsCached = true;
        }
        return this.persistenceEnabled;
    }

    public boolean isQOSDegradationAllowed()
    {
        if (!this.qosDegradationAllowedIsCached)
        {
            this.qosDegradationAllowed = delegate.isQOSDegradationAllowed();
            this.qosDegradationAllowedIsCached = true;
        }
        return this.qosDegradationAllowed;
    }

    /**
     * Caches the registration state, so later calls keep returning the stored answer until a
     * "Registered" notification clears it.
     */
    public boolean isRegistered()
    {
        if (!this.registeredIsCached)
        {
            this.registered = delegate.isRegistered();
            this.registeredIsCached = true;
        }
        return this.registered;
    }

    /**
     * A stored true or false comes from either the first delegate read or the last setStarted
     * call, whichever happened most recently.
     */
    public boolean isStarted()
    {
        if (!this.startedIsCached)
        {
            this.started = delegate.isStarted();
            this.startedIsCached = true;
        }
        return this.started;
    }

    /**
     * The lifecycle callbacks pass straight through and change no cache field.
     */
    public void postDeregister()
    {
        delegate.postDeregister();
    }

    public void postRegister(Boolean registrationDone)
    {
        delegate.postRegister(registrationDone);
    }

    public void preDeregister()
           throws Exception
    {
        delegate.preDeregister();
    }

    /**
     * Returns whatever name the delegate chooses, and any exception it throws propagates to the
     * caller unchanged.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name)
           throws Exception
    {
        return delegate.preRegister(server, name);
    }

    /**
     * Reads only the delegate from the stream. Every other field keeps its Java default, so each
     * IsCached flag is false and the first call to each getter reaches the delegate.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        this.delegate = (MessagingBridgeMBean)in.readObject();
    }

    /**
     * Removes the listener from the delegate. The stub's own registration is a separate entry and
     * is not affected unless this stub itself is passed.
     */
    public void removeNotificationListener(NotificationListener listener)
           throws ListenerNotFoundException
    {
        delegate.removeNotificationListener(listener);
    }

    /**
     * Like addTarget, this leaves targetsIsCached as it was.
     */
    public boolean removeTarget(TargetMBean target)
           throws InvalidAttributeValueException, DistributedManagementException
    {
        return delegate.removeTarget(target);
    }

    /**
     * The delegate is called first, so if it throws InvalidAttributeValueException, the two
     * assignments below never run and the previous cached state survives.
     */
    public void setAsyncDisabled(boolean asyncDisabled)
           throws InvalidAttributeValueException
    {
        delegate.setAsyncDisabled(asyncDisabled);
        this.asyncDisabled = asyncDisabled;
        this.asyncDisabledIsCached = true;
    }

    public void setAsyncEnabled(boolean asyncEnabled)
           throws InvalidAttributeValueException
    {
        delegate.setAsyncEnabled(asyncEnabled);
        this.asyncEnabled = asyncEnabled;
        this.asyncEnabledIsCached = true;
    }

    /**
     * Bypasses the cache fields. A value cached by the typed getter for the same attribute stays
     * in place until an AttributeChangeNotification for that name clears it.
     */
    public void setAttribute(Attribute attribute)
           throws AttributeNotFoundException, InvalidAttributeValueException,
                  MBeanException, ReflectionException
    {
        delegate.setAttribute(attribute);
    }

    /**
     * Like setAttribute, this stores nothing locally and returns the delegate's result list
     * unchanged.
     */
    public AttributeList setAttributes(AttributeList attributes)
    {
        return delegate.setAttributes(attributes);
    }

    /**
     * After a successful delegate call, the passed value becomes the cached value. For example,
     * setBatchInterval(2000) makes getBatchInterval return 2000 without a delegate round trip.
     */
    public void setBatchInterval(long batchInterval)
           throws InvalidAttributeValueException
    {
        delegate.setBatchInterval(batchInterval);
        this.batchInterval = batchInterval;
        this.batchIntervalIsCached = true;
    }

    public void setBatchSize(int batchSize)
           throws InvalidAttributeValueException
    {
        delegate.setBatchSize(batchSize);
        this.batchSize = batchSize;
        this.batchSizeIsCached = true;
    }

    /**
     * Declares no checked exception, but the cache is still filled only after the delegate call
     * returns normally.
     */
    public void setDeploymentOrder(int deploymentOrder)
    {
        delegate.setDeploymentOrder(deploymentOrder);
        this.deploymentOrder = deploymentOrder;
        this.deploymentOrderIsCached = true;
    }

    public void setDurabilityDisabled(boolean durabilityDisabled)
           throws InvalidAttributeValueException
    {
        delegate.setDurabilityDisabled(durabilityDisabled);
        this.durabilityDisabled = durabilityDisabled;
        this.durabilityDisabledIsCached = true;
    }

    public void setDurabilityEnabled(boolean durabilityEnabled)
           throws InvalidAttributeValueException
    {
        delegate.setDurabilityEnabled(durabilityEnabled);
        this.durabilityEnabled = durabilityEnabled;
        this.durabilityEnabledIsCached = true;
    }

    public void setForwardingPolicy(String forwardingPolicy)
           throws InvalidAttributeValueException
    {
        delegate.setForwardingPolicy(forwardingPolicy);
        this.forwardingPolicy = forwardingPolicy;
        this.forwardingPolicyIsCached = true;
    }

    public void setIdleTimeMaximum(int idleTimeMaximum)
           throws InvalidAttributeValueException
    {
        delegate.setIdleTimeMaximum(idleTimeMaximum);
        this.idleTimeMaximum = idleTimeMaximum;
        this.idleTimeMaximumIsCached = true;
    }

    public void setMaximumIdleTimeMilliseconds(long maximumIdleTimeMilliseconds)
           throws InvalidAttributeValueException
    {
        delegate.setMaximumIdleTimeMilliseconds(maximumIdleTimeMilliseconds);
        this.maximumIdleTimeMilliseconds = maximumIdleTimeMilliseconds;
        this.maximumIdleTimeMillisecondsIsCached = true;
    }

    /**
     * If the delegate rejects the name with either declared exception, name and nameIsCached keep
     * their earlier contents.
     */
    public void setName(String name)
           throws InvalidAttributeValueException, ManagementException
    {
        delegate.setName(name);
        this.name = name;
        this.nameIsCached = true;
    }

    public void setNotes(String notes)
           throws InvalidAttributeValueException, DistributedManagementException
    {
        delegate.setNotes(notes);
        this.notes = notes;
        this.notesIsCached = true;
    }

    /**
     * A ConfigurationException from the delegate stops the method before the local parent
     * reference changes.
     */
    public void setParent(WebLogicMBean parent)
           throws ConfigurationException
    {
        delegate.setParent(parent);
        this.parent = parent;
        this.parentIsCached = true;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled)
    {
        delegate.setPersistenceEnabled(persistenceEnabled);
        this.persistenceEnabled = persistenceEnabled;
        this.persistenceEnabledIsCached = true;
    }

    public void setQOSDegradationAllowed(boolean qosDegradationAllowed)
           throws InvalidAttributeValueException
    {
        delegate.setQOSDegradationAllowed(qosDegradationAllowed);
        this.qosDegradationAllowed = qosDegradationAllowed;
        this.qosDegradationAllowedIsCached = true;
    }

    /**
     * The string is cached as given, null included, once the delegate accepts it.
     */
    public void setQualityOfService(String qualityOfService)
           throws InvalidAttributeValueException
    {
        delegate.setQualityOfService(qualityOfService);
        this.qualityOfService = qualityOfService;
        this.qualityOfServiceIsCached = true;
    }

    public void setReconnectDelayIncrease(int reconnectDelayIncrease)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayIncrease(reconnectDelayIncrease);
        this.reconnectDelayIncrease = reconnectDelayIncrease;
        this.reconnectDelayIncreaseIsCached = true;
    }

    public void setReconnectDelayIncrement(long reconnectDelayIncrement)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayIncrement(reconnectDelayIncrement);
        this.reconnectDelayIncrement = reconnectDelayIncrement;
        this.reconnectDelayIncrementIsCached = true;
    }

    public void setReconnectDelayInitialMilliseconds(long reconnectDelayInitialMilliseconds)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayInitialMilliseconds(reconnectDelayInitialMilliseconds);
        this.reconnectDelayInitialMilliseconds = reconnectDelayInitialMilliseconds;
        this.reconnectDelayInitialMillisecondsIsCached = true;
    }

    public void setReconnectDelayMaximum(int reconnectDelayMaximum)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayMaximum(reconnectDelayMaximum);
        this.reconnectDelayMaximum = reconnectDelayMaximum;
        this.reconnectDelayMaximumIsCached = true;
    }

    public void setReconnectDelayMaximumMilliseconds(long reconnectDelayMaximumMilliseconds)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayMaximumMilliseconds(reconnectDelayMaximumMilliseconds);
        this.reconnectDelayMaximumMilliseconds = reconnectDelayMaximumMilliseconds;
        this.reconnectDelayMaximumMillisecondsIsCached = true;
    }

    /**
     * The same write-through order as the other setters: delegate, then value, then flag. Setting
     * the flag last keeps it from marking a value that was never stored.
     */
    public void setReconnectDelayMinimum(int reconnectDelayMinimum)
           throws InvalidAttributeValueException
    {
        delegate.setReconnectDelayMinimum(reconnectDelayMinimum);
        this.reconnectDelayMinimum = reconnectDelayMinimum;
        this.reconnectDelayMinimumIsCached = true;
    }

    public void setScanUnitMilliseconds(long scanUnitMilliseconds)
           throws InvalidAttributeValueException
    {
        delegate.setScanUnitMilliseconds(scanUnitMilliseconds);
        this.scanUnitMilliseconds = scanUnitMilliseconds;
        this.scanUnitMillisecondsIsCached = true;
    }

    public void setScheduleTime(String scheduleTime)
           throws InvalidAttributeValueException
    {
        delegate.setScheduleTime(scheduleTime);
        this.scheduleTime = scheduleTime;
        this.scheduleTimeIsCached = true;
    }

    public void setSelector(String selector)
           throws InvalidAttributeValueException
    {
        delegate.setSelector(selector);
        this.selector = selector;
        this.selectorIsCached = true;
    }

    /**
     * Stores the caller's reference. getSourceDestination then returns that same object without
     * asking the delegate.
     */
    public void setSourceDestination(BridgeDestinationCommonMBean sourceDestination)
           throws InvalidAttributeValueException
    {
        delegate.setSourceDestination(sourceDestination);
        this.sourceDestination = sourceDestination;
        this.sourceDestinationIsCached = true;
    }

    /**
     * A later "Started" notification clears this cached value, just as it clears one fetched by
     * isStarted.
     */
    public void setStarted(boolean started)
           throws InvalidAttributeValueException
    {
        delegate.setStarted(started);
        this.started = started;
        this.startedIsCached = true;
    }

    public void setTargetDestination(BridgeDestinationCommonMBean targetDestination)
           throws InvalidAttributeValueException
    {
        delegate.setTargetDestination(targetDestination);
        this.targetDestination = targetDestination;
        this.targetDestinationIsCached = true;
    }

    /**
     * Keeps the caller's array, not a copy, so later changes the caller makes to that array show
     * through getTargets.
     */
    public void setTargets(TargetMBean[] targets)
           throws InvalidAttributeValueException, DistributedManagementException
    {
        delegate.setTargets(targets);
        this.targets = targets;
        this.targetsIsCached = true;
    }

    /**
     * Declares InvalidAttributeValueException, which can come only from the delegate call, since
     * the local assignments cannot throw it.
     */
    public void setTransactionTimeout(int transactionTimeout)
           throws InvalidAttributeValueException
    {
        delegate.setTransactionTimeout(transactionTimeout);
        this.transactionTimeout = transactionTimeout;
        this.transactionTimeoutIsCached = true;
    }

    public void setTransactionTimeoutSeconds(int transactionTimeoutSeconds)
           throws InvalidAttributeValueException
    {
        delegate.setTransactionTimeoutSeconds(transactionTimeoutSeconds);
        this.transactionTimeoutSeconds = transactionTimeoutSeconds;
        this.transactionTimeoutSecondsIsCached = true;
    }

    /**
     * Not cached. The result is "[Caching Stub]" followed at once by the delegate's own toString
     * text, with no separator.
     */
    public String toString()
    {
        StringBuffer debugText = new StringBuffer();
        debugText.append("[Caching Stub]").append(delegate.toString());
        return debugText.toString();
    }

    /**
     * Writes only the delegate reference, matching readObject, which reads back just that one
     * object.
     */
    private void writeObject(ObjectOutputStream out) throws IOException, ClassNotFoundException
    {
        out.writeObject(delegate);
    }

    /**
     * Java serialization calls this before writing, so the stream holds the delegate in place of
     * this stub. Reading the stream back yields the delegate object, with no caching layer around
     * it.
     */
    private Object writeReplace() throws ObjectStreamException
    {
        return this.delegate;
    }
}
