/*
 * Provides the shared edit cycle for panels that show one field of a bean descriptor: a titled
 * center area of key/value components over right-aligned Apply and Cancel buttons, all held in
 * m_mainP rather than added to this JPanel. A subclass passes ear, jar, descriptor and title to
 * the constructor, then calls setKeyValueComponents once its own fields are set. Edits set
 * m_isModified, which enables both buttons. Apply pushes the UI into the model through uiToModel,
 * and Cancel reloads it through modelToUI; each then clears the flag.
 */
package weblogic.tools.marathon.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.utils.UIUtils;

public abstract class BaseFieldPanel extends JPanel {
	///////////////////////////////////////////////////////////////////////////
	// DATA MEMBERS
	///////////////////////////////////////////////////////////////////////////

	private JComponent[] m_keyValueComponents;
	private CompositeMBeanDescriptor m_desc;
	private String m_ear = null;
	private String m_jar = null;
	private JPanel m_mainP = new JPanel(new BorderLayout());
	private JPanel m_centerP = new JPanel(new PercentageLayout());
	private Box m_buttonsBX = null;
	private JButton m_cancelB = new JButton("Cancel...");
	private JButton m_applyB = new JButton("Apply");
	/**
	 * Shared by the change listeners and the button handlers; true means the UI holds edits not
	 * yet applied or reverted.
	 */
	boolean m_isModified = false;

	///////////////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	///////////////////////////////////////////////////////////////////////////

	public BaseFieldPanel(
		String ear,
		String jar,
		CompositeMBeanDescriptor desc,
		String title) {
		m_ear = ear;
		m_jar = jar;
		m_desc = desc;
		// init runs before any subclass field is assigned, so it only builds the shared frame and
		// must not call modelToUI.
		init(title);
	}

	///////////////////////////////////////////////////////////////////////////
	// EVENTS
	///////////////////////////////////////////////////////////////////////////
	void applyB_actionPerformed(ActionEvent event) {
		uiToModel();
		m_isModified = false;
		onValueChanged();
	}

	void cancelB_actionPerformed(ActionEvent event) {
		modelToUI();
		// The flag is cleared after modelToUI, because refilling the combo boxes can fire their
		// action listeners and set it again; clearing it last leaves both buttons disabled.
		m_isModified = false;
		onValueChanged();
	}

	///////////////////////////////////////////////////////////////////////////
	// ABSTRACT METHODS
	///////////////////////////////////////////////////////////////////////////
	protected abstract void modelToUI();

	protected abstract void uiToModel();
	///////////////////////////////////////////////////////////////////////////
	// ACCESSOR/MUTATORS
	///////////////////////////////////////////////////////////////////////////

	public JPanel getCenterPanel() {
		return m_centerP;
	}

	public CompositeMBeanDescriptor getEJBDescriptor() {
		return m_desc;
	}
	
	public String getEar() {
		return m_ear;
	}
	
	public String getJar() {
		return m_jar;
	}
	///////////////////////////////////////////////////////////////////////////
	// GETTERS/SETTERS
	///////////////////////////////////////////////////////////////////////////

	public JPanel getMainPanel() {
		return m_mainP;
	}

	///////////////////////////////////////////////////////////////////////////
	// SUPPORT METHODS
	///////////////////////////////////////////////////////////////////////////
	private void init(String desc) {
		m_mainP.add(m_centerP, BorderLayout.CENTER);
		m_centerP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), desc));

		m_buttonsBX = Box.createHorizontalBox();
		m_mainP.add(m_buttonsBX, BorderLayout.SOUTH);
		UIUtils.createRightAlignedButtons(
			m_buttonsBX,
			new JButton[] { m_applyB, m_cancelB });

		m_cancelB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				cancelB_actionPerformed(event);
			}
		});

		m_applyB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				applyB_actionPerformed(event);
			}
		});

		// Both buttons start disabled because nothing has been edited yet.
		m_cancelB.setEnabled(false);
		m_applyB.setEnabled(false);
	}

	/**
	 * Keeps both buttons' enabled state equal to m_isModified; every place that changes the flag
	 * calls this right after.
	 */
	final void onValueChanged() {
		m_cancelB.setEnabled(m_isModified);
		m_applyB.setEnabled(m_isModified);
	}

	private static void ppp(String msg) {
		System.out.println("[BaseFieldPanel] " + msg);
	}

	public void setKeyValueComponents(JComponent[] keyValueComponents) {
		m_keyValueComponents = keyValueComponents;
		int hGap = 5;
		int vGap = 2;
		int rowGap = 8;
		int colGap = 2;
		int margin = 20;
		// Hands the components and gap values to UIUtils.addKeyValues; the subclasses pass them as
		// label-then-editor pairs.
		UIUtils.addKeyValues(m_centerP, m_keyValueComponents, hGap, vGap, rowGap);

		KeyAdapter keyListener = new KeyAdapter() {
			public void keyTyped(KeyEvent event) {
				m_isModified = true;
				onValueChanged();
			}
		};

		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				m_isModified = true;
				onValueChanged();
			}
		};

		// Only JComboBox entries get listeners: a key typed in the box's editor or an action event
		// from the box marks the panel modified. Components of any other type never set the flag.
		for (int i = 0; i < m_keyValueComponents.length; ++i) {
			if (m_keyValueComponents[i] instanceof JComboBox) {
				JComboBox cb = (JComboBox) m_keyValueComponents[i];
				cb.getEditor().getEditorComponent().addKeyListener(
					keyListener);
				cb.addActionListener(al);
			}
		}
		// The model is loaded last, once the subclass's fields are set and the components are laid
		// out.
		modelToUI();
	}
}
