package weblogic.tools.marathon.utils;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;

import weblogic.ejb20.dd.DDConstants;

/**
 * Contains static functions with app specific utilities.
 */
public class UIUtils {

	static String[] ISOLATION_LEVELS = { "TRANSACTION_SERIALIZABLE",
			"TRANSACTION_READ_COMMITTED", "TRANSACTION_READ_UNCOMMITTED",
			"TRANSACTION_REPEATABLE_READ" };

	//Set this constant to true for setting horizontal layout mode
	//as the default layout. Currently the default is vertical layout mode
	private static boolean DEFAULT_IS_HORIZONTAL = false;

	/**
	 * Add a key value pair of components (value component and a corresponding
	 * label component) to a specified panel at a specified location. Uses the
	 * static attribute DEFAULT_IS_HORIZONTAL to determine whether to use
	 * vertical or horizontal layout mode as the default.
	 * 
	 * @param x,
	 *            the percentage x position, where 0 <= x <= 100.
	 * @param y,
	 *            the percentage y position, where 0 <= y <= 100.
	 */
	public static void addKeyValue(JPanel panel, JComponent label,
			JComponent value, int x, int y, int height) {
		addKeyValue(panel, label, value, x, y, height, DEFAULT_IS_HORIZONTAL);
	}

	/**
	 * Add a key value pair of components (value component and a corresponding
	 * label component) to a specified panel at a specified location using
	 * either vertical or horizontal layout mode.
	 * 
	 * @param x,
	 *            the percentage x position, where 0 <= x <= 100.
	 * @param y,
	 *            the percentage y position, where 0 <= y <= 100.
	 */
	public static void addKeyValue(JPanel panel, JComponent label,
			JComponent value, int x, int y, int height, boolean isHorizontal) {
		if (isHorizontal) {
			int labelColWidth = 45; // width percent for the label column
			panel.add(label, new Rectangle(x, y, labelColWidth, height));
			// In horizontal mode each column is 45 percent wide with a 5 percent gap, so x=0 fills
			// the row to 95.
			panel.add(value, new Rectangle(x + labelColWidth + 5, y,
					labelColWidth, height));
		} else {
			// In vertical mode the label sits above the value, both stretching from x to the right
			// edge, e.g. x=10 gives width 90.
			int valueColWidth = 100 - x; // width percent for both rows
			int labelY = y;
			int valueY = y + height;
			panel.add(label, new Rectangle(x, labelY, valueColWidth, height));
			panel
					.add(value, new Rectangle(x, valueY, valueColWidth, height));
		}
	}

	/**
	 * Adds multiple key value pairs listed in flattened value pair array, to
	 * the JPanel by invoking addKeyValue().
	 */
	public static void addKeyValues(JPanel panel, JComponent values[], int x,
			int y, int height) {
		boolean isHorizontal = DEFAULT_IS_HORIZONTAL;
		int dy = (height + 2);
		if (!isHorizontal) {
			// Vertical pairs take two rows each, so the step doubles, e.g. height 8 gives a step
			// of 20.
			dy = 2 * dy;
		}
		// The array alternates label and value; an odd length throws on the last unpaired label.
		for (int i = 0; i < values.length; i += 2) {
			addKeyValue(panel, values[i], values[i + 1], x, y, height,
					isHorizontal);
			y += dy;
		}

	}

	/**
	 * Adds a formatted string as the tooltip to a component.
	 */
	public static void addToolTip(JComponent comp, String txt) {
		comp.setToolTipText(formatToolTip(txt));
	}

	/**
	 * Position a frame(dlg) relative to the frame(owner) by making it appear in
	 * the center.
	 */
	public static void centerDialog(JFrame dlg, JFrame owner) {
		int fWidth = dlg.getWidth();
		int fHeight = dlg.getHeight();
		int pWidth = owner.getWidth();
		int pHeight = owner.getHeight();
		// The location is set from the owner's size and screen position, so this centers
		// within the owner's bounds.
		dlg.setLocation(owner.getX() + (pWidth - fWidth) / 2, owner.getY()
				+ (pHeight - fHeight) / 2);
	}

	/**
	 * Creates a panel with Ok and Cancel buttons with the ok button set as the
	 * default.
	 */
	public static JComponent createOkCancelButtons(JRootPane rp,
			JButton[] btns) {
		JPanel p = new JPanel(new FlowLayout());
		btns[0].setText("Ok");
		btns[0].setMnemonic('o');
		btns[1].setText("Cancel");
		btns[1].setMnemonic('c');
		p.add(btns[0]);
		p.add(btns[1]);
		if (rp != null) {
			rp.setDefaultButton(btns[0]);
		}
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		return p;
	}

	/**
	 * Creates a row of buttons, horizontally aligned to the right so that
	 * future additions keep adding on the right.
	 */
	public static void createRightAlignedButtons(Box box, JButton[] btns) {
		box.add(Box.createHorizontalGlue());
		for (int i = 0; i < btns.length; i++) {
			box.add(Box.createRigidArea(new Dimension(10, 0)));
			box.add(btns[i]);
		}
	}

	/**
	 * Formats a string to a suitable tooltip format.
	 */
	public static String formatToolTip(String value) {
		StringBuffer txt = new StringBuffer("<html><font size=-1> ");
		int len = value.length();
		for (int i = 0; i < len; i++) {
			char lc = value.charAt(i);
			// Every 50 characters the text runs on to the next space before breaking, so words are
			// not split; the break uses a paragraph tag padded with non-breaking spaces.
			if (i > 0 && (i % 50) == 0) {
				// advance to the end of the word
				while (i < len - 1 && lc != ' ') {
					txt.append(lc);
					lc = value.charAt(++i);
				}
				txt.append(lc).append("&nbsp;<p>&nbsp;");
				// The index skips past the character already written in the break, so it is not
				// appended twice.
				i++;
			}
			if (i < len) {
				txt.append(value.charAt(i));
			}
		}
		txt.append("</html>");
		return txt.toString();
	}

	public static void initializeComboBoxWithIsolationLevels(JComboBox combo,
			String isolationLevel) {

		for (int i = 0; i < ISOLATION_LEVELS.length; i++) {
			combo.addItem(ISOLATION_LEVELS[i]);
		}
		if (isolationLevel == null) {
			combo.setSelectedIndex(-1);
		} else {
			combo.setSelectedItem(isolationLevel);
		}
	}

	/**
	 * Adds the items listed in VALID_TX_ATTRIBUTES into the combobox.
	 */
	public static void initializeComboBoxWithTxAttributes(JComboBox txAttrC,
			String selectedAttr) {

		for (Iterator it = DDConstants.VALID_TX_ATTRIBUTES.keySet().iterator(); it
				.hasNext();) {
			txAttrC.addItem(it.next().toString());
		}
		if (selectedAttr == null) {
			txAttrC
					.setSelectedItem(DDConstants.VALID_TX_ATTRIBUTES
							.get(new Short((short) 2)));
		} else {
			txAttrC.setSelectedItem(selectedAttr);
		}
	}

	public static void main(String[] args) {
		String longString = "Select a transaction attribute from those listed below or don't select any if you want to use the default transaction attribute setting (SUPPORTS)";
		System.out.println(formatToolTip(longString));
		longString = "Select an isolation level for this method from those listed below "
				+ "or don't select any if you want to use the "
				+ "default isolation level set by your database";
		System.out.println(formatToolTip(longString));
	}
}
