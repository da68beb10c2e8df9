package weblogic.ejb20.dd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The container-managed persistence of an entity bean: its fields and the primary key field.
 */
public class CMPDescriptor implements Serializable {

    private static final long serialVersionUID = 3370425624001587153L;

    private final List fields = new ArrayList();
    private String primaryKeyFieldName;

    public void addContainerManagedField(FieldDescriptor field) {
        fields.add(field);
    }

    public FieldDescriptor[] getContainerManagedFields() {
        return (FieldDescriptor[]) fields.toArray(new FieldDescriptor[fields.size()]);
    }

    public String getCMPrimaryKeyFieldName() {
        return primaryKeyFieldName;
    }

    public void setCMPrimaryKeyFieldName(String name) {
        this.primaryKeyFieldName = name;
    }
}
