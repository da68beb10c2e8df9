package weblogic.management.console.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.TestDomain;

/**
 * The realm jobs of the console through ActionServlet, on a realm kept in
 * a fileRealm.properties.
 */
public class RealmActionsTest {

  private static final String GROUP = "&type=weblogic.management.configuration.Group";

  private TestDomain domain;
  private ConsoleClient console;
  private File file;
  private Object fileRealm;
  private String realm;

  @Before
  public void start() throws Exception {
    file = File.createTempFile("fileRealm", ".properties");
    FileWriter w = new FileWriter(file);
    w.write("user.system=secret\nuser.joe=secret\ngroup.Administrators=system\n"
            + "acl.shutdown.weblogic.admin=Administrators\n");
    w.close();
    // made by name: its types name the java.security.acl stand-ins, which only the main build sees
    fileRealm = Class.forName("weblogic.security.acl.internal.FileRealm")
      .getConstructor(new Class[] { String.class, File.class }).newInstance(new Object[] { "myrealm", file });
    domain = new TestDomain();
    WebLogicMBean bean = domain.create("myrealm", RealmMBean.class, domain.domain);
    TestDomain.set(bean, "manager", fileRealm);
    realm = "realm=" + ConsoleClient.enc(bean.getObjectName());
    console = new ConsoleClient(domain);
  }

  @After
  public void stop() throws Exception {
    console.stop();
    file.delete();
  }

  private Properties saved() throws Exception {
    Properties p = new Properties();
    FileInputStream in = new FileInputStream(file);
    p.load(in);
    in.close();
    return p;
  }

  @Test(timeout = 20000)
  public void groupsAreListedCreatedAndJoined() throws Exception {
    String table = console.get("/actions/realm/ListRealmEntitiesAction?" + realm + GROUP);
    assertTrue(table, table.contains(">Administrators</a>"));
    String page = console.get("/actions/realm/DoGroupFormAction?" + realm + "&NewName=Operators&AddUsers=joe");
    assertTrue(page, page.contains("<td class='group-member'>joe</td>"));
    assertEquals("joe", saved().getProperty("group.Operators"));
    page = console.get("/actions/realm/DoGroupFormAction?" + realm
                       + "&groupName=Operators&RemoveUser=joe&AddGroups=Administrators");
    assertFalse(page, page.contains(">joe</td>"));
    assertEquals("Administrators", saved().getProperty("group.Operators"));
  }

  @Test(timeout = 20000)
  public void deletingAGroupPromptsThenRemovesIt() throws Exception {
    String prompt = console.get("/actions/realm/DeleteRealmEntityAction?" + realm + GROUP + "&name=Administrators");
    int at = prompt.indexOf("href='", prompt.indexOf("prompt-submit")) + 6;
    String yes = prompt.substring(at, prompt.indexOf('\'', at)).replace("&amp;", "&");
    String table = console.get(yes.substring("/console".length()));
    assertFalse(table, table.contains("Administrators"));
    assertEquals(null, saved().getProperty("group.Administrators"));
  }

  @Test(timeout = 20000)
  public void clearsAGroupFromTheRealmsCache() throws Exception {
    String page = console.get("/actions/realm/DoClearCacheRealmAction?" + realm + "&Group=Administrators");
    assertTrue(page, page.contains("The group has been cleared from the realm cache."));
  }

  @Test(timeout = 20000)
  public void showsWhoHoldsAnAclsPermission() throws Exception {
    String table = console.get("/actions/realm/ListRealmEntitiesAction?" + realm
                               + "&type=weblogic.management.configuration.Acl");
    int at = table.indexOf("href='") + 6;
    String acl = table.substring(at, table.indexOf('\'', at)).replace("&amp;", "&");
    assertTrue(table, table.contains(">weblogic.admin</a>"));
    String page = console.get(acl.substring("/console".length()));
    at = page.indexOf("href='") + 6;
    String permission = page.substring(at, page.indexOf('\'', at)).replace("&amp;", "&");
    assertTrue(permission, permission.contains("EditAclPermissionAction?") && permission.contains("permission=shutdown"));
    page = console.get(permission.substring("/console".length()));
    assertTrue(page, page.contains("<li class='acl-principal'>Administrators</li>"));
  }

  @Test(timeout = 20000)
  public void listsUsersAndDeletesOne() throws Exception {
    String table = console.get("/actions/realm/ListRealmEntitiesAction?" + realm
                               + "&type=weblogic.management.configuration.User");
    assertTrue(table, table.contains("<td class='realm-user'>joe</td>"));
    int at = table.indexOf("href='", table.indexOf(">joe<")) + 6;
    String delete = table.substring(at, table.indexOf('\'', at)).replace("&amp;", "&");
    String prompt = console.get(delete.substring("/console".length()));
    at = prompt.indexOf("href='", prompt.indexOf("prompt-submit")) + 6;
    String yes = prompt.substring(at, prompt.indexOf('\'', at)).replace("&amp;", "&");
    table = console.get(yes.substring("/console".length()));
    assertFalse(table, table.contains(">joe<"));
    assertEquals(null, saved().getProperty("user.joe"));
  }
}
