package weblogic.tools.marathon;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import weblogic.tools.marathon.ui.MainFrame;

/**
 * Runs the editor on a display (child JVM of MarathonTest) and edits as a user would: renames a
 * CMP field and gives it a column, renames a CMR field, changes a transaction attribute and
 * interface, adds a relationship with the three-page wizard, then saves the jar under a new name.
 * Arguments: jar, output jar. Prints "TREE ..." lines and ends with exit code 0 when done.
 */
public class MarathonDriver {

    public static void main(String[] args) {
        try {
            run(args);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

    static void run(String[] args) throws Throwable {
        Main.main(new String[] {args[0]});
        final MainFrame frame = MainFrame.getInstance();
        if (frame == null || !frame.isShowing()) throw new IllegalStateException("no window");
        final JTree tree = (JTree) find(frame, JTree.class, null).get(0);
        onEdt(new Runnable() {
            public void run() {
                DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
                for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements(); ) {
                    DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
                    System.out.println("TREE " + n.getLevel() + " " + n);
                }
            }
        });

        // a CMP field: new name and column
        select(tree, new String[] {"OrderBean", "CMP Fields", "customer"});
        List combos = find(titled(frame, "CMP Field"), JComboBox.class, null);
        setItem((JComboBox) combos.get(0), "buyer");
        setItem((JComboBox) combos.get(1), "buyer_col");
        click(frame, "Apply");

        // a CMR field: new name
        select(tree, new String[] {"LineItemBean", "CMR Fields", "order"});
        combos = find(titled(frame, "CMR Field"), JComboBox.class, null);
        setItem((JComboBox) combos.get(0), "purchase");
        setItem((JComboBox) combos.get(1), "java.util.Collection");
        click(frame, "Apply");

        // a transactional method: new attribute, on the Remote interface only
        select(tree, new String[] {"OrderBean", "Transactions", "*()"});
        combos = find(titled(frame, "Transactional Method"), JComboBox.class, null);
        setItem((JComboBox) combos.get(1), "Mandatory");
        click(titled(frame, "Java Interfaces"), "Local");
        click(titled(frame, "Java Interfaces"), "LocalHome");
        click(titled(frame, "Java Interfaces"), "Remote Home");
        click(titled(frame, "Transactional Method"), "Ok");


        // a new relationship through the wizard (Edit with no relation selected does nothing)
        select(tree, new String[] {"Relations"});
        click(frame, "Edit...");
        click(frame, "Add...");
        Window w1 = window("Relation1Wizard");
        ((javax.swing.JTextField) field(w1, "m_relationNameTF", javax.swing.JTextField.class)).setText("Order-Customer");
        setItem((JComboBox) field(w1, "m_betweenCardinalityCB", JComboBox.class), "Many");
        setItem((JComboBox) field(w1, "m_betweenCB", JComboBox.class), "OrderBean");
        setItem((JComboBox) field(w1, "m_andCardinalityCB", JComboBox.class), "One");
        setItem((JComboBox) field(w1, "m_andCB", JComboBox.class), "LineItemBean");
        clickButton(((weblogic.tools.wizard.BaseWizard) w1).getNextButton());
        // the first pass goes back from page three before a CMR field is chosen
        Window w3 = null;
        for (int pass = 0; pass < 2; pass++) {
            Window w2 = window("Relation2Wizard");
            final JComboBox cmr = (JComboBox) field(w2, "m_cmrFieldCB", JComboBox.class);
            setItem(cmr, cmr.getItemAt(0));
            setItem((JComboBox) field(w2, "m_cmrFieldTypeCB", JComboBox.class), "java.util.Collection");
            final javax.swing.JTable mapping = (javax.swing.JTable) field(w2, "m_mappingT", javax.swing.JTable.class);
            onEdt(new Runnable() {
                public void run() {
                    mapping.getModel().setValueAt("order_id", 0, 1);
                }
            });
            clickButton(((weblogic.tools.wizard.BaseWizard) w2).getNextButton());
            w3 = window("Relation3Wizard");
            clickButton((AbstractButton) field(w3, "m_bidirectionalTB", AbstractButton.class));
            if (pass == 0) clickButton(((weblogic.tools.wizard.BaseWizard) w3).getBackButton());
        }
        final JComboBox cmr3 = (JComboBox) field(w3, "m_cmrFieldCB", JComboBox.class);
        setItem(cmr3, cmr3.getItemAt(0));
        setItem((JComboBox) field(w3, "m_cmrFieldTypeCB", JComboBox.class), "java.util.Collection");
        clickButton(((weblogic.tools.wizard.BaseWizard) w3).getNextButton());

        frame.save(args[1]);
        System.out.println("DONE");
        System.exit(0);
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static List find(Container c, Class type, List into) {
        if (into == null) into = new ArrayList();
        Component[] cs = c.getComponents();
        for (int i = 0; i < cs.length; i++) {
            if (!cs[i].isShowing()) continue;
            if (type.isInstance(cs[i])) into.add(cs[i]);
            if (cs[i] instanceof Container) find((Container) cs[i], type, into);
        }
        return into;
    }

    static Container titled(Container c, String title) {
        List all = find(c, JComponent.class, null);
        for (int i = 0; i < all.size(); i++) {
            JComponent j = (JComponent) all.get(i);
            if (j.getBorder() instanceof TitledBorder && title.equals(((TitledBorder) j.getBorder()).getTitle())) return j;
        }
        throw new IllegalStateException("no panel titled " + title);
    }

    static void select(final JTree tree, final String[] labels) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
                DefaultMutableTreeNode n = root;
                int k = 0;
                for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements() && k < labels.length; ) {
                    DefaultMutableTreeNode m = (DefaultMutableTreeNode) e.nextElement();
                    if (m.isNodeAncestor(n) && labels[k].equals(m.toString())) {
                        n = m;
                        k++;
                    }
                }
                if (k < labels.length) throw new IllegalStateException("no tree node " + labels[k]);
                TreePath p = new TreePath(n.getPath());
                tree.setSelectionPath(p);
                tree.scrollPathToVisible(p);
            }
        });
        onEdt(new Runnable() { public void run() { } });
    }

    static void setItem(final JComboBox cb, final Object item) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                cb.setSelectedItem(item);
            }
        });
    }

    static void click(final Container c, final String label) throws Exception {
        List bs = find(c, AbstractButton.class, null);
        for (int i = 0; i < bs.size(); i++) {
            AbstractButton b = (AbstractButton) bs.get(i);
            if (label.equals(b.getText())) {
                clickButton(b);
                return;
            }
        }
        throw new IllegalStateException("no button " + label);
    }

    static void clickButton(final AbstractButton b) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                if (!b.isEnabled()) throw new IllegalStateException("button disabled: " + b.getText());
                b.doClick();
            }
        });
        onEdt(new Runnable() { public void run() { } });
    }

    static Window window(String simpleName) throws Exception {
        for (int t = 0; t < 100; t++) {
            Window[] ws = Window.getWindows();
            for (int i = 0; i < ws.length; i++)
                if (ws[i].isShowing() && ws[i].getClass().getSimpleName().equals(simpleName)) return ws[i];
            Thread.sleep(100);
        }
        throw new IllegalStateException("no window " + simpleName);
    }

    static Object field(Object o, String name, Class type) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return type.cast(f.get(o));
    }
}
