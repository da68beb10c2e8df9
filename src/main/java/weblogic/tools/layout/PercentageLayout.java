package weblogic.tools.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Places each component by a Rectangle given in percent of the container (x, y, width, height
 * from 0 to 100), e.g. panel.add(label, new Rectangle(2, 2, 30, 10)).
 */
public class PercentageLayout implements LayoutManager2 {

    private final Map constraints = new HashMap();

    public void addLayoutComponent(Component comp, Object constraint) {
        if (constraint instanceof Rectangle) constraints.put(comp, new Rectangle((Rectangle) constraint));
        else constraints.put(comp, new Rectangle(0, 0, 100, 100));
    }

    public void addLayoutComponent(String name, Component comp) {
        addLayoutComponent(comp, null);
    }

    public void removeLayoutComponent(Component comp) {
        constraints.remove(comp);
    }

    public void layoutContainer(Container parent) {
        Insets in = parent.getInsets();
        int w = parent.getWidth() - in.left - in.right;
        int h = parent.getHeight() - in.top - in.bottom;
        Component[] cs = parent.getComponents();
        for (int i = 0; i < cs.length; i++) {
            Rectangle r = (Rectangle) constraints.get(cs[i]);
            if (r == null) r = new Rectangle(0, 0, 100, 100);
            int x = in.left + w * r.x / 100;
            int y = in.top + h * r.y / 100;
            cs[i].setBounds(x, y, in.left + w * (r.x + r.width) / 100 - x, in.top + h * (r.y + r.height) / 100 - y);
        }
    }

    /**
     * The size at which every component gets at least its preferred (or minimum) size.
     */
    private Dimension size(Container parent, boolean preferred) {
        int w = 0, h = 0;
        for (Iterator it = constraints.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry e = (Map.Entry) it.next();
            Component c = (Component) e.getKey();
            if (c.getParent() != parent) continue;
            Rectangle r = (Rectangle) e.getValue();
            Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
            if (r.width > 0) w = Math.max(w, d.width * 100 / r.width);
            if (r.height > 0) h = Math.max(h, d.height * 100 / r.height);
        }
        Insets in = parent.getInsets();
        return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
    }

    public Dimension preferredLayoutSize(Container parent) {
        return size(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent) {
        return size(parent, false);
    }

    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    public void invalidateLayout(Container target) {
    }
}
