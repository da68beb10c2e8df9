/*
 * Gives JavaBeans introspection the event sets of XmlRegistryTableRequestHandler. Registration
 * events reach RegistrationListener.registrationPerformed, and trap requests reach
 * TrapGenListener.sendTrap. Each set has its own add and remove listener methods on the handler.
 * The classes are loaded by name once and cached, and a fixed image is the icon.
 */
package weblogic.management.snmp.agent;

import java.awt.Image;
import java.beans.EventSetDescriptor;
import java.beans.SimpleBeanInfo;

public class XmlRegistryTableRequestHandlerBeanInfo extends SimpleBeanInfo {

        /**
         * Remain null until the first getEventSetDescriptors call fills them through class$.
         */
        static Class class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler;
        static Class class$com$adventnet$snmp$snmp2$agent$RegistrationListener;
        static Class class$com$adventnet$snmp$snmp2$agent$TrapGenListener;

        /**
         * Converts ClassNotFoundException into NoClassDefFoundError, which the catch of Exception
         * below does not intercept.
         */
        static Class class$(String className) {
                try {
                        return Class.forName(className);
                } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                }
        }
        public EventSetDescriptor[] getEventSetDescriptors() {
                try {
                        String methods[] = {
                                "registrationPerformed"
                        };
                        // The descriptor constructor verifies the listener method and the
                        // add/remove methods by reflection, throwing IntrospectionException when
                        // one is missing.
                        EventSetDescriptor eventSetDescriptor
                                = new EventSetDescriptor ((class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler == null) ? (class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler = class$("weblogic.management.snmp.agent.XmlRegistryTableRequestHandler")) : class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler,
"Registration Event",
                                         (class$com$adventnet$snmp$snmp2$agent$RegistrationListener == null) ? (class$com$adventnet$snmp$snmp2$agent$RegistrationListener = class$("com.adventnet.snmp.snmp2.agent.RegistrationListener")) : class$com$adventnet$snmp$snmp2$agent$RegistrationListener, methods,"addRegistrationListener","removeRegistrationListener");
                         String methodss[] = { "sendTrap" };
                        // The trap request set reuses the handler class cached by the previous
                        // descriptor.
                        EventSetDescriptor eventSetDescriptor1
                               = new EventSetDescriptor ((class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler == null)
                        ?(class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler=class$("weblogic.management.snmp.agent.XmlRegistryTableRequestHandler")):
                         class$weblogic$management$snmp$agent$XmlRegistryTableRequestHandler, "TrapRequest Event",
                         (class$com$adventnet$snmp$snmp2$agent$TrapGenListener==null)?(class$com$adventnet$snmp$snmp2$agent$TrapGenListener = class$("com.adventnet.snmp.snmp2.agent.TrapGenListener")) : class$com$adventnet$snmp$snmp2$agent$TrapGenListener, methodss, "addTrapGenListener","removeTrapGenListener");

                        EventSetDescriptor[] eventSetArray = { eventSetDescriptor, eventSetDescriptor1 };
                        return eventSetArray;
                }
                catch ( Exception exception ) {
                        System . err . println ( " Caught Introspection exception " +exception.getMessage() );
                        exception.printStackTrace ( );
                }
                // Only failures get here; a null result lets the introspector derive events by
                // reflection.
                return null ;
        }

        public Image getIcon ( int iconKind ) {
                // The same image is returned whatever iconKind is asked for, resolved relative to
                // this class, or null when not found.
                return loadImage ( "../images/File.gif" );
        }
}
