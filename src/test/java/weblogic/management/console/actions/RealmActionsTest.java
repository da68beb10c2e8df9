package weblogic.management.console.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.RealmManager;
import weblogic.management.console.ConsoleClient;
import weblogic.management.console.ConsoleDomain;
import weblogic.security.acl.Security;

/**
 * The realm jobs of the console through ActionServlet on a running server,
 * on the domain's realm kept in its fileRealm.properties.
 */
public class RealmActionsTest {

  private static final String GROUP = "&type=weblogic.management.configuration.Group";

  private static ConsoleDomain domain;
  private static ConsoleClient console;
  private static final String realm = "realm=mydomain%3AName%3Dwl_default_realm%2CType%3DRealm";

  @BeforeClass
  public static void start() throws Exception {
    domain = new ConsoleDomain();
    console = domain.console;
  }

  @AfterClass
  public static void stop() throws Exception {
    if (domain != null) domain.stop();
  }

  private Properties saved() throws Exception {
    Properties p = new Properties();
    FileInputStream in = new FileInputStream(new File(domain.server.domainDir, "fileRealm.properties"));
    p.load(in);
    in.close();
    return p;
  }

  /** The console path of a page's first link or form after a mark. */
  private static String link(String page, String mark, String attribute) {
    int at = page.indexOf(attribute + "='", page.indexOf(mark)) + attribute.length() + 2;
    return page.substring(at, page.indexOf('\'', at)).replace("&amp;", "&").substring("/console".length());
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
  public void joiningAGroupReportsWhomTheRealmDoesNotHave() throws Exception {
    String page = console.get("/actions/realm/DoGroupFormAction?" + realm + "&groupName=Administrators&AddUsers=nobody,joe");
    assertTrue(page, page.contains("<p class='message'>No such user nobody</p>"));
    assertFalse(page, page.contains("refresh"));
    assertTrue(page, page.contains("<td class='group-member'>joe</td>"));
    assertEquals("system,joe", saved().getProperty("group.Administrators"));
  }

  @Test(timeout = 20000)
  public void submittingTheFormOfAGoneGroupReportsIt() throws Exception {
    String page = console.get("/actions/realm/DoGroupFormAction?" + realm + "&groupName=Gone");
    assertTrue(page, page.contains("No such group Gone"));
  }

  @Test(timeout = 20000)
  public void deletingAGroupPromptsThenRemovesIt() throws Exception {
    String prompt = console.get("/actions/realm/DeleteRealmEntityAction?" + realm + GROUP + "&name=Monitors");
    int at = prompt.indexOf("href='", prompt.indexOf("prompt-submit")) + 6;
    String yes = prompt.substring(at, prompt.indexOf('\'', at)).replace("&amp;", "&");
    String table = console.get(yes.substring("/console".length()));
    assertFalse(table, table.contains("Monitors"));
    assertEquals(null, saved().getProperty("group.Monitors"));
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
    int at = table.indexOf("href='", table.indexOf("<table")) + 6;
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
    assertTrue(table, table.contains(">ann</a></td>"));
    int at = table.indexOf("href='", table.indexOf(">ann<")) + 6;
    String delete = table.substring(at, table.indexOf('\'', at)).replace("&amp;", "&");
    String prompt = console.get(delete.substring("/console".length()));
    at = prompt.indexOf("href='", prompt.indexOf("prompt-submit")) + 6;
    String yes = prompt.substring(at, prompt.indexOf('\'', at)).replace("&amp;", "&");
    table = console.get(yes.substring("/console".length()));
    assertFalse(table, table.contains(">ann<"));
    assertEquals(null, saved().getProperty("user.ann"));
  }

  @Test(timeout = 20000)
  public void usersAreCreatedAndTheirPasswordsChanged() throws Exception {
    String users = "/actions/realm/ListRealmEntitiesAction?" + realm + "&type=weblogic.management.configuration.User";
    String page = console.get(link(console.get(users), "header-links", "href"));
    assertTrue(page, page.contains("name='NewName'") && page.contains("name='ConfirmPassword'"));
    page = console.get(link(page, "<form", "action") + "&NewName=kim&Password=first1&ConfirmPassword=first1");
    assertTrue(page, page.contains("<h1 class='page-title'>User kim</h1>"));
    assertTrue(((RealmManager) Security.getRealm()).getUser("kim") != null);
    assertEquals("first1", saved().getProperty("user.kim"));
    page = console.get(link(console.get(users), "<td class='realm-user'><a href='/console/actions/realm/EditRealmEntityAction?name=kim", "href"));
    String edit = link(page, "<form", "action");
    page = console.get(edit + "&Password=second2&ConfirmPassword=other");
    assertTrue(page, page.contains("<p class='error-message'>The password is empty or does not match"));
    page = console.get(edit + "&Password=second2&ConfirmPassword=second2");
    assertTrue(page, page.contains("<h1 class='page-title'>User kim</h1>"));
    assertEquals("second2", saved().getProperty("user.kim"));
  }

  @Test(timeout = 20000)
  public void aclIsCreatedWithAPermission() throws Exception {
    String page = console.get(link(console.get("/actions/realm/ListRealmEntitiesAction?" + realm
                              + "&type=weblogic.management.configuration.Acl"), "header-links", "href"));
    String create = link(page, "<form", "action") + "&NewName=weblogic.jdbc.pool&Permission=reserve&AddPrincipals=joe,";
    page = console.get(create + "nobody");
    assertTrue(page, page.contains("<p class='error-message'>No such user or group nobody</p>"));
    assertEquals(null, ((RealmManager) Security.getRealm()).getAcl("weblogic.jdbc.pool"));
    page = console.get(create + "Administrators");
    assertTrue(page, page.contains("<h1 class='page-title'>ACL weblogic.jdbc.pool</h1>") && page.contains(">reserve</a>"));
    String[] holders = ((RealmManager) Security.getRealm()).getAcl("weblogic.jdbc.pool").getPrincipals("reserve");
    assertEquals("joe,Administrators", String.join(",", holders));
    assertEquals("joe,Administrators", saved().getProperty("acl.reserve.weblogic.jdbc.pool"));
  }
}
