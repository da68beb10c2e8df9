package weblogic.tools.wizard;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A dialog page of a wizard: the page's panel above a row of Back, Next and Cancel buttons.
 * The subclass wires the buttons.
 */
public class BaseWizard extends JDialog {

    private final JButton backB = new JButton("< Back");
    private final JButton nextB = new JButton("Next >");
    private final JButton cancelB = new JButton("Cancel");

    public BaseWizard() {
        super((JFrame) null, "", false);
    }

    public BaseWizard(JFrame frame, String title, boolean modal) {
        super(frame, title, modal);
    }

    /**
     * Lays out the page with its button row.
     */
    protected void initWizard(JPanel page) {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(backB);
        buttons.add(nextB);
        buttons.add(cancelB);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(page, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        getRootPane().setDefaultButton(nextB);
    }

    public JButton getBackButton() {
        return backB;
    }

    public JButton getNextButton() {
        return nextB;
    }

    public JButton getCancelButton() {
        return cancelB;
    }
}
