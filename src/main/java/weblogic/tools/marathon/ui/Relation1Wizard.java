/*
 * The first of three dialog pages for defining a relationship between two entity beans, with a
 * relationship name and a One/Many cardinality for each bean. init builds the components in
 * jbInit, fills them through modelToUI, and then runs onValueChanged, which enables Next only when
 * a name is entered and both beans are chosen. When Next is pressed, uiToModel writes the choices
 * into m_relationDescription, creating it if it is null or updating its roles in place. The dialog
 * is then hidden and a Relation2Wizard is opened with that description. Exceptions thrown during
 * init are printed and not rethrown.
 */
package weblogic.tools.marathon.ui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.model.RelationRole;
import weblogic.tools.marathon.utils.RelationUtils;
import weblogic.tools.marathon.utils.UIUtils;
import weblogic.tools.wizard.BaseWizard;

//------------------------------------------------------------------------------
/**
 * First page of the relationship wizard: name and EJBs involved
 */
//------------------------------------------------------------------------------
public class Relation1Wizard
  extends BaseWizard
{
  //----------------------------------------------------------------------------
  //	M E M B E R   V A R I A B L E S
  //----------------------------------------------------------------------------
  private RelationDescription m_relationDescription = null;
  //----------------------------------------------------------------------------
  //	P U B L I C   M E T H O D S
  //----------------------------------------------------------------------------

  //----------------------------------------------------------------------------
  /** constructor */
  public Relation1Wizard() {
    super();
    // This constructor leaves the frame null and starts without a relation description.
    init(null, "", false, null);
  }

  //----------------------------------------------------------------------------
  /** constructor */
  public Relation1Wizard(
    JFrame frame,
    String title,
    boolean modal)
  {
    super(frame, title, modal);
    init(frame, title, modal, null);
  }

  //----------------------------------------------------------------------------
  /** constructor */
  public Relation1Wizard(
    JFrame frame,
    String title,
    boolean modal,
    RelationDescription relationDescription)
  {
    super(frame, title, modal);
    init(frame, title, modal, relationDescription);
  }

  //----------------------------------------------------------------------------
  /** constructor */
  public Relation1Wizard(RelationDescription relationDescription) {
    // Delegates with no owner frame, an empty title and a non-modal dialog.
    this(null, "", false, relationDescription);
  }

  //----------------------------------------------------------------------------
  //	P R I V A T E    M E T H O D S
  //----------------------------------------------------------------------------

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void andCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void andCardinalityCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void backB_actionPerformed(ActionEvent e) {
    // Back does the same as Cancel and hides the dialog.
    cancelB_actionPerformed(e);
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void betweenCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void betweenCardinalityCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void cancelB_actionPerformed(ActionEvent e) {
    // The dialog is hidden but not disposed, and m_relationDescription is left unchanged, because
    // only Next calls uiToModel.
    this.setVisible(false);
  }

  //----------------------------------------------------------------------------
  /** Fill both EJB combo boxes with the entity bean names, nothing selected */
  //----------------------------------------------------------------------------
  private void fillDefaultFields() {
    Model model = Model.getInstance();
    // Model.getInstance() supplies the entity bean names, so both boxes list the same beans in the
    // same order.
    String[] ebNames = model.getEntityBeanNames();
    for (int i = 0; i < ebNames.length; i++) {
      m_betweenCB.addItem(ebNames[i]);
      m_andCB.addItem(ebNames[i]);
    }
    // A JComboBox selects its first item when an item is added to an empty list. Resetting to -1
    // makes onValueChanged see no choice, so Next stays disabled until the user picks both beans.
    m_betweenCB.setSelectedIndex(-1);
    m_andCB.setSelectedIndex(-1);
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  private void fillFieldsWithRelationDescription(
    RelationDescription d)
  {
    // d must have both roles, each with a non-null multiplicity, or the calls below throw.
    m_relationNameTF.setText(d.getName());
    m_betweenCB.getModel().setSelectedItem(d.getRole1().getSourceEJBName());
    m_andCB.getModel().setSelectedItem(d.getRole2().getSourceEJBName());
    // Matching ignores case, so "many" or "MANY" selects index 1 ("Many"). Any other value keeps
    // index 0 ("One"), which jbInit selected.
    if (d.getRole1().getMultiplicity().equalsIgnoreCase("Many")) {
      m_betweenCardinalityCB.setSelectedIndex(1);
    }
    if (d.getRole2().getMultiplicity().equalsIgnoreCase("Many")) {
      m_andCardinalityCB.setSelectedIndex(1);
    }
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  private void init(
    JFrame frame,
    String title,
    boolean modal,
    RelationDescription relationDescription)
  {
    // This must be stored before modelToUI reads it. jbInit must run before onValueChanged,
    // because m_nextB is null until jbInit assigns it.
    m_relationDescription = relationDescription;
    try {
      jbInit();
      modelToUI();
      onValueChanged();
      pack();
    } catch(Exception e) {
      e.printStackTrace();
    }
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void jbInit() {
    setTitle("Relationship - 1/3");
    m_mainP.setPreferredSize(new Dimension(400, 200));

    // "One" must stay at index 0 and "Many" at index 1, because fillFieldsWithRelationDescription
    // selects by index.
    m_betweenCardinalityCB.addItem("One");
    m_betweenCardinalityCB.addItem("Many");
    m_betweenCardinalityCB.setSelectedIndex(0);

    m_andCardinalityCB.addItem("One");
    m_andCardinalityCB.addItem("Many");
    m_andCardinalityCB.setSelectedIndex(0);

    m_mainP.setBorder(
      new TitledBorder(
        BorderFactory.createEtchedBorder(),
        "Name and EJB's involved"));

    // Rows are placed at y + (h + bigGapY) * n. Worked through, that puts the name at 5, Between
    // at 5+23=28 and And at 5+46=51.
    int x = 2;
    int y = 5;
    int h = 13;
    int bigGapY = 10;

    // Relation name
    m_mainP.add(
      m_relationNameL,
      new Rectangle(
        x,
        y,
        45,
        h));
    // The inputs all start at x=50 with width 48, so they end at 98 and line up with the EJB boxes
    // below.
    m_mainP.add(
      m_relationNameTF,
      new Rectangle(
        50,
        y,
        48,
        h));
    UIUtils.addToolTip(m_relationNameTF, "The name of this relation");
    // A JTextField fires its action only when Enter is pressed, so the Next button is re-evaluated
    // then and not on each keystroke.
    m_relationNameTF.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        relationNameCB_actionPerformed(e);
      }
    });

    // Between
    m_mainP.add(
      m_betweenL,
      new Rectangle(
        x,
        y + (h + bigGapY) * 1,
        20,
        h));
    // The cardinality box sits between the label (x=2, width 20) and the EJB box (x=50).
    m_mainP.add(
      m_betweenCardinalityCB,
      new Rectangle(
        x + 25,
        y + (h + bigGapY) * 1,
        20,
        h));
    m_betweenCardinalityCB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        betweenCardinalityCB_actionPerformed(e);
      }
    });
    m_mainP.add(
      m_betweenCB,
      new Rectangle(
        50,
        y + (h + bigGapY) * 1,
        48,
        h));
    m_betweenCB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        betweenCB_actionPerformed(e);
      }
    });

    // And
    m_mainP.add(
      m_andL,
      new Rectangle(
        x,
        y + (h + bigGapY) * 2,
        20,
        h));
    m_mainP.add(
      m_andCardinalityCB,
      new Rectangle(
        x + 25,
        y + (h + bigGapY) * 2,
        20,
        h));
    m_andCardinalityCB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        andCardinalityCB_actionPerformed(e);
      }
    });
    m_mainP.add(
      m_andCB,
      new Rectangle(
        50,
        y + (h + bigGapY) * 2,
        48,
        h));
    m_andCB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        andCB_actionPerformed(e);
      }
    });

    // Next
    initWizard(m_mainP);

    // The Cancel and Next buttons come from BaseWizard, and this page attaches its own listeners
    // to them.
    m_cancelB = this.getCancelButton();
    m_nextB = this.getNextButton();

    // This is the first page, so there is nothing to go back to and the Back button is hidden.
    this.getBackButton().setVisible(false);
    m_cancelB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelB_actionPerformed(e);
      }
    });
    m_nextB.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nextB_actionPerformed(e);
      }
    });
    // init calls pack() again after the fields are filled.
    pack();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  public void modelToUI() {
    // Each call appends the entity bean names again, so calling this more than once duplicates the
    // entries in both lists.
    fillDefaultFields();
    if (m_relationDescription != null) {
      fillFieldsWithRelationDescription(m_relationDescription);
    }
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void nextB_actionPerformed(ActionEvent e) {
    // uiToModel may replace a null m_relationDescription with a new one, so it must run before the
    // next page is built from that field.
    uiToModel();
    Relation2Wizard relation2Wizard = new Relation2Wizard(m_relationDescription);
    // The page is only hidden, not disposed.
    this.setVisible(false);
    relation2Wizard.setVisible(true);
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  private void onValueChanged() {
    // Next is enabled only when all three checks pass. For example, with a name typed and Between
    // chosen but And still at index -1, isAndValid is false and Next stays disabled. A name made
    // only of spaces counts as valid.
    boolean isBetweenValid = true;
    boolean isAndValid = true;
    boolean isNameValid = true;

    if (m_betweenCB.getSelectedIndex() != -1) {
      isBetweenValid = true;
    } else {
      isBetweenValid = false;
    }

    if (m_andCB.getSelectedIndex() != -1) {
      isAndValid = true;
    } else {
      isAndValid = false;
    }

    if ((m_relationNameTF.getText() == null) || "".equals(m_relationNameTF.getText())) {
      isNameValid = false;
    } else {
      isNameValid = true;
    }

    if (isBetweenValid && isAndValid && isNameValid) {
      m_nextB.setEnabled(true);
    } else {
      m_nextB.setEnabled(false);
    }
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  private static void ppp(String msg) {
    // Debug output to standard out with an "[R1W]" prefix.
    System.out.println("[R1W] " + msg);
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  void relationNameCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  //----------------------------------------------------------------------------
  //----------------------------------------------------------------------------
  private void uiToModel() {
    // This depends on Next being enabled only when both EJB boxes have a selection, because
    // getSelectedItem() is dereferenced without a check.
    String relationName = m_relationNameTF.getText();

    // Role 1
    String r1EjbName = (String) m_betweenCB.getSelectedItem().toString();
    // Placeholder role name. It is overwritten at the end of this method, once both roles belong
    // to the description.
    String r1RoleName = "temporary-role-name1";
    String r1JointTable = null;
    String r1Multiplicity = "One";
    if (m_betweenCardinalityCB.
      getSelectedItem().
      toString().
      equalsIgnoreCase("Many"))
    {
      r1Multiplicity = "Many";
    }

    CMRField r1CMRField = null;
    RelationRole r1 = null;
    // An existing role is updated in place, so its CMR field and other settings survive, while its
    // joint table is reset to null. A new role gets a null CMR field and a null map.
    if (m_relationDescription != null) {
      r1 = m_relationDescription.getRole1();
      r1.setRoleName(r1RoleName);
      r1.setSourceEJBName(r1EjbName);
      r1.setMultiplicity(r1Multiplicity);
      r1.setJointTable(r1JointTable);
    } else {
      r1 = new RelationRole(
        r1RoleName,
        r1EjbName,
        r1CMRField,
        r1Multiplicity,
        (HashMap) null,
        r1JointTable);
    }

    // Role 2
    String r2EjbName = (String) m_andCB.getSelectedItem().toString();

    String r2Multiplicity = "One";
    if (m_andCardinalityCB.
      getSelectedItem().
      toString().
      equalsIgnoreCase("Many"))
    {
      r2Multiplicity = "Many";
    }
    String r2RoleName = "temporary-role-name2";
    CMRField r2CMRField = null;
    RelationRole r2 = null;
    // Unlike role 1, an existing role 2 keeps its joint table.
    if (m_relationDescription != null) {
      r2 = m_relationDescription.getRole2();
      r2.setRoleName(r2RoleName);
      r2.setSourceEJBName(r2EjbName);
      r2.setMultiplicity(r2Multiplicity);
    } else {
      r2 = new RelationRole(
        r2RoleName,
        r2EjbName,
        r2CMRField,
        r2Multiplicity,
        (HashMap) null,
        r1JointTable);
    }

    // A new description is created only on the first Next. After that, the same object gets its
    // name and roles replaced.
    if (m_relationDescription == null) {
      m_relationDescription = new RelationDescription(relationName, r1, r2);
    } else {
      m_relationDescription.setName(relationName);
      m_relationDescription.setRole1(r1);
      m_relationDescription.setRole2(r2);
    }
    // update the role-name
    r1.setRoleName(
      RelationUtils.makeRoleName(
        m_relationDescription, r1, r2));
    r2.setRoleName(
      RelationUtils.makeRoleName(
        m_relationDescription, r2, r1));
  }
  //--------------------------------------------------------------------------
  //  Main panel
  //--------------------------------------------------------------------------
  JPanel m_mainP = new JPanel(new PercentageLayout());

  //--------------------------------------------------------------------------
  //  Relationship components
  //--------------------------------------------------------------------------
  JLabel m_relationNameL = new JLabel("Relationship Name", SwingConstants.RIGHT);
  JTextField m_relationNameTF = new JTextField();

  JLabel m_betweenL = new JLabel("Between", SwingConstants.RIGHT);
  /**
   * Holds the cardinality for the Between bean; index 0 is "One" and index 1 is "Many".
   */
  JComboBox m_betweenCardinalityCB = new JComboBox();
  JComboBox m_betweenCB = new JComboBox();

  JLabel m_andL = new JLabel("And", SwingConstants.RIGHT);
  JComboBox m_andCardinalityCB = new JComboBox();
  JComboBox m_andCB = new JComboBox();

  //--------------------------------------------------------------------------
  //  Buttons
  //--------------------------------------------------------------------------
  JButton m_nextB = null;
  JButton m_cancelB = null;
  //----------------------------------------------------------------------------
}
