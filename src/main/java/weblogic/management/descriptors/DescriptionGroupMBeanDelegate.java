package weblogic.management.descriptors;

/**
 * Base of the descriptor beans whose element has a description, a display name and a small and
 * a large icon (an ejb-jar and its beans, a web-app and its filters); each writes them in its own
 * element order.
 */
public abstract class DescriptionGroupMBeanDelegate extends XMLElementMBeanDelegate {

    private static final long serialVersionUID = 6202863907423356017L;

    private String description;
    private String displayName;
    private String smallIcon;
    private String largeIcon;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    /**
     * The description, display name and icons as one bean, reading and setting this one's.
     */
    public weblogic.management.descriptors.webapp.UIMBean getUIData() {
        return new weblogic.management.descriptors.webapp.UIMBean() {
            public String getDescription() {
                return description;
            }

            public void setDescription(String d) {
                description = d;
            }

            public String getDisplayName() {
                return displayName;
            }

            public void setDisplayName(String name) {
                displayName = name;
            }

            public String getSmallIconFileName() {
                return smallIcon;
            }

            public void setSmallIconFileName(String fileName) {
                smallIcon = fileName;
            }

            public String getLargeIconFileName() {
                return largeIcon;
            }

            public void setLargeIconFileName(String fileName) {
                largeIcon = fileName;
            }
        };
    }
}
