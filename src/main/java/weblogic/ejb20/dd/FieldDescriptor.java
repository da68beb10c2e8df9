package weblogic.ejb20.dd;

import java.io.Serializable;

/**
 * A container-managed field of an entity bean.
 */
public class FieldDescriptor implements Serializable {

    private static final long serialVersionUID = -5830457167930117340L;

    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
