package weblogic.rmi.internal;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * The method a call is for.
 */
public final class MethodDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private transient Method method;

    public MethodDescriptor(Method method) {
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public String getSignature() {
        StringBuffer sb = new StringBuffer(method.getName()).append('(');
        Class[] p = method.getParameterTypes();
        for (int i = 0; i < p.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(p[i].getName());
        }
        return sb.append(')').toString();
    }

    public String toString() {
        return getSignature();
    }
}
