package weblogic.rmi.spi;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Where the arguments of a request or the result of a response are written.
 */
public interface MsgOutput extends DataOutput {
    void writeObject(Object o, Class declaredType) throws IOException;
}
