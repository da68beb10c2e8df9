package weblogic.management.configuration;

/**
 * A realm that caches the answers of another realm.
 */
public interface CachingRealmMBean extends ConfigurationMBean {
    BasicRealmMBean getBasicRealm();

    void setBasicRealm(BasicRealmMBean basicRealm);

    boolean isCacheCaseSensitive();

    void setCacheCaseSensitive(boolean cacheCaseSensitive);

    boolean isACLCacheEnable();

    void setACLCacheEnable(boolean value);

    int getACLCacheSize();

    void setACLCacheSize(int value);

    int getACLCacheTTLNegative();

    void setACLCacheTTLNegative(int value);

    int getACLCacheTTLPositive();

    void setACLCacheTTLPositive(int value);

    boolean isAuthenticationCacheEnable();

    void setAuthenticationCacheEnable(boolean authenticationCacheEnable);

    int getAuthenticationCacheSize();

    void setAuthenticationCacheSize(int authenticationCacheSize);

    int getAuthenticationCacheTTLNegative();

    void setAuthenticationCacheTTLNegative(int authenticationCacheTTLNegative);

    int getAuthenticationCacheTTLPositive();

    void setAuthenticationCacheTTLPositive(int authenticationCacheTTLPositive);

    boolean isGroupCacheEnable();

    void setGroupCacheEnable(boolean groupCacheEnable);

    int getGroupCacheSize();

    void setGroupCacheSize(int groupCacheSize);

    int getGroupCacheTTLNegative();

    void setGroupCacheTTLNegative(int groupCacheTTLNegative);

    int getGroupCacheTTLPositive();

    void setGroupCacheTTLPositive(int groupCacheTTLPositive);

    int getGroupMembershipCacheTTL();

    void setGroupMembershipCacheTTL(int groupMembershipCacheTTL);

    boolean isPermissionCacheEnable();

    void setPermissionCacheEnable(boolean permissionCacheEnable);

    int getPermissionCacheSize();

    void setPermissionCacheSize(int permissionCacheSize);

    int getPermissionCacheTTLNegative();

    void setPermissionCacheTTLNegative(int permissionCacheTTLNegative);

    int getPermissionCacheTTLPositive();

    void setPermissionCacheTTLPositive(int permissionCacheTTLPositive);

    boolean isUserCacheEnable();

    void setUserCacheEnable(boolean userCacheEnable);

    int getUserCacheSize();

    void setUserCacheSize(int userCacheSize);

    int getUserCacheTTLNegative();

    void setUserCacheTTLNegative(int userCacheTTLNegative);

    int getUserCacheTTLPositive();

    void setUserCacheTTLPositive(int userCacheTTLPositive);
}
