package weblogic.management.configuration;

/**
 * A Unix machine: servers on it may bind to low ports and then change user.
 */
public interface UnixMachineMBean extends MachineMBean {
    boolean isPostBindUIDEnabled();

    String getPostBindUID();

    boolean isPostBindGIDEnabled();

    String getPostBindGID();

    void setPostBindUIDEnabled(boolean postBindUIDEnabled);

    void setPostBindUID(String postBindUID);

    void setPostBindGIDEnabled(boolean postBindGIDEnabled);

    void setPostBindGID(String postBindGID);
}
