package weblogic.tools.marathon.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.WindowConstants;

import weblogic.tools.marathon.model.Model;

/**
 * The editor's main window: the File menu (Open, Save, Save As, Exit) over the content the
 * MainPanel supplies. The last one made is the owner of the editor's dialogs.
 */
public class MainFrame extends JFrame {

    private static MainFrame instance;

    public static MainFrame getInstance() {
        return instance;
    }

    public MainFrame() {
        super("EJB Deployment Descriptor Editor");
        instance = this;
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        updateTitle();

        JMenu file = new JMenu("File");
        file.setMnemonic('F');
        file.add(item("Open...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                open();
            }
        }));
        file.add(item("Save", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                save(null);
            }
        }));
        file.add(item("Save As...", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser fc = new JFileChooser(".");
                if (fc.showSaveDialog(MainFrame.this) == JFileChooser.APPROVE_OPTION)
                    save(fc.getSelectedFile().getPath());
            }
        }));
        file.addSeparator();
        file.add(item("Exit", new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
                System.exit(0);
            }
        }));
        JMenuBar bar = new JMenuBar();
        bar.add(file);
        setJMenuBar(bar);
    }

    private static JMenuItem item(String label, ActionListener l) {
        JMenuItem mi = new JMenuItem(label);
        mi.addActionListener(l);
        return mi;
    }

    private void updateTitle() {
        String jar = Model.getInstance().getJarFile();
        setTitle("EJB Deployment Descriptor Editor - " + (jar != null ? jar : "<no jar selected>"));
    }

    private void open() {
        JFileChooser fc = new JFileChooser(".");
        if (fc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File f = fc.getSelectedFile();
        Model.getInstance().setJarFile(f.getPath());
        updateTitle();
    }

    /**
     * Writes the descriptors (and the jar's classes) to the jar, or to a new jar of the given name.
     */
    public void save(String name) {
        if (Model.getInstance().getJarFile() == null) return;
        try {
            Model.getInstance().saveArchive(name);
            updateTitle();
        } catch (IOException e) {
            JOptionPane.showMessageDialog(this, e.toString(), "Save failed", JOptionPane.ERROR_MESSAGE);
        }
    }
}
