package weblogic.management.console.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.FileT3MBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.ConsoleDomain;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.t3.srvr.TestServer;

/**
 * Each kind of console page, fetched from the console of a running server after its action,
 * showing the values of the beans it names: configuration MBeans of config.xml, and the
 * descriptors of an application's EJB jars (1.1 with CMP 1.1, 2.0 with CMP 2.0) and web app;
 * and the pages a user reaches from /console/ through the console's own links (crawl()), on a
 * domain holding each kind of bean the pages show.
 */
public class ConsolePagesTest {

  private static ConsoleDomain domain;
  private static ConsoleClient console;

  private static final String WL_JAR = "<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>Account</ejb-name>"
    + "<entity-descriptor><pool><max-beans-in-free-pool>33</max-beans-in-free-pool></pool>"
    + "<entity-cache><max-beans-in-cache>44</max-beans-in-cache><concurrency-strategy>Database</concurrency-strategy>"
    + "</entity-cache><lifecycle><passivation-strategy>default</passivation-strategy></lifecycle>"
    + "<persistence><persistence-type><type-identifier>RDBMS</type-identifier>"
    + "<type-version>V</type-version><type-storage>META-INF/cmp.xml</type-storage></persistence-type>"
    + "<db-is-shared>false</db-is-shared><persistence-use><type-identifier>RDBMS</type-identifier>"
    + "<type-version>V</type-version></persistence-use></persistence>"
    + "<entity-clustering><home-load-algorithm>random</home-load-algorithm></entity-clustering>"
    + "<invalidation-target><ejb-name>Teller</ejb-name></invalidation-target></entity-descriptor>"
    + "</weblogic-enterprise-bean><weblogic-enterprise-bean><ejb-name>Teller</ejb-name>"
    + "<stateful-session-descriptor><stateful-session-cache><max-beans-in-cache>71</max-beans-in-cache>"
    + "</stateful-session-cache><lifecycle><passivation-strategy>transaction</passivation-strategy></lifecycle>"
    + "<stateful-session-clustering><replication-type>InMemory</replication-type></stateful-session-clustering>"
    + "</stateful-session-descriptor><transaction-descriptor><trans-timeout-seconds>75</trans-timeout-seconds>"
    + "</transaction-descriptor><reference-descriptor><resource-description><res-ref-name>jdbc/Ledger</res-ref-name>"
    + "<jndi-name>LedgerDS</jndi-name></resource-description><ejb-reference-description><ejb-ref-name>ejb/Audit"
    + "</ejb-ref-name><jndi-name>AuditHome</jndi-name></ejb-reference-description>LOCALREF</reference-descriptor>"
    + "<jndi-name>TellerHome</jndi-name></weblogic-enterprise-bean>"
    + "<weblogic-enterprise-bean><ejb-name>Rates</ejb-name><stateless-session-descriptor><pool>"
    + "<initial-beans-in-free-pool>3</initial-beans-in-free-pool></pool><stateless-clustering>"
    + "<stateless-bean-load-algorithm>round-robin</stateless-bean-load-algorithm></stateless-clustering>"
    + "</stateless-session-descriptor></weblogic-enterprise-bean>"
    + "<transaction-isolation><isolation-level>TRANSACTION_SERIALIZABLE</isolation-level><method>"
    + "<ejb-name>Account</ejb-name><method-name>*</method-name></method></transaction-isolation></weblogic-ejb-jar>";
  private static final String WL_JAR_20 = WL_JAR.replace("LOCALREF", "<ejb-local-reference-description><ejb-ref-name>"
    + "ejb/Owner</ejb-ref-name><jndi-name>OwnerLocal</jndi-name></ejb-local-reference-description>")
    .replace("</weblogic-enterprise-bean><weblogic-enterprise-bean><ejb-name>Rates", "</weblogic-enterprise-bean>"
    + "<weblogic-enterprise-bean><ejb-name>Clearing</ejb-name><message-driven-descriptor><pool><max-beans-in-free-pool>"
    + "5</max-beans-in-free-pool></pool><destination-jndi-name>topic/clearing</destination-jndi-name>"
    + "</message-driven-descriptor></weblogic-enterprise-bean><weblogic-enterprise-bean><ejb-name>Rates");
  /** A session with each kind of reference, an entity with CMP fields, and an assembly descriptor. */
  private static final String BEANS = "<session><ejb-name>Teller</ejb-name><home>bank.TellerHome</home>"
    + "<remote>bank.Teller</remote><ejb-class>bank.TellerBean</ejb-class><session-type>Stateful</session-type>"
    + "<transaction-type>Container</transaction-type><env-entry><env-entry-name>maxWithdrawal</env-entry-name>"
    + "<env-entry-type>java.lang.Integer</env-entry-type><env-entry-value>900</env-entry-value></env-entry>"
    + "<ejb-ref><ejb-ref-name>ejb/Audit</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type><home>bank.AuditHome</home>"
    + "<remote>bank.Audit</remote></ejb-ref>LOCAL<security-role-ref><role-name>clerk</role-name><role-link>teller"
    + "</role-link></security-role-ref>IDENTITY<resource-ref><res-ref-name>jdbc/Ledger</res-ref-name>"
    + "<res-type>javax.sql.DataSource</res-type><res-auth>Container</res-auth>SCOPE</resource-ref>ENVREF</session>"
    + "<session><ejb-name>Rates</ejb-name><home>bank.RatesHome</home><remote>bank.Rates</remote>"
    + "<ejb-class>bank.RatesBean</ejb-class><session-type>Stateless</session-type>"
    + "<transaction-type>Bean</transaction-type></session>"
    + "<entity><ejb-name>Account</ejb-name><home>bank.AccountHome</home>"
    + "<remote>bank.Account</remote><ejb-class>bank.AccountBean</ejb-class><persistence-type>Container</persistence-type>"
    + "<prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant>VERSION"
    + "<cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>balance</field-name></cmp-field>"
    + "<primkey-field>id</primkey-field><security-role-ref><role-name>inspector</role-name><role-link>teller</role-link>"
    + "</security-role-ref>QUERY</entity>";
  private static final String ASSEMBLY = "<assembly-descriptor><security-role><role-name>teller</role-name>"
    + "</security-role><method-permission><role-name>teller</role-name><method><ejb-name>Teller</ejb-name>"
    + "<method-name>deposit</method-name><method-params><method-param>double</method-param></method-params></method>"
    + "</method-permission><container-transaction><method><ejb-name>Account</ejb-name><method-name>*</method-name>"
    + "</method><trans-attribute>Required</trans-attribute></container-transaction>EXCLUDE</assembly-descriptor>";
  private static final String EJB_11 = "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN\" "
    + "\"ejb-jar.dtd\">\n<ejb-jar><display-name>Branch</display-name><enterprise-beans>"
    + BEANS.replaceAll("LOCAL|IDENTITY|SCOPE|ENVREF|VERSION|QUERY", "") + "</enterprise-beans>"
    + ASSEMBLY.replace("EXCLUDE", "") + "</ejb-jar>";
  private static final String EJB_20 = "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
    + "\"ejb-jar.dtd\">\n<ejb-jar><display-name>Bank</display-name><enterprise-beans>"
    + BEANS.replace("LOCAL", "<ejb-local-ref><ejb-ref-name>ejb/Owner</ejb-ref-name><ejb-ref-type>Entity</ejb-ref-type>"
                    + "<local-home>bank.OwnerHome</local-home><local>bank.Owner</local></ejb-local-ref>")
      .replace("IDENTITY", "<security-identity><run-as><role-name>auditor</role-name></run-as></security-identity>")
      .replace("SCOPE", "<res-sharing-scope>Unshareable</res-sharing-scope>")
      .replace("ENVREF", "<resource-env-ref><resource-env-ref-name>jms/Alerts</resource-env-ref-name>"
               + "<resource-env-ref-type>javax.jms.Queue</resource-env-ref-type></resource-env-ref>")
      .replace("VERSION", "<cmp-version>2.x</cmp-version><abstract-schema-name>AccountBean</abstract-schema-name>")
      .replace("QUERY", "<query><query-method><method-name>findRich</method-name><method-params><method-param>double"
               + "</method-param></method-params></query-method><ejb-ql>SELECT OBJECT(a) FROM AccountBean a "
               + "WHERE a.balance &gt; ?1</ejb-ql></query>")
    + "<entity><ejb-name>Owner</ejb-name><local-home>bank.OwnerHome</local-home><local>bank.Owner</local>"
    + "<ejb-class>bank.OwnerBean</ejb-class><persistence-type>Container</persistence-type>"
    + "<prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant><cmp-version>2.x</cmp-version>"
    + "<cmp-field><field-name>name</field-name></cmp-field><primkey-field>name</primkey-field></entity>"
    + "<message-driven><ejb-name>Clearing</ejb-name><ejb-class>bank.ClearingBean</ejb-class>"
    + "<transaction-type>Container</transaction-type><message-driven-destination><destination-type>javax.jms.Topic"
    + "</destination-type><subscription-durability>Durable</subscription-durability></message-driven-destination>"
    + "</message-driven></enterprise-beans><relationships><ejb-relation><ejb-relation-name>Owner-Account"
    + "</ejb-relation-name><ejb-relationship-role><ejb-relationship-role-name>owner-has-accounts"
    + "</ejb-relationship-role-name><multiplicity>One</multiplicity><relationship-role-source><ejb-name>Owner"
    + "</ejb-name></relationship-role-source><cmr-field><cmr-field-name>accounts</cmr-field-name><cmr-field-type>"
    + "java.util.Collection</cmr-field-type></cmr-field></ejb-relationship-role><ejb-relationship-role>"
    + "<ejb-relationship-role-name>account-has-owner</ejb-relationship-role-name><multiplicity>Many</multiplicity>"
    + "<cascade-delete/><relationship-role-source><ejb-name>Account</ejb-name></relationship-role-source>"
    + "</ejb-relationship-role></ejb-relation></relationships>"
    + ASSEMBLY.replace("EXCLUDE", "<exclude-list><method><ejb-name>Teller</ejb-name><method-name>close</method-name>"
                       + "</method></exclude-list>") + "</ejb-jar>";

  @BeforeClass
  public static void start() throws Exception {
    domain = new ConsoleDomain(
      "  <Application Name=\"pages\" Path=\"config/mydomain/pages\">\n"
      + "    <EJBComponent Name=\"old.jar\" URI=\"old.jar\"/>\n"
      + "    <EJBComponent Name=\"new.jar\" URI=\"new.jar\"/>\n"
      + "    <WebAppComponent Name=\"web\" URI=\"web\"/>\n"
      + "    <ConnectorComponent Name=\"ledger\" URI=\"ledger.rar\"/>\n"
      + "  </Application>\n"
      + "  <FileT3 Name=\"files\" Path=\"files\" Targets=\"myserver,mycluster\"/>\n"
      + "  <MessagingBridge Name=\"bridge1\" SourceDestination=\"src\" TargetDestination=\"dst\"/>\n"
      + "  <JMSBridgeDestination Name=\"src\" ConnectionURL=\"t3://127.0.0.1:7001\" DestinationJNDIName=\"queue/src\"/>\n"
      + "  <BridgeDestination Name=\"dst\" AdapterJNDIName=\"eis/jms\"/>\n"
      + "  <Machine Name=\"rack7\"/>\n"
      + "  <JDBCConnectionPool Name=\"ledgerPool\" DriverName=\"org.mariadb.jdbc.Driver\""
      + " URL=\"jdbc:mariadb://127.0.0.1/ledger\" InitialCapacity=\"3\"/>\n"
      + "  <JDBCMultiPool Name=\"ledgerMulti\" PoolList=\"MyPool,ledgerPool\" AlgorithmType=\"Load-Balancing\"/>\n"
      + "  <JDBCDataSource Name=\"ledgerDS\" JNDIName=\"jdbc/ledger\" PoolName=\"ledgerPool\"/>\n"
      + "  <JDBCTxDataSource Name=\"ledgerTxDS\" JNDIName=\"jdbc/ledgerTx\" PoolName=\"ledgerPool\"/>\n"
      + "  <JMSFileStore Name=\"orderFiles\" Directory=\"orders\"/>\n"
      + "  <JMSJDBCStore Name=\"orderRows\" ConnectionPool=\"ledgerPool\" PrefixName=\"ord\"/>\n"
      + "  <JMSTemplate Name=\"orderTemplate\" PriorityOverride=\"6\"/>\n"
      + "  <JMSDestinationKey Name=\"byPriority\" Property=\"JMSPriority\" KeyType=\"Int\"/>\n"
      + "  <JMSConnectionFactory Name=\"orderFactory\" JNDIName=\"jms/orderFactory\"/>\n"
      + "  <JMSServer Name=\"orderBroker\" Store=\"orderFiles\">\n"
      + "    <JMSQueue Name=\"orderQueue\" JNDIName=\"jms/orders\"/>\n"
      + "    <JMSTopic Name=\"priceTopic\" JNDIName=\"jms/prices\"/>\n"
      + "    <JMSSessionPool Name=\"orderPool\" ConnectionFactory=\"orderFactory\" SessionsMaximum=\"4\">\n"
      + "      <JMSConnectionConsumer Name=\"orderConsumer\" Destination=\"orderQueue\" MessagesMaximum=\"7\"/>\n"
      + "    </JMSSessionPool>\n"
      + "  </JMSServer>\n"
      + "  <SNMPAgent Name=\"mydomain\" Enabled=\"false\" SNMPPort=\"1161\" CommunityPrefix=\"watchers\"/>\n"
      + "  <SNMPTrapDestination Name=\"nms\" Host=\"127.0.0.1\" Port=\"1162\" Community=\"alarms\"/>\n"
      + "  <SNMPProxy Name=\"subagent\" OidRoot=\".1.3.6.1.4.1.77777\" Port=\"1163\"/>\n"
      + "  <SNMPGaugeMonitor Name=\"threads\" MonitoredMBeanType=\"ExecuteQueueRuntime\""
      + " MonitoredAttributeName=\"ExecuteThreadCurrentIdleCount\" ThresholdHigh=\"9\"/>\n"
      + "  <SNMPCounterMonitor Name=\"requests\" MonitoredMBeanType=\"ServerRuntime\""
      + " MonitoredAttributeName=\"SocketsOpenedTotalCount\" Threshold=\"12\"/>\n"
      + "  <SNMPStringMonitor Name=\"state\" MonitoredMBeanType=\"ServerRuntime\""
      + " MonitoredAttributeName=\"State\" StringToCompare=\"RUNNING\"/>\n"
      + "  <SNMPAttributeChange Name=\"portChange\" AttributeMBeanType=\"Server\" AttributeName=\"ListenPort\"/>\n"
      + "  <SNMPLogFilter Name=\"severe\" SeverityLevel=\"16\"/>\n"
      + "  <StartupClass Name=\"warmup\" ClassName=\"boot.Warmup\"/>\n"
      + "  <ShutdownClass Name=\"flush\" ClassName=\"boot.Flush\"/>\n"
      + "  <MailSession Name=\"notifier\" JNDIName=\"mail/notify\"/>\n"
      + "  <WLECConnectionPool Name=\"tuxPool\" PrimaryAddresses=\"//127.0.0.1:9100\" MinimumPoolSize=\"2\"/>\n"
      + "  <JoltConnectionPool Name=\"joltPool\" PrimaryAddresses=\"//127.0.0.1:9200\" MaximumPoolSize=\"5\"/>\n"
      + "  <VirtualHost Name=\"shopHost\" VirtualHostNames=\"shop.example.test\"/>\n"
      + "  <XMLRegistry Name=\"parsers\">\n"
      + "    <XMLParserSelectRegistryEntry Name=\"orderDoc\" PublicId=\"-//Shop//DTD Order//EN\""
      + " DocumentBuilderFactory=\"shop.OrderBuilders\"/>\n"
      + "    <XMLEntitySpecRegistryEntry Name=\"orderDtd\" PublicId=\"-//Shop//DTD Order//EN\" EntityURI=\"order.dtd\"/>\n"
      + "    <XMLRegistryEntry Name=\"invoiceDoc\" PublicId=\"-//Shop//DTD Invoice//EN\" SystemId=\"invoice.dtd\"/>\n"
      + "  </XMLRegistry>\n"
      + "  <DomainLogFilter Name=\"auditOnly\" SeverityLevel=\"32\"/>\n"
      + "  <CachingRealm Name=\"cachedUnix\" BasicRealm=\"unixUsers\" CacheCaseSensitive=\"true\"/>\n"
      + "  <UnixRealm Name=\"unixUsers\" AuthProgram=\"/usr/sbin/checkpw\"/>\n"
      + "  <NTRealm Name=\"ntUsers\" PrimaryDomain=\"SHOPNT\"/>\n"
      + "  <RDBMSRealm Name=\"rowUsers\" DatabaseDriver=\"org.postgresql.Driver\"/>\n"
      + "  <CustomRealm Name=\"ownUsers\" RealmClassName=\"shop.Realm\"/>\n") {
        protected void writeFiles(File domainDir) throws Exception {
          writeApplication(new File(domainDir, "pages"));
        }
      };
    console = domain.console;
    Class.forName("weblogic.servlet.jsp.JspBase"); // which sets its factory when loaded
    JspFactory.setDefaultFactory(new Recorder(JspFactory.getDefaultFactory()));
  }

  /** The files of the application "pages": two EJB jars, a resource adapter and a web app. */
  private static void writeApplication(File app) throws Exception {
    new File(app, "META-INF").mkdirs();
    TestServer.write(new File(app, "META-INF/application.xml"), "<application><display-name>pages</display-name>"
      + "<module><ejb>old.jar</ejb></module><module><ejb>new.jar</ejb></module><module><web><web-uri>web</web-uri>"
      + "<context-root>greet</context-root></web></module><module><connector>ledger.rar</connector></module>"
      + "</application>");
    new File(app, "web/WEB-INF").mkdirs();
    jar(new File(app, "old.jar"), new String[] {
      "META-INF/ejb-jar.xml", EJB_11,
      "META-INF/weblogic-ejb-jar.xml", WL_JAR.replace(">V<", ">5.1.0<").replace("LOCALREF", ""),
      "META-INF/cmp.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
        + "<pool-name>MyPool</pool-name><table-name>accounts</table-name><attribute-map><ejb-field>id</ejb-field>"
        + "<dbms-column>acct_id</dbms-column></attribute-map><finder><finder-name>findBig</finder-name>"
        + "<finder-params><finder-param>double</finder-param><finder-param>int</finder-param></finder-params>"
        + "<finder-query>(&gt; balance $0)</finder-query></finder></weblogic-rdbms-bean></weblogic-rdbms-jar>" });
    jar(new File(app, "new.jar"), new String[] {
      "META-INF/ejb-jar.xml", EJB_20,
      "META-INF/weblogic-ejb-jar.xml", WL_JAR_20.replace(">V<", ">6.0<"),
      "META-INF/cmp.xml", "<weblogic-rdbms-jar><weblogic-rdbms-bean><ejb-name>Account</ejb-name>"
        + "<data-source-name>AccountsDS</data-source-name><table-name>accounts2</table-name>"
        + "<field-map><cmp-field>id</cmp-field><dbms-column>acct_no</dbms-column></field-map>"
        + "<field-group><group-name>summary</group-name><cmp-field>balance</cmp-field></field-group>"
        + "<weblogic-query><query-method><method-name>findRich</method-name><method-params><method-param>double"
        + "</method-param></method-params></query-method><max-elements>12</max-elements></weblogic-query>"
        + "<automatic-key-generation><generator-type>SEQUENCE</generator-type><generator-name>acct_seq"
        + "</generator-name><key-cache-size>20</key-cache-size></automatic-key-generation></weblogic-rdbms-bean>"
        + "<weblogic-rdbms-relation><relation-name>Owner-Account</relation-name><weblogic-relationship-role>"
        + "<relationship-role-name>account-has-owner</relationship-role-name><column-map><foreign-key-column>"
        + "owner_id</foreign-key-column><key-column>name</key-column></column-map></weblogic-relationship-role>"
        + "</weblogic-rdbms-relation></weblogic-rdbms-jar>" });
    ByteArrayOutputStream client = new ByteArrayOutputStream();
    ZipOutputStream z = new ZipOutputStream(client);
    z.putNextEntry(new ZipEntry("ledger/LedgerConnection.class"));
    z.close();
    jar(new File(app, "ledger.rar"), new String[] {
      "META-INF/ra.xml", "<!DOCTYPE connector PUBLIC \"-//Sun Microsystems, Inc.//DTD Connector 1.0//EN\" "
        + "\"http://java.sun.com/dtd/connector_1_0.dtd\">\n<connector><display-name>Ledger Adapter</display-name>"
        + "<vendor-name>Acme Ledgers</vendor-name><spec-version>1.0</spec-version><eis-type>Ledger</eis-type>"
        + "<version>2.3</version><resourceadapter><managedconnectionfactory-class>ledger.MCF"
        + "</managedconnectionfactory-class><connectionfactory-interface>ledger.CF</connectionfactory-interface>"
        + "<connectionfactory-impl-class>ledger.CFImpl</connectionfactory-impl-class><connection-interface>"
        + "ledger.Conn</connection-interface><connection-impl-class>ledger.ConnImpl</connection-impl-class>"
        + "<transaction-support>LocalTransaction</transaction-support><config-property><config-property-name>Host"
        + "</config-property-name><config-property-type>java.lang.String</config-property-type>"
        + "<config-property-value>ledger.local</config-property-value></config-property><authentication-mechanism>"
        + "<authentication-mechanism-type>BasicPassword</authentication-mechanism-type><credential-interface>"
        + "javax.resource.security.PasswordCredential</credential-interface></authentication-mechanism>"
        + "<reauthentication-support>false</reauthentication-support><security-permission>"
        + "<security-permission-spec>grant { permission java.io.FilePermission \"/tmp/ledger\", \"read\"; };"
        + "</security-permission-spec></security-permission></resourceadapter></connector>",
      "META-INF/weblogic-ra.xml", "<!DOCTYPE weblogic-connection-factory-dd PUBLIC \"-//BEA Systems, Inc.//DTD "
        + "WebLogic 6.0.0 Connector//EN\" \"weblogic600-ra.dtd\">\n<weblogic-connection-factory-dd>"
        + "<connection-factory-name>LedgerCF</connection-factory-name><jndi-name>eis/Ledger</jndi-name>"
        + "<pool-params><initial-capacity>2</initial-capacity><max-capacity>9</max-capacity>"
        + "<shrink-period-minutes>7</shrink-period-minutes></pool-params><map-config-property>"
        + "<map-config-property-name>Host</map-config-property-name><map-config-property-value>ledger.prod"
        + "</map-config-property-value></map-config-property><security-principal-map><map-entry>"
        + "<initiating-principal>ann</initiating-principal><resource-principal><resource-username>clerk"
        + "</resource-username><resource-password>pw</resource-password></resource-principal></map-entry>"
        + "</security-principal-map></weblogic-connection-factory-dd>",
      "ledger-client.jar", client.toString("ISO-8859-1") });
    TestServer.write(new File(app, "web/WEB-INF/web.xml"),
      "<web-app><display-name>Greeter</display-name><servlet><servlet-name>hello</servlet-name><servlet-class>greet.Hello</servlet-class></servlet>"
      + "<session-config><session-timeout>45</session-timeout></session-config><mime-mapping><extension>greet</extension>"
      + "<mime-type>text/x-greeting</mime-type></mime-mapping><welcome-file-list><welcome-file>hello.html</welcome-file></welcome-file-list>"
      + "<resource-ref><res-ref-name>jdbc/Greetings</res-ref-name><res-type>javax.sql.DataSource</res-type>"
      + "<res-auth>Container</res-auth></resource-ref><security-constraint><web-resource-collection>"
      + "<web-resource-name>greetings</web-resource-name><url-pattern>/greet/*</url-pattern>"
      + "</web-resource-collection><auth-constraint><role-name>greeter</role-name></auth-constraint>"
      + "<user-data-constraint><transport-guarantee>CONFIDENTIAL</transport-guarantee></user-data-constraint>"
      + "</security-constraint><login-config><auth-method>FORM</auth-method>"
      + "<form-login-config><form-login-page>/signin.jsp</form-login-page><form-error-page>/oops.jsp"
      + "</form-error-page></form-login-config></login-config><security-role><role-name>greeter</role-name>"
      + "</security-role></web-app>");
    TestServer.write(new File(app, "web/WEB-INF/weblogic.xml"),
      "<weblogic-web-app><description>greetings</description><security-role-assignment><role-name>greeter"
      + "</role-name><principal-name>ann</principal-name></security-role-assignment><reference-descriptor>"
      + "<resource-description><res-ref-name>jdbc/Greetings</res-ref-name><jndi-name>GreetingsDS</jndi-name>"
      + "</resource-description><ejb-reference-description><ejb-ref-name>ejb/Teller</ejb-ref-name><jndi-name>"
      + "TellerHome</jndi-name></ejb-reference-description></reference-descriptor><session-descriptor>"
      + "<session-param><param-name>CookieName</param-name><param-value>GREETSESSION</param-value></session-param>"
      + "<session-param><param-name>IDLength</param-name><param-value>37</param-value></session-param>"
      + "</session-descriptor><jsp-descriptor><jsp-param><param-name>pageCheckSeconds</param-name>"
      + "<param-value>17</param-value></jsp-param><jsp-param><param-name>keepgenerated</param-name><param-value>"
      + "true</param-value></jsp-param></jsp-descriptor><auth-filter>greet.AuditFilter</auth-filter>"
      + "<container-descriptor><check-auth-on-forward/></container-descriptor><charset-params><charset-mapping>"
      + "<iana-charset-name>Shift_JIS</iana-charset-name><java-charset-name>SJIS</java-charset-name>"
      + "</charset-mapping></charset-params></weblogic-web-app>");
  }

  /** The pages that made a page context during a fetch (the server's JspFactory, seen from here). */
  private static final Set<Class> fetched = new HashSet<Class>();

  private static final class Recorder extends JspFactory {
    private final JspFactory factory;

    Recorder(JspFactory factory) {
      this.factory = factory;
    }

    public PageContext getPageContext(Servlet page, ServletRequest req, ServletResponse res, String errorPage,
                                      boolean session, int buffer, boolean autoflush) {
      synchronized (fetched) {
        fetched.add(page.getClass());
      }
      return factory.getPageContext(page, req, res, errorPage, session, buffer, autoflush);
    }

    public void releasePageContext(PageContext pc) {
      factory.releasePageContext(pc);
    }

    public JspEngineInfo getEngineInfo() {
      return factory.getEngineInfo();
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context) {
      return factory.getJspApplicationContext(context);
    }
  }

  private static final Pattern LINK = Pattern.compile("(?:href|src|url|action|location)=['\"](/console/[^'\"]*)['\"]");
  /** Page class → the first console url that showed it (or failed with it: "! url"). */
  private static Map<String, String> crawled;

  /**
   * Follows the console's own links (hrefs, frame sources, nav node urls, form actions, tabs, redirects) from
   * /console/, but no Do... action (they change the domain), at most 3000 fetches; gives the
   * pages that rendered, each with its url.
   */
  private static synchronized Map<String, String> crawl() throws Exception {
    if (crawled != null) return crawled;
    crawled = new TreeMap<String, String>();
    ConsoleClient browser = new ConsoleClient(domain.server.port);
    Set<String> seen = new HashSet<String>();
    Deque<String> queue = new ArrayDeque<String>();
    queue.add("/console/");
    for (int n = 0; !queue.isEmpty() && n < 3000; n++) {
      String url = queue.poll();
      synchronized (fetched) {
        fetched.clear();
      }
      String page = browser.get(url.substring("/console".length()));
      boolean failed = browser.status >= 400 || page.contains("class='error-message'");
      if (System.getProperty("crawl.debug") != null) System.out.println("GET " + url + " " + browser.status + (failed ? " failed" : ""));
      synchronized (fetched) {
        for (Class c : fetched) {
          String was = crawled.get(c.getName());
          if (was == null || was.startsWith("! ") && !failed) crawled.put(c.getName(), (failed ? "! " : "") + url);
        }
      }
      String moved = browser.location == null ? "" : " href='" + browser.location.replaceFirst("^http://[^/]*", "") + "'";
      for (Matcher m = LINK.matcher(page + moved); m.find(); ) {
        String link = m.group(1).replace("&amp;", "&").replace("\\", "");
        String path = link.indexOf('?') < 0 ? link : link.substring(0, link.indexOf('?'));
        if (path.contains("/actions/") && path.substring(path.lastIndexOf('/') + 1).startsWith("Do")) continue;
        if (!path.contains("/actions") && !path.endsWith(".jsp") && !path.endsWith("/")) continue;
        if (seen.add(link)) queue.add(link);
      }
    }
    return crawled;
  }

  /** The first-commit pages of the console (those that implement StaleIndicator). */
  private static Set<String> firstCommitPages() throws Exception {
    Set<String> pages = new HashSet<String>();
    File dir = new File(ConsolePagesTest.class.getClassLoader()
                        .getResource("weblogic/management/console/webapp/_domain/__cluster.class").toURI())
      .getParentFile().getParentFile();
    collect(dir, "weblogic.management.console.webapp", pages);
    return pages;
  }

  private static void collect(File dir, String pkg, Set<String> pages) throws Exception {
    for (File f : dir.listFiles()) {
      String name = f.getName();
      if (f.isDirectory()) {
        collect(f, pkg + "." + name, pages);
      } else if (name.startsWith("__") && name.endsWith(".class") && !name.contains("$")) {
        Class c = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
        if (StaleIndicator.class.isAssignableFrom(c)) pages.add(c.getName());
      }
    }
  }

  /**
   * Asserts that the crawl rendered each page (given below webapp, e.g. "_domain.__cluster")
   * without failing; the message lists what the crawl reached and missed.
   */
  private static void assertCrawled(String... pages) throws Exception {
    Map<String, String> reached = crawl();
    Set<String> missing = new java.util.TreeSet<String>(firstCommitPages());
    missing.removeAll(reached.keySet());
    for (String page : pages) {
      String url = reached.get("weblogic.management.console.webapp." + page);
      assertTrue(page + " not reached; reached " + reached + ", never reached " + missing,
                 url != null && !url.startsWith("! "));
    }
  }

  @Test(timeout = 120000)
  public void crawlFromTheFrontDoorReachesTheDomainsPages() throws Exception {
    Set<String> pages = new HashSet<String>();
    for (String page : firstCommitPages()) {
      if (page.contains("._domain.")) pages.add(page.substring("weblogic.management.console.webapp.".length()));
    }
    pages.add("_jndi.__binding");
    pages.add("_ejb.__ejbdescriptor");
    pages.add("_war.__webdescriptor");
    assertCrawled(pages.toArray(new String[0]));
  }

  @AfterClass
  public static void stop() throws Exception {
    if (domain != null) domain.stop();
  }

  private static void jar(File f, String[] entries) throws Exception {
    ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f));
    for (int i = 0; i < entries.length; i += 2) {
      z.putNextEntry(new ZipEntry(entries[i]));
      z.write(entries[i + 1].getBytes("ISO-8859-1"));
    }
    z.close();
  }

  /** The url of a page's attribute after a mark, as a console path. */
  private static String link(String page, String mark, String attr) {
    int at = page.indexOf(attr + "='", page.indexOf(mark)) + attr.length() + 2;
    return page.substring(at, page.indexOf('\'', at)).replace("&amp;", "&").substring("/console".length());
  }

  /** The navigation tree in the sidebar of a component's descriptor frameset. */
  private static String nav(String app, String component, String type) throws Exception {
    String frameset = console.get("/actions/mbean/MBeanDescriptorFramesetAction?MBean=mydomain%3AName%3D"
                                  + component + "%2CApplication%3D" + app + "%2CType%3D" + type);
    String tree = console.get(link(frameset, "<frame", "src"));
    assertEquals(200, console.status);
    return tree;
  }

  @Test(timeout = 20000)
  public void consoleRootOpensTheDomainWhoseTabsHoldItsSnmpAgentJtaAndSecurity() throws Exception {
    String frameset = console.get("/");
    assertEquals(200, console.status);
    String home = console.get(link(frameset, "name='wl_console_frame_body'", "src"));
    assertTrue(home, home.contains("DomainMBean.ConsoleContextPath' size='30' tabindex='"));
    assertTrue(home, home.contains("value='console'"));
    assertEquals(home, home.indexOf(">Configuration</span>"), home.lastIndexOf(">Configuration</span>"));
    assertTrue(home, home.contains(">JTA</span>"));
    String snmp = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSNMPAgent");
    for (String shown : new String[] { "DomainMBean.SNMPAgent.SNMPPort' size='30' tabindex='", "value='1161'",
                                       "value='watchers'", "MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain&amp;tab=config.snmp" }) {
      assertTrue(snmp, snmp.contains(shown));
    }
    String security = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSecurity");
    assertTrue(security, security.contains("<span class='dialog-value'>system</span>"));
    assertTrue(security, security.contains("<option value='mydomain:Name=wl_default_realm,Type=Realm' selected>"));
  }

  @Test(timeout = 20000)
  public void tablesOfTheNavListTheirBeansWhoseDialogsShowThem() throws Exception {
    String domainOn = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
    String servers = console.get("/actions/mbean/ListMBeansAction?scopeMBean=" + domainOn
                                 + "&MBeanClass=weblogic.management.configuration.ServerMBean");
    assertTrue(servers, servers.contains("EditMBeanAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer'>server2</a></td>"));
    assertTrue(servers, servers.contains("<td>7003</td>"));
    assertTrue(servers, servers.contains("CreateMBeanAction?MBeanClass=weblogic.management.configuration.ServerMBean"));
    String pool = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3DledgerPool%2CType%3DJDBCConnectionPool"
                              + "&tab=config.connections");
    assertTrue(pool, pool.contains("JDBCConnectionPoolMBean.InitialCapacity' size='30' tabindex='1' value='3'"));
    String all = console.get("/actions/mbean/ListMBeansAction");
    assertEquals(200, console.status);
    assertTrue(all, all.contains("<td>mydomain:Name=orderQueue,Type=JMSQueue,JMSServer=orderBroker</td>"));
  }

  @Test(timeout = 20000)
  public void xmlEntityCacheIsEditedOnItsDialogAndMonitoredOnItsServer() throws Exception {
    String dialog = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmycache%2CType%3DXMLEntityCache");
    assertTrue(dialog, dialog.contains("XMLEntityCacheMBean.CacheMemorySize' size='30' tabindex='2' value='500'"));
    assertTrue(dialog, dialog.contains("DoEditMBeanAction?MBean=mydomain%3AName%3Dmycache%2CType%3DXMLEntityCache"));
    String monitor = console.get("/actions/mbean/MonitorXMLEntityCacheAction?MBean=mydomain%3AName%3Dserver2%2CType%3DServer");
    assertTrue(monitor, monitor.contains("<title>Monitor the XML entity cache: server2</title>"));
    assertTrue(monitor, monitor.contains("Memory Size (KB)</td><td>500</td>"));
  }

  @Test(timeout = 20000)
  public void domainDialogShowsTheMBeansAttributes() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dfiles%2CType%3DFileT3");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>File T3 files</title>"));
    assertTrue(page, page.contains("FileT3MBean.Path' size='30' tabindex='2' value='files'"));
    assertTrue(page, page.contains("action='/console/actions/mbean/DoEditMBeanAction?MBean=mydomain%3AName%3Dfiles"));
  }

  @Test(timeout = 20000)
  public void serverPageShowsTheTabsOfItsIncludedPages() throws Exception {
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmyserver%2CType%3DServer");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("ServerMBean.ListenPort' size='30' tabindex='5' value='" + domain.server.port + "'"));
    assertTrue(page, page.contains(">Monitoring</span>"));
    assertTrue(page, page.contains(">Logging</span>"));
    assertTrue(page, page.indexOf("value='" + domain.server.port + "'") < page.indexOf("</body></html>"));
  }

  @Test(timeout = 20000)
  public void descriptorDialogShowsTheElementsValues() throws Exception {
    String tree = nav("myapp", "beans.jar", "EJBComponent");
    String page = console.get(link(tree, "<node label='Cart'", "url"));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("SessionMBean.EJBName' size='30' tabindex='"));
    assertTrue(page, page.contains("value='Cart'"));
    assertTrue(page, page.contains("value='shop.CartHome'"));
  }

  @Test(timeout = 20000)
  public void tableListsTheBeansWithTheirColumns() throws Exception {
    String page = console.get("/actions/mbean/ListMBeansAction?scopeMBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"
                              + "&MBeanClass=weblogic.management.configuration.JDBCConnectionPoolMBean");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<th class='table-header'>DriverName</th>"));
    assertTrue(page, page.contains("EditMBeanAction?MBean=mydomain%3AName%3DMyPool%2CType%3DJDBCConnectionPool'>MyPool</a></td>"
                                   + "<td>org.postgresql.Driver</td>"));
    assertEquals(page, page.indexOf(">MyPool</a>"), page.lastIndexOf(">MyPool</a>"));
    // not the server's copy of the pool's configuration
    assertFalse(page, page.contains("Location"));
    // a column of the beans below each row ("JMSDurableSubscriberRuntime$Children")
    page = console.get("/actions/mbean/ListMBeansAction?scopeMBean=mydomain%3AName%3Dmydomain%2CType%3DDomain"
                       + "&MBeanClass=weblogic.management.configuration.JMSDestinationMBean");
    assertTrue(page, page.contains("<th class='table-header'>Durable Subscribers</th>") && page.contains(">priceTopic</a>"));
    assertFalse(page, page.contains("class='error'"));
  }

  @Test(timeout = 120000)
  public void crawlFromTheFrontDoorReachesTheDescriptorPages() throws Exception {
    String tree = nav("pages", "new.jar", "EJBComponent");
    for (String node : new String[] { "<node label='new.jar' ", "<node label='Teller' ", "<node label='jms/Alerts' ",
                                      "<node label='Owner-Account' ", "<node label='summary' " }) {
      assertTrue(tree, tree.contains(node));
    }
    Set<String> pages = new HashSet<String>();
    for (String page : firstCommitPages()) {
      if (!page.contains("._domain.") && !page.contains("._jndi.")) pages.add(page.substring("weblogic.management.console.webapp.".length()));
    }
    // no element of this sample's descriptors holds their beans, no action names them, or they are empty (README)
    pages.removeAll(java.util.Arrays.asList("_ejb._ejb20.__ejbentityref", "_ejb._ejb20.__rolesource",
      "_ejb._ejb20.__transactiondescriptor", "_ejb._ejb20.__home", "_ejb._cmp11.__home",
      "_war._webservices.__messageservice", "_war._webservices.__rpcservice", "_war._webservices.__rpcservicetable"));
    pages.addAll(java.util.Arrays.asList("_war._webapp.__securityrole", "_war._webapp.__mimemapping",
                                         "_war._webapp.__welcomefilelist", "_ejb._cmp11.__fieldmap"));
    assertCrawled(pages.toArray(new String[0]));
  }

  @Test(timeout = 20000)
  public void descriptorTableListsTheElementsOfItsScope() throws Exception {
    String tree = nav("pages", "new.jar", "EJBComponent");
    String page = console.get(link(tree, "<node label='CMPField'", "url"));
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<th class='table-header'>FieldName</th>"));
    assertTrue(page, page.contains("<td></td><td>id</td>"));
    assertTrue(page, page.contains("<td></td><td>balance</td>"));
  }

  @Test(timeout = 30000)
  public void descriptorsReadTheElementsTheirDtdsAllow() throws Exception {
    String ejb = nav("pages", "new.jar", "EJBComponent");
    String page = console.get(link(ejb, "<node label='jdbc/Ledger'", "url"));
    assertTrue(page, page.contains("ejb20.ResourceRefMBean.ResSharingScope"));
    assertTrue(page, page.contains("value='Unshareable'"));
    page = console.get(link(ejb, "<node label='ResourceDescription' icon='/console/images/bullet.gif'", "url"));
    assertTrue(page, page.contains("value='LedgerDS'"));
    page = console.get(link(nav("pages", "old.jar", "EJBComponent"), "<node label='Finder' icon='/console/images/bullet.gif'", "url"));
    assertTrue(page, page.contains("double\nint</textarea>"));
    String web = nav("pages", "web", "WebAppComponent");
    page = console.get(link(web, "<node label='Login Configuration'", "url"));
    assertTrue(page, page.contains("value='/signin.jsp'"));
    page = console.get(link(web, "<node label='SessionDescriptor'", "url"));
    assertTrue(page, page.contains("value='GREETSESSION'"));
    assertTrue(page, page.contains("value='37'"));
    page = console.get(link(web, "<node label='JspDescriptor'", "url"));
    assertTrue(page, page.contains("value='17'"));
    page = console.get(link(web, "<node label='AuthFilter'", "url"));
    assertTrue(page, page.contains("value='greet.AuditFilter'"));
  }

  @Test(timeout = 30000)
  public void connectorFramesetShowsTheAdaptersDescriptors() throws Exception {
    String tree = nav("pages", "ledger", "ConnectorComponent");
    assertTrue(tree, tree.trim().startsWith("<node label='ConnectorDescriptor' "));
    String page = console.get(link(tree, "<node label='RA'", "url"));
    assertTrue(page, page.contains("value='Acme Ledgers'"));
    page = console.get(link(tree, "<node label='WeblogicRA'", "url"));
    String frameset = console.get("/actions/mbean/MBeanDescriptorFramesetAction?MBean=mydomain%3AName%3Dpages%2CType%3DApplication");
    String modules = console.get(link(console.get(link(frameset, "<frame", "src")), "<node label='ConnectorModule'", "url"));
    assertTrue(modules, modules.contains("<td>ledger.rar</td>"));
    assertTrue(page, page.contains("value='eis/Ledger'"));
  }

  @Test(timeout = 20000)
  public void ejb11NavTreeHoldsTheCmp11TreeWithFieldMapsAndFinders() throws Exception {
    String tree = nav("pages", "old.jar", "EJBComponent");
    assertTrue(tree, tree.trim().startsWith("<node label='old.jar' "));
    assertTrue(tree, tree.contains("<node label='CMP' "));
    assertTrue(tree, tree.contains("<node label='WeblogicRDBMSBean' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='FieldMap' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='Finder' icon='/console/images/bullet.gif'"));
    assertFalse(tree, tree.contains("cmp20"));
    String page = console.get(link(tree, "<node label='FieldMap' icon='/console/images/bullet.gif'", "url"));
    assertTrue(page, page.contains("value='acct_id'"));
    page = console.get(link(tree, "<node label='inspector'", "url")); // the entity's security-role-ref
    assertTrue(page, page.contains("value='inspector'") && page.contains("value='teller'"));
  }

  @Test(timeout = 20000)
  public void webAppNavTreeHoldsTheServletsAndTheSessionConfig() throws Exception {
    String tree = nav("pages", "web", "WebAppComponent");
    assertTrue(tree, tree.contains("<node label='Web Application' "));
    assertTrue(tree, tree.contains("<node label='Servlet' icon='/console/images/bullet.gif'"));
    assertTrue(tree, tree.contains("<node label='Session Configuration' "));
    String page = console.get(link(tree, "<node label='Session Configuration'", "url"));
    assertTrue(page, page.contains("value='45'"));
    page = console.get(link(tree, "<node label='SecurityRole' icon='/console/images/bullet.gif'", "url"));
    assertTrue(page, page.contains("value='greeter'"));
    page = console.get(link(tree, "<node label='MimeMapping' icon='/console/images/bullet.gif'", "url"));
    assertTrue(page, page.contains("value='text/x-greeting'"));
    page = console.get(link(tree, "<node label='Welcome Files'", "url"));
    assertTrue(page, page.contains(">hello.html</textarea>"));
    page = console.get(link(tree, "<node label='Web Application'", "url"));
    assertTrue(page, page.contains("WebAppDescriptorMBean.UIData.DisplayName' size='30' tabindex='2' value='Greeter'"));
  }

  @Test(timeout = 20000)
  public void domainNavTreeHoldsTheMessagingBridgesAndAFolderForEachKindOfBean() throws Exception {
    String tree = console.get("/actions/mbean/MBeanNavAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DDomain");
    assertEquals(200, console.status);
    assertTrue(tree, tree.contains("<node label='Messaging Bridge' icon='/console/images/folder.gif'>"));
    assertTrue(tree, tree.contains("<node label='bridge1' icon='/console/images/bullet.gif' "
                                   + "url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dbridge1%2CType%3DMessagingBridge'>"));
    assertTrue(tree, tree.contains("<menu label='Configure a new Messaging Bridge...' "));
    assertTrue(tree, tree.contains("<node label='src' "));
    assertTrue(tree, tree.contains("<node label='dst' "));
    assertTrue(tree, tree.trim().endsWith("</node>"));
    // a folder for each kind of bean the pages show
    String[] nodes = {
      "<node label='JMS Servers' url='/console/actions/mbean/ListMBeansAction?MBeanClass=weblogic.management.configuration.JMSServerMBean&",
      "<node label='orderBroker' url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3DorderBroker%2CType%3DJMSServer",
      "<node label='SNMP' url='/console/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmydomain%2CType%3DSNMPAgent",
      "<node label='threads' ", "<node label='Startup & Shutdown' ", "<node label='ntUsers' ",
    };
    for (String node : nodes) assertTrue(tree, tree.contains(node));
  }

  @Test(timeout = 20000)
  public void clearCachePagePostsTheGroupToItsAction() throws Exception {
    String page = console.get("/actions/realm/ClearCacheRealmAction?realm=mydomain%3AName%3Dwl_default_realm%2CType%3DRealm");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("DoClearCacheRealmAction?"));
    assertTrue(page, page.contains("wl_default_realm"));
    assertTrue(page, page.contains("name='Group'") || page.contains("name=\"Group\""));
  }

  @Test(timeout = 20000)
  public void jndiBindingShowsTheBoundObject() throws Exception {
    String page = console.get("/actions/jndi/ViewJndiBindingAction?bindName=weblogic.management.adminhome");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<title>weblogic.management.adminhome</title>"));
    assertTrue(page, page.contains(">Bound Object</span>"));
    assertTrue(page, page.contains("<span class='dialog-value'>weblogic.management.internal.AdminMBeanHomeImpl</span>"));
  }

  @Test(timeout = 20000)
  public void targetsOfOneTypeAreShownAndSetApartFromTheOthers() throws Exception {
    String on = "mydomain%3AName%3Dfiles%2CType%3DFileT3";
    String page = console.get("/actions/mbean/EditMBeanAction?MBean=" + on + "&tab=targets");
    String control = "wl_control.weblogic.management.configuration.FileT3MBean.Targets-Server";
    assertTrue(page, page.contains("<textarea name='" + control + "'"));
    assertTrue(page, page.contains(">mydomain:Name=myserver,Type=Server</textarea>"));
    console.get("/actions/mbean/DoEditMBeanAction?MBean=" + on + "&" + control + "="
                + ConsoleClient.enc("mydomain:Name=server2,Type=Server"));
    TargetMBean[] targets = ((FileT3MBean) domain.bean("files", "FileT3")).getTargets();
    assertEquals(2, targets.length);
    assertEquals("mycluster", targets[0].getName());
    assertEquals("server2", targets[1].getName());
  }

  @Test(timeout = 20000)
  public void pageWithoutItsActionHandsTheFailureToTheErrorPage() throws Exception {
    String page = console.get("/domain/ExecuteQueue.jsp");
    assertEquals(200, console.status);
    assertTrue(page, page.contains("<p class='error-message'>no action of "
                                   + "weblogic.management.console.actions.mbean.MBeanDialogAction was performed"));
  }
}
