package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.servlet.jsp.JspBase;

/**
 * /domain/CachingRealm.jsp: a caching realm: its basic realm and the caches of its ACLs, authentications, groups, users and permissions.
 */
public final class __cachingrealm extends JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    MBeanPage.dialog(MBeanPage.context(this, request, response),
      "weblogic.management.configuration.CachingRealmMBean", null,
      "config.general", "Name,BasicRealm,CacheCaseSensitive",
      "config.acl", "ACLCacheEnable,ACLCacheSize,ACLCacheTTLPositive,ACLCacheTTLNegative",
      "config.authentication", "AuthenticationCacheEnable,AuthenticationCacheSize,AuthenticationCacheTTLPositive,"
        + "AuthenticationCacheTTLNegative",
      "config.groups", "GroupCacheEnable,GroupCacheSize,GroupCacheTTLPositive,GroupCacheTTLNegative,GroupMembershipCacheTTL",
      "config.users", "UserCacheEnable,UserCacheSize,UserCacheTTLPositive,UserCacheTTLNegative",
      "config.permissions", "PermissionCacheEnable,PermissionCacheSize,PermissionCacheTTLPositive,PermissionCacheTTLNegative",
      "notes", "Notes");
  }
}
