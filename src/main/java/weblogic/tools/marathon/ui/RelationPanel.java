/*
 * Shows one relationship as a read-only summary: its name, the One/Many multiplicity of each role
 * and each role's source EJB name, with Edit and Remove buttons below. The content is built into
 * m_mainP, not into this panel itself, and callers obtain it through getMainPanel. Construction
 * runs init, which lays out the widgets, wires the buttons and fills them through modelToUI. Edit
 * opens the first wizard step on the same RelationDescription object.
 */
package weblogic.tools.marathon.ui;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.utils.UIUtils;

public class RelationPanel extends JPanel {
  /**
   * May be null, in which case the widgets show only their default values.
   */
  private RelationDescription m_relation;

  // GUI Variables
  private JPanel m_mainP = new JPanel(new BorderLayout());
  private JPanel m_centerP = new JPanel(new PercentageLayout());

  private JLabel m_relationNameL = new JLabel("Relation Name");
  private JTextField m_relationNameTF = new JTextField();
  private JLabel m_betweenL = new JLabel("Between");
  private JComboBox m_betweenCB = new JComboBox();
  private JComboBox m_betweenEJBCB = new JComboBox();
  private JLabel m_andL = new JLabel("And");
  private JComboBox m_andCB = new JComboBox();
  private JComboBox m_andEJBCB = new JComboBox();
  Box m_buttonsBX = null;
  JButton m_editB = new JButton("Edit...");
  JButton m_removeB = new JButton("Remove");

  public RelationPanel(RelationDescription relation) {
    this.m_relation = relation;
    init();
  }

  /**
   * The wizard receives this panel's own description object, so its edits change what this panel
   * was built from, but the widgets are not refreshed here.
   */
  void editB_actionPerformed(ActionEvent e) {
    new Relation1Wizard(this.m_relation).setVisible(true);
  }

  public JPanel getMainPanel() {
    return m_mainP;
  }

  private void init() {
    this.m_mainP.add(this.m_centerP, BorderLayout.CENTER);
    // Between-And

    this.m_centerP.setBorder(new TitledBorder(
        BorderFactory.createEtchedBorder(),
        "Relation"));
    // Rows: the name sits at y = 5, Between at y = 5 + 8 + 3 = 16, and And at y = 5 + 2 * (8 + 3)
    // = 27. Multiplicity combos start at x = 5 + 20 + 2 = 27 and are 20 wide; EJB combos start at
    // x = 5 + 45 + 5 = 55 and are 45 wide.
    int leftOfStart = 5;
    int cellHeight = 8;
    int topOfStart = 5;
    int cellSpace = 3;
    int leftWidth = 20;
    int rightOfWidth = 45;
    UIUtils.addKeyValue(
        this.m_centerP,
        this.m_relationNameL,
        this.m_relationNameTF,
        leftOfStart,
        topOfStart,
        cellHeight,
        true);
    this.m_centerP.add(
        this.m_betweenL,
        new Rectangle(
            leftOfStart,
            topOfStart + cellHeight + cellSpace,
            leftWidth,
            cellHeight));
    this.m_centerP.add(
        this.m_betweenCB,
        new Rectangle(
            leftOfStart + leftWidth + 2,
            topOfStart + cellHeight + cellSpace,
            20,
            cellHeight));
    this.m_centerP.add(
        this.m_betweenEJBCB,
        new Rectangle(
            leftOfStart + rightOfWidth + 5,
            topOfStart + cellHeight + cellSpace,
            rightOfWidth,
            cellHeight));
    this.m_centerP.add(
        this.m_andL,
        new Rectangle(
            leftOfStart,
            topOfStart + 2 * (cellHeight + cellSpace),
            leftWidth,
            cellHeight));
    this.m_centerP.add(
        this.m_andCB,
        new Rectangle(
            leftOfStart + leftWidth + 2,
            topOfStart + 2 * (cellHeight + cellSpace),
            20,
            cellHeight));
    this.m_centerP.add(
        this.m_andEJBCB,
        new Rectangle(
            leftOfStart + rightOfWidth + 5,
            topOfStart + 2 * (cellHeight + cellSpace),
            rightOfWidth,
            cellHeight));

    m_buttonsBX = Box.createHorizontalBox();
    this.m_mainP.add(m_buttonsBX, BorderLayout.SOUTH);
    UIUtils.createRightAlignedButtons(m_buttonsBX,
                                      new JButton[] {
                                      this.m_removeB, this.m_editB});

    this.m_editB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            editB_actionPerformed(e);
          }
        });
    this.m_removeB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            removeB_actionPerformed(e);
          }
        });
    this.modelToUI();
  }

  /**
   * Index 0 is "One" and index 1 is "Many", as added by initUIWithoutModel, which must run first
   * or setSelectedIndex(1) would throw IllegalArgumentException. A multiplicity matches "many"
   * ignoring case; any other value, including null, shows One.
   */
  private void initUIWithModel(RelationDescription relation) {
    //Text Field
    m_relationNameTF.setText(relation.getName());
    //Role 2 multiplicity
    if ("many".equalsIgnoreCase(relation.getRole2().getMultiplicity())) {
      this.m_andCB.setSelectedIndex(1);
    } else {
      this.m_andCB.setSelectedIndex(0);
    }
    //Role 1 multiplicity
    if ("many".equalsIgnoreCase(relation.getRole1().getMultiplicity())) {
      this.m_betweenCB.setSelectedIndex(1);
    } else {
      this.m_betweenCB.setSelectedIndex(0);
    }
    //Bean 1
    m_betweenEJBCB.addItem(relation.getRole1().getSourceEJBName());
    m_betweenEJBCB.setSelectedItem(relation.getRole1().getSourceEJBName());
    //Bean 2
    m_andEJBCB.addItem(relation.getRole2().getSourceEJBName());
    m_andEJBCB.setSelectedItem(relation.getRole2().getSourceEJBName());
  }

  /**
   * Puts every field into a display-only state and seeds both multiplicity combos with One and
   * Many, selecting One.
   */
  private void initUIWithoutModel() {
    this.m_relationNameTF.setEditable(false);
    this.m_andCB.setEnabled(false);
    this.m_andEJBCB.setEnabled(false);
    this.m_betweenCB.setEnabled(false);
    this.m_betweenEJBCB.setEnabled(false);
    this.m_removeB.setMnemonic('r');
    this.m_editB.setMnemonic('e');
    //Add some values
    this.m_andCB.addItem("One");
    this.m_andCB.addItem("Many");
    this.m_andCB.setSelectedIndex(0);
    this.m_betweenCB.addItem("One");
    this.m_betweenCB.addItem("Many");
    this.m_betweenCB.setSelectedIndex(0);
  }

  /**
   * The defaults always run first, and model values are applied on top only when a relation was
   * given.
   */
  private void modelToUI() {
    initUIWithoutModel();
    if (this.m_relation != null) {
      initUIWithModel(this.m_relation);
    }
  }

  void removeB_actionPerformed(ActionEvent e) {

  }
}
