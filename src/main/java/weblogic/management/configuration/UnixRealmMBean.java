package weblogic.management.configuration;

/**
 * A realm over the users of a Unix host.
 */
public interface UnixRealmMBean extends BasicRealmMBean {
    String getAuthProgram();

    void setAuthProgram(String authProgram);
}
