/*
 * Models a bean method declared without a body. Every constructor argument goes unchanged to
 * BeanMethod, and the only additions are a trailing semicolon on the generated Java and a "Local"
 * tag in toString.
 */
package weblogic.tools.marathon.model;

public class LocalMethod extends BeanMethod
{
    public LocalMethod
        (String modifier, // public, protected, private
            String returnType,
            String name,
            Parameter[] parameters,
            String[] exceptions,
            String isNull,
            String comment
    ) {
        super(modifier, returnType, name, parameters, exceptions, isNull, comment);
    }

    public String toJava() {
        return super.toJava() + ";";
    }

    public String toString() {
        return "[Local " + getName() + super.toString() + "]";
    }
}
