package weblogic.ejb20.dd;

import java.io.Serializable;

/**
 * An entry of a bean's environment (java:comp/env): name, Java type and value.
 */
public class EnvironmentEntry implements Serializable {

    private static final long serialVersionUID = 6604214190424866049L;

    private String name;
    private String type;
    private String value;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
