/*
 * Builds a fixed-size form with Field Name, Java Type and Column text fields stacked above CMP and
 * CMR radio buttons, with OK and Cancel along the bottom. The constructor runs jbInit to create
 * and lay out the components, then packs the window to their preferred sizes. Cancel hides the
 * window without disposing it, so typed text stays in place, while OK only logs a message. Callers
 * reach the entered values through the three getters, which return the live text fields rather
 * than their text.
 */
package weblogic.tools.marathon.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Dialog for entering a new container-managed field: a name, a Java type and a column, plus CMP
 * and CMR radio buttons. The radio buttons are placed in a ButtonGroup, so only one can be
 * selected at a time.
 */
public class AddCMFieldDialog extends JDialog {
	JPanel panel1 = new JPanel();
	BorderLayout borderLayout1 = new BorderLayout();
	JPanel jPanel1 = new JPanel();
	JButton cancelB = new JButton();
	JButton okB = new JButton();
	JPanel jPanel2 = new JPanel();
	JLabel jLabel13 = new JLabel();
	JPanel column = new JPanel();
	JTextField columnTF = new JTextField();
	GridBagLayout gridBagLayout17 = new GridBagLayout();
	JLabel jLabel14 = new JLabel();
	JPanel javaType = new JPanel();
	JTextField typeTF = new JTextField();
	GridBagLayout gridBagLayout18 = new GridBagLayout();
	JLabel jLabel12 = new JLabel();
	JPanel fieldName = new JPanel();
	JTextField fieldNameTF = new JTextField();
	GridBagLayout gridBagLayout19 = new GridBagLayout();
	JRadioButton cmpRB = new JRadioButton();
	JRadioButton cmrRB = new JRadioButton();
	TitledBorder titledBorder1;
	GridBagLayout gridBagLayout1 = new GridBagLayout();

	/**
	 * Creates a dialog with no owner frame, an empty title and no modality; jbInit later sets the
	 * title to "Add CM Field" anyway.
	 */
	public AddCMFieldDialog() {
		this(null, "", false);
	}

	public AddCMFieldDialog(Frame parent, String title, boolean modal) {
		super(parent, title, modal);
		try {
			// jbInit must finish before pack, because pack sizes the window from the components
			// jbInit adds. Any exception is printed and swallowed, so a failure leaves a partly
			// built dialog instead of reaching the caller.
			jbInit();
			pack();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// EVENTS
	///////////////////////////////////////////////////////////////////////////

	void cancelB_actionPerformed(ActionEvent e) {
		p("Canceling new CM Field");
		// Hiding keeps the dialog and what was typed; a later setVisible(true) shows it again as
		// it was left.
		setVisible(false);
	}

        /**
         * Return fields.
         */
	public JTextField getColumnTF() {
		return columnTF;
	}

	/**
	 * Returns the text field itself, so callers read and can overwrite its text directly; the
	 * other two getters work the same way.
	 */
	public JTextField getNameTF() {
		return fieldNameTF;
	}

	public JTextField getTypeTF() {
		return typeTF;
	}

	void jbInit() throws Exception {
		titledBorder1 = new TitledBorder("");
		panel1.setLayout(borderLayout1);
		cancelB.setText("Cancel");
		cancelB.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelB_actionPerformed(e);
				}
			});
		okB.setText("OK");
		okB.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					okB_actionPerformed(e);
				}
			});
		jLabel13.setText("Column");
		column.setBackground(SystemColor.text);
		column.setLayout(gridBagLayout17);
		// Each text field asks for 35 columns of width; with fill NONE in the constraints below,
		// that preferred width is the width it keeps.
		columnTF.setColumns(35);
		// The three fields start out holding the text "jTextField1" until the user or a caller
		// replaces it.
		columnTF.setText("jTextField1");
		jLabel14.setText("Java Type");
		javaType.setLayout(gridBagLayout18);
		javaType.setBackground(SystemColor.text);
		typeTF.setColumns(35);
		typeTF.setText("jTextField1");
		jLabel12.setText("Field Name");
		fieldName.setLayout(gridBagLayout19);
		fieldName.setBackground(SystemColor.text);
		fieldNameTF.setColumns(35);
		fieldNameTF.setText("jTextField1");
		cmpRB.setText("CMP");
		cmrRB.setText("CMR");
		// Sharing one group makes selecting one button clear the other; neither starts selected.
		ButtonGroup fieldKindGroup = new ButtonGroup();
		fieldKindGroup.add(cmpRB);
		fieldKindGroup.add(cmrRB);
		jPanel2.setBorder(
			new TitledBorder(
				BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)),
				"Add a container-managed field"));
		jPanel2.setLayout(gridBagLayout1);
		// Not resizable, so the window keeps the size pack computes from the layout below.
		this.setResizable(false);
		// This title replaces whatever title the constructor received.
		this.setTitle("Add CM Field");
		getContentPane().add(panel1);
		panel1.add(jPanel1, BorderLayout.SOUTH);
		jPanel1.add(okB, null);
		jPanel1.add(cancelB, null);
		panel1.add(jPanel2, BorderLayout.CENTER);
		// In each row panel the label sits in column 0 with weightx 3.0 and the text field in
		// column 1 with weightx 0.5, so spare width splits 6 to 1 toward the label: with 70 spare
		// pixels the label cell gains 60 and the field cell 10. Both anchor EAST with no fill, so
		// the label stays pressed against its field.
		javaType.add(
			typeTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 8, 5),
				0,
				0));
		javaType.add(
			jLabel14,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		fieldName.add(
			fieldNameTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 8, 5),
				0,
				0));
		fieldName.add(
			jLabel12,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		// jPanel2 stacks its rows at gridy 0 to 4: the three field panels, which fill their cells
		// and grow both ways, then the two radio buttons at natural size. The field panels get
		// internal horizontal padding of 43, 53 and 63 pixels.
		jPanel2.add(
			fieldName,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				1.0,
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(5, 5, 0, 5),
				43,
				0));
		jPanel2.add(
			javaType,
			new GridBagConstraints(
				0,
				1,
				1,
				1,
				1.0,
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0, 5, 0, 5),
				53,
				0));
		jPanel2.add(
			column,
			new GridBagConstraints(
				0,
				2,
				1,
				1,
				1.0,
				1.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.BOTH,
				new Insets(0, 5, 0, 5),
				63,
				0));
		column.add(
			columnTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 0, 5),
				0,
				0));
		column.add(
			jLabel13,
			new GridBagConstraints(
				0,
				0,
				1,
				2,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		jPanel2.add(
			cmpRB,
			new GridBagConstraints(
				0,
				3,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0, 5, 0, 5),
				0,
				0));
		// The 11-pixel bottom inset on the last radio button leaves space above the button bar.
		jPanel2.add(
			cmrRB,
			new GridBagConstraints(
				0,
				4,
				1,
				1,
				0.0,
				0.0,
				GridBagConstraints.CENTER,
				GridBagConstraints.NONE,
				new Insets(0, 5, 11, 5),
				0,
				0));
		// Each component added from here on is already in the same panel; AWT removes it and adds
		// it again, so these later constraints are the ones in effect. For the Column label that
		// means gridheight 1 rather than 2, and the Column field gets an 8-pixel bottom inset
		// instead of 0.
		column.add(
			columnTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 8, 5),
				0,
				0));
		column.add(
			jLabel13,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		javaType.add(
			typeTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 8, 5),
				0,
				0));
		javaType.add(
			jLabel14,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
		fieldName.add(
			fieldNameTF,
			new GridBagConstraints(
				1,
				0,
				1,
				1,
				0.5,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(5, 0, 8, 5),
				0,
				0));
		fieldName.add(
			jLabel12,
			new GridBagConstraints(
				0,
				0,
				1,
				1,
				3.0,
				0.0,
				GridBagConstraints.EAST,
				GridBagConstraints.NONE,
				new Insets(0, 0, 0, 0),
				0,
				0));
	}

	/**
	 * Logs through p; the dialog stays open.
	 */
	void okB_actionPerformed(ActionEvent e) {
		p("Adding new CM Field");
	}

	///////////////////////////////////////////////////////////////////////////
	// SUPPORT
	///////////////////////////////////////////////////////////////////////////

	private static void p(String s) {
		System.out.println("[Dialog] " + s);
	}
}
