/*
 * Models an EJB select method by reusing FinderMethod unchanged, passing every argument, including
 * the EJB QL query, straight to it.
 */
package weblogic.tools.marathon.model;

public class SelectMethod extends FinderMethod
{
    public SelectMethod
        (String modifier, // public, protected, private
            String returnType,
            String name,
            Parameter[] parameters,
            String[] exceptions,
            EJBQL ejbql
    ) {
        super(modifier, returnType, name, parameters, exceptions, ejbql);
    }

}
