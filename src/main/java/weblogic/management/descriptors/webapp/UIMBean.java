package weblogic.management.descriptors.webapp;

/**
 * What an element of web.xml shows of itself in a tool: its description, display name and icons
 * (the UIData of a web app, a servlet or a filter).
 */
public interface UIMBean {

    String getDescription();
    void setDescription(String description);
    String getDisplayName();
    void setDisplayName(String displayName);
    String getSmallIconFileName();
    void setSmallIconFileName(String fileName);
    String getLargeIconFileName();
    void setLargeIconFileName(String fileName);
}
