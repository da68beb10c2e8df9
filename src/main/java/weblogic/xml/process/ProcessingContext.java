package weblogic.xml.process;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one open element while a document is processed: its path from the root, its
 * text, and the objects the handlers bound to it. Objects bound by an enclosing element are
 * seen from the elements inside it.
 */
public class ProcessingContext {

    private final ProcessingContext parent;
    private final String path;
    private final String name;
    private final StringBuffer value = new StringBuffer();
    private Map bound;

    ProcessingContext(ProcessingContext parent, String name) {
        this.parent = parent;
        this.name = name;
        // ".a.b.c.": element names from the root, with a leading and a trailing dot
        this.path = (parent == null ? "." : parent.path) + name + ".";
    }

    public String getPath() {
        return path;
    }

    public String getElementName() {
        return name;
    }

    public ProcessingContext getParent() {
        return parent;
    }

    public String getValue() {
        return value.toString();
    }

    void addText(char[] ch, int start, int length) {
        value.append(ch, start, length);
    }

    public void addBoundObject(Object o, String name) {
        if (bound == null) bound = new HashMap();
        bound.put(name, o);
    }

    /**
     * The object bound under name to this element or to the nearest enclosing element that has
     * one, or null.
     */
    public Object getBoundObject(String name) {
        for (ProcessingContext c = this; c != null; c = c.parent) {
            if (c.bound != null && c.bound.containsKey(name)) return c.bound.get(name);
        }
        return null;
    }
}
