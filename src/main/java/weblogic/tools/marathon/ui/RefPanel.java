/*
 * A Swing panel for editing an EJB reference, with editable combo boxes for reference name, type
 * and EJB link, and a Remote/Local radio pair that each govern a home and an object combo box. The
 * constructor builds the layout, fills the fields from the Reference, and then syncs which field
 * group is enabled. The two radio buttons share a ButtonGroup, and their listeners call
 * onValueChanged, which enables the fields of the selected kind and disables the other kind. All
 * placement uses PercentageLayout with Rectangle constraints.
 */
package weblogic.tools.marathon.ui;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.Reference;
import weblogic.tools.marathon.utils.UIUtils;

public class RefPanel extends JPanel {

  /**
   * Reference being edited, or null when a new one is to be created; modelToUI passes it on only
   * when it is non-null.
   */
  private Reference m_ref;

  /**
   * Overwritten from the Remote radio button by every onValueChanged call, so the initial true
   * does not last past construction.
   */
  private boolean m_isRemote = true;

  // main panel
  public JPanel m_mainP = new JPanel(new BorderLayout());

  /**
   * Constructor
   * @param m_ref         Set to <code>null</code> if a new reference has to be created.
   */
  public RefPanel(String ejbName, String marathonUID, CompositeMBeanDescriptor d,
                 Reference m_ref) {
    this.m_ref = m_ref;
    // The components already exist from field initializers; onValueChanged runs last so the
    // enabled state matches the radio buttons once everything is in place.
    layoutUI();
    modelToUI();
    // No radio button has been selected yet, so this first call sets m_isRemote to false and
    // leaves only the local home and object fields enabled.
    onValueChanged();
  }

  private void initUIWithModel(Reference m_ref) {
  }

  private void initUIWithoutModel() {
    // All seven combo boxes become editable, so the user can type a value instead of choosing from
    // a list.
    m_refNameCB.setEditable(true);
    m_refTypeCB.setEditable(true);
    m_remoteHomeCB.setEditable(true);
    m_remoteObjectCB.setEditable(true);
    m_localHomeCB.setEditable(true);
    m_localObjectCB.setEditable(true);
    m_ejbLinkCB.setEditable(true);
  }

  private void layoutUI() {
    this.setLayout(new PercentageLayout());
    int x = 0, y = 0;
    // m_mainP fills the whole of this panel.
    add(m_mainP, new Rectangle(x, y, 100, 100));

    // center panel
    // ----------------------------------------------------------------------
    m_mainP.add(m_centerP, BorderLayout.CENTER);
    m_centerP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
      "Reference"));
    x = 2;
    y = 2;
    int height = 12;
    int gapY = 3;
    // Common fields
    JComponent[] commonFields = {
      m_refNameL, m_refNameCB,
      m_refTypeL, m_refTypeCB,
      m_ejbLinkL, m_ejbLinkCB,
    };
    // The common block starts at y=2 and ends at 30, so its height is 28; the remote radio button
    // is then placed directly below it at 30.
    m_centerP.add(m_commonP, new Rectangle(x, y, 100-x, 30 - y));
    UIUtils.addKeyValues(m_commonP, commonFields, x, y, height);

    // Remote vs local
    m_centerP.add(m_remoteRB, new Rectangle(x, 30, 46, 10));
    // The remote fields are indented 10 past the radio button and take the 40–60 band, so the
    // local button can sit at 60.
    m_centerP.add(m_remoteP, new Rectangle(x+10, 40, 100-x-10, 20));    
    JComponent[] remoteFields = {
      m_remoteHomeL, m_remoteHomeCB,
      m_remoteObjectL, m_remoteObjectCB,
    };
    // Rows here are 20 high, compared with 12 for the common fields.
    UIUtils.addKeyValues(m_remoteP, remoteFields, x, y, 20);
    m_remoteP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
      ""));

    m_centerP.add(m_localRB, new Rectangle(x, 60, 46, 10));
    m_centerP.add(m_localP, new Rectangle(x+10, 70, 100-x-10, 20));        
    JComponent[] localFields = {
      m_localHomeL, m_localHomeCB,
      m_localObjectL, m_localObjectCB,
    };
    UIUtils.addKeyValues(m_localP, localFields, x, y, 20);
    m_localP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
      ""));

    // group the two radio buttons
    ButtonGroup isRemoteRBG = new ButtonGroup();
    // The ButtonGroup makes Remote and Local mutually exclusive.
    isRemoteRBG.add(m_remoteRB);
    isRemoteRBG.add(m_localRB);


    // buttons
    // ----------------------------------------------------------------------
    m_buttonsBX = Box.createHorizontalBox();
    m_mainP.add(m_buttonsBX, BorderLayout.SOUTH);
    UIUtils.createRightAlignedButtons(m_buttonsBX, new JButton[] {m_applyB, m_cancelB});


    // Action listeners.
    m_remoteRB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        remoteRB_actionPerformed(e);
      }
    });
    m_localRB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        localRB_actionPerformed(e);
      }
    });

  }


  public void localRB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  /**
   * The main function for testing
   */
  public static void main(String args[]) {
    JFrame f = new JFrame("Ref");
    // Adding m_mainP to the frame moves it out of rp, because a Swing component has only one
    // parent.
    RefPanel rp = new RefPanel(null, null, null, null);
    f.getContentPane().add(rp.m_mainP);
    f.pack();
    f.setVisible(true);
  }

  /**
   * Populate the UI from the reference
   */
  protected void modelToUI() {
    initUIWithoutModel();
    if (m_ref != null) {
      initUIWithModel(m_ref);
    }
  }

  /**
   * Each label and combo box in the remote group takes m_isRemote as its enabled flag, and each in
   * the local group takes its negation, so exactly one group is active.
   */
  private void onValueChanged() {
    m_isRemote = m_remoteRB.isSelected();
    m_remoteObjectL.setEnabled(m_isRemote);
    m_remoteObjectCB.setEnabled(m_isRemote);
    m_remoteHomeL.setEnabled(m_isRemote);
    m_remoteHomeCB.setEnabled(m_isRemote);
    m_localObjectL.setEnabled(! m_isRemote);
    m_localObjectCB.setEnabled(! m_isRemote);
    m_localHomeL.setEnabled(! m_isRemote);
    m_localHomeCB.setEnabled(! m_isRemote);
  }

  public void remoteRB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  /**
   * User interface components
   */

  private Box m_buttonsBX = null;
  private JButton m_cancelB = new JButton("Cancel...");
  private JButton m_applyB = new JButton("Apply");

  private JPanel m_remoteP = new JPanel(new PercentageLayout());
  private JPanel m_localP = new JPanel(new PercentageLayout());

  private JPanel m_centerP = new JPanel(new PercentageLayout());
  private JPanel m_commonP = new JPanel(new PercentageLayout());

  private JLabel m_refNameL = new JLabel("Reference Name");
  private JComboBox m_refNameCB = new JComboBox();
  private JLabel m_refTypeL = new JLabel("Reference Type");
  private JComboBox m_refTypeCB = new JComboBox();
  private JLabel m_ejbLinkL = new JLabel("EJB Link");
  private JComboBox m_ejbLinkCB = new JComboBox();

  private JRadioButton m_remoteRB = new JRadioButton("Remote Reference");
  private JLabel m_remoteHomeL = new JLabel("Remote Home");
  private JComboBox m_remoteHomeCB = new JComboBox();
  private JLabel m_remoteObjectL = new JLabel("Remote Object");
  private JComboBox m_remoteObjectCB = new JComboBox();
  private JRadioButton m_localRB = new JRadioButton("Local Reference");
  private JLabel m_localHomeL = new JLabel("Local Home");
  private JComboBox m_localHomeCB = new JComboBox();
  private JLabel m_localObjectL = new JLabel("Local Object");
  private JComboBox m_localObjectCB = new JComboBox();

  protected void uiToModel() {
  }

}
