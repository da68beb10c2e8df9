package weblogic.ejb20.dd;

import java.io.Serializable;

/**
 * A bean's reference to a resource factory: name, type and who signs on.
 */
public class ResourceReference implements Serializable {

    private static final long serialVersionUID = -1817359434806407734L;

    private String name;
    private String resourceType;
    private String resourceAuthMode;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceAuthMode() {
        return resourceAuthMode;
    }

    public void setResourceAuthMode(String resourceAuthMode) {
        this.resourceAuthMode = resourceAuthMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
