package weblogic.security.acl;

/**
 * A user name with its password, as a client hands it to the server's authentication
 * (SecurityService.authenticate).
 */
public class PasswordUserInfo implements UserInfo {
  private static final long serialVersionUID = 1L;

  private final String name;
  private final String password;

  public PasswordUserInfo(String name, String password) {
    this.name = name;
    this.password = password;
  }

  public String getName() { return name; }

  public String getPassword() { return password; }
}
