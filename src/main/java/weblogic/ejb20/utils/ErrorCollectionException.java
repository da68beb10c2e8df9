package weblogic.ejb20.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Several errors found in one pass (compliance checking, compiling), reported together.
 */
public class ErrorCollectionException extends Exception {

    private static final long serialVersionUID = -6806829407839434432L;

    private final List errors = new ArrayList();

    public ErrorCollectionException() {
        super();
    }

    public ErrorCollectionException(String message) {
        super(message);
    }

    public void add(Throwable t) {
        errors.add(t);
    }

    public Collection getExceptions() {
        return errors;
    }

    public boolean isEmpty() {
        return errors.isEmpty();
    }

    public String getMessage() {
        StringBuffer b = new StringBuffer();
        if (super.getMessage() != null) b.append(super.getMessage());
        for (Iterator it = errors.iterator(); it.hasNext(); ) {
            if (b.length() > 0) b.append('\n');
            b.append(((Throwable) it.next()).getMessage());
        }
        return b.toString();
    }
}
