package weblogic.rmi.internal;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Writes the arguments of a method call by their declared parameter types.
 */
public final class CBVOutputV12 extends CBVOutputStream {

    public void marshal(Method method, Object[] args) throws IOException {
        Class[] types = method.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            writeValue(this, types[i], args[i]);
        }
    }

    /** Writes one value of the declared type (primitives unboxed). */
    static void writeValue(weblogic.rmi.spi.MsgOutput out, Class type, Object v) throws IOException {
        if (type == int.class) out.writeInt(((Integer) v).intValue());
        else if (type == long.class) out.writeLong(((Long) v).longValue());
        else if (type == boolean.class) out.writeBoolean(((Boolean) v).booleanValue());
        else if (type == byte.class) out.writeByte(((Byte) v).byteValue());
        else if (type == short.class) out.writeShort(((Short) v).shortValue());
        else if (type == char.class) out.writeChar(((Character) v).charValue());
        else if (type == float.class) out.writeFloat(((Float) v).floatValue());
        else if (type == double.class) out.writeDouble(((Double) v).doubleValue());
        else out.writeObject(v, type);
    }
}
