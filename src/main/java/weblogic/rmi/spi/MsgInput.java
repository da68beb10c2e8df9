package weblogic.rmi.spi;

import java.io.DataInput;
import java.io.IOException;

/**
 * Where the arguments of a request or the result of a response are read.
 */
public interface MsgInput extends DataInput {
    Object readObject(Class declaredType) throws IOException, ClassNotFoundException;
}
