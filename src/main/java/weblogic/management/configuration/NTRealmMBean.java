package weblogic.management.configuration;

/**
 * A realm over the users of a Windows domain.
 */
public interface NTRealmMBean extends BasicRealmMBean {
    String getPrimaryDomain();

    void setPrimaryDomain(String primaryDomain);
}
