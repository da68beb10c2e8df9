/*
 * Second step of a three-step relationship wizard. It edits the CMR field held by the target role,
 * including a collection type when the source role is many, and the target role's primary-key
 * mapping table. The RelationDescription is the state shared between steps. Back and Next copy the
 * UI into it with uiToModel, then open a fresh Relation1Wizard or Relation3Wizard on the same
 * object. Only the constructor that takes a description fills the widgets from a model and sets
 * Next's state, and any change to the combos or the table re-runs that check.
 */
package weblogic.tools.marathon.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.model.RelationRole;
import weblogic.tools.marathon.utils.RelationUtils;
import weblogic.tools.wizard.BaseWizard;
import weblogic.utils.Debug;

public class Relation2Wizard extends BaseWizard implements TableModelListener {
  /**
   * Shared with the other wizard steps. uiToModel writes into it in place, so the next step sees
   * this step's edits.
   */
  private RelationDescription m_relationDescription;
  /**
   * Guards modelToUI so this dialog registers itself on the table model at most once, even if
   * modelToUI runs again.
   */
  private boolean m_addedListener = false;

  // GUI Variables
  JPanel m_mainP = new JPanel(new PercentageLayout());
  JLabel m_cmrFieldL = new JLabel("CMR Field");
  JComboBox m_cmrFieldCB = new JComboBox();
  JLabel m_cmrFieldTypeL = new JLabel("CMR Field Type (Many only)");
  JComboBox m_cmrFieldTypeCB = new JComboBox();
  JScrollPane m_mappingSP = new JScrollPane();
  JTable m_mappingT = new JTable();

  /**
   * Taken from BaseWizard by jbInit after initWizard. It is null until then, so onValueChanged
   * must not run earlier.
   */
  JButton m_backB = null;
  JButton m_nextB = null;
  JButton m_cancelB = null;

  public Relation2Wizard() {
    this(null, "", false);
  }

  /**
   * Builds the widgets only, and m_relationDescription stays null here. An exception from jbInit
   * is printed and the dialog is still created.
   */
  public Relation2Wizard(JFrame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      jbInit();
      pack();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Order matters: the delegated constructor creates the buttons that onValueChanged enables, and
   * the model must be set before modelToUI reads its roles.
   */
  public Relation2Wizard(RelationDescription relationDescription) {
    this(null, "", false);
    this.m_relationDescription = relationDescription;
    modelToUI();
    onValueChanged();
  }

  /**
   * Copies this step's edits into the shared description before opening step one on it. This
   * dialog is only hidden, not disposed.
   */
  void backB_actionPerformed(ActionEvent e) {
    uiToModel();
    Component r1W = new Relation1Wizard(this.m_relationDescription);
    setVisible(false);
    r1W.setVisible(true);
  }

  /**
   * Hides without calling uiToModel, so edits on this step are not written to the description.
   */
  void cancelB_actionPerformed(ActionEvent e) {
    this.setVisible(false);
  }

  void cmrFieldCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  void cmrFieldTypeCB_actionPerformed(ActionEvent e) {
    onValueChanged();
  }

  private void fillDefaultFields() {
    RelationUtils.fillDefaultCMRFields(
        this.m_relationDescription.getSourceRole(),
        this.m_relationDescription.getTargetRole(),
        null,
        this.m_mappingT,
        this.m_cmrFieldL);
  }

  private void fillFieldsWithRelationDescription(RelationDescription relation) {
    RelationUtils.fillFieldsWithRelationDescription(
        relation.getSourceRole(),
        relation.getTargetRole(),
        this.m_cmrFieldCB,
        this.m_cmrFieldTypeCB,
        this.m_mappingT);
  }

  private void jbInit() {
    this.setTitle("Relationship - 2/3");
    m_mainP.setPreferredSize(new Dimension(400, 250));
    // The type row sits at y = 5 + 8 + 4 = 17, and the table at y = 5 + (8 + 4) * 2 = 29 with
    // width 100 - 2 = 98 and height 65.
    int leftOfStart = 2;
    int cellHeight = 8;
    int startPoint = 5;
    m_mainP.add(
        m_cmrFieldL,
        new Rectangle(leftOfStart, startPoint, 40, cellHeight));
    m_mainP.add(
        m_cmrFieldCB,
        new Rectangle(leftOfStart + 48, startPoint, 50, cellHeight));
    m_cmrFieldCB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cmrFieldCB_actionPerformed(e);
          }
        });
    m_mainP.add(
        m_cmrFieldTypeL,
        new Rectangle(
            leftOfStart,
            startPoint + cellHeight + 4,
            40,
            cellHeight));
    m_mainP.add(
        m_cmrFieldTypeCB,
        new Rectangle(
            leftOfStart + 48,
            startPoint + cellHeight + 4,
            50,
            cellHeight));
    // Adding to an empty combo selects the first item, so the selection is cleared to leave no
    // type chosen. This happens before the listener is attached, so it does not reach
    // onValueChanged while m_nextB and the description are still null.
    m_cmrFieldTypeCB.addItem("java.util.Collection");
    m_cmrFieldTypeCB.addItem("java.util.Set");
    m_cmrFieldTypeCB.setSelectedIndex(-1);
    m_cmrFieldTypeCB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cmrFieldTypeCB_actionPerformed(e);
          }
        });
    m_mainP.add(
        m_mappingSP,
        new Rectangle(
            leftOfStart,
            startPoint + (cellHeight + 4) * 2,
            100 - leftOfStart,
            65));
    m_mappingSP.getViewport().add(m_mappingT);
    initWizard(m_mainP);
    m_backB = getBackButton();
    m_nextB = getNextButton();
    m_cancelB = getCancelButton();
    m_backB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            backB_actionPerformed(e);
          }
        });
    m_cancelB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cancelB_actionPerformed(e);
          }
        });
    m_nextB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            nextB_actionPerformed(e);
          }
        });
    this.pack();
  }

  /**
   * Defaults are filled first, then overwritten by what the description already holds. The
   * listener goes on whatever model the table holds after both fills.
   */
  private void modelToUI() {
    fillDefaultFields();
    fillFieldsWithRelationDescription(this.m_relationDescription);
    if (!this.m_addedListener) {
      this.m_addedListener = true;
      m_mappingT.getModel().addTableModelListener(this);
    }
  }

  void nextB_actionPerformed(ActionEvent e) {
    uiToModel();
    Component r3W = new Relation3Wizard(this.m_relationDescription);
    setVisible(false);
    r3W.setVisible(true);
  }

  /**
   * Next's state comes from RelationUtils.isMappingComplete over both combos, the table and the
   * source role. The type combo and its label are enabled only when the source multiplicity equals
   * "many" ignoring case: "Many" enables them, while "One" disables them.
   */
  private void onValueChanged() {
    RelationRole source = null;
    if (this.m_relationDescription != null) {
      source = this.m_relationDescription.getSourceRole();
    }
    Debug.assert_(source != null);
    boolean complete = RelationUtils.isMappingComplete(
        this.m_cmrFieldCB,
        this.m_cmrFieldTypeCB,
        this.m_mappingT,
        source);
    m_nextB.setEnabled(complete);
    boolean many = true;
    if (this.m_relationDescription != null) {
      many = "many".equalsIgnoreCase(source.getMultiplicity());
    }
    this.m_cmrFieldTypeCB.setEnabled(many);
    this.m_cmrFieldTypeL.setEnabled(many);
  }

  private static void ppp(String msg) {
    System.out.println("[R2Wizard] " + msg);
  }

  public void tableChanged(TableModelEvent e) {
    onValueChanged();
  }

  /**
   * Writes the chosen name onto the target role's CMRField, creating one if the role has none.
   * With no combo selection the field is left untouched, but the key mapping below is still
   * replaced.
   */
  private void uiToModel() {
    if (this.m_cmrFieldCB.getSelectedItem() != null) {
      String cmrFieldName =
          this.m_cmrFieldCB.getSelectedItem().toString();
      CMRField cmrField = null;
      cmrField = this.m_relationDescription.getTargetRole().getCMRField();
      //If there wasn't one
      if (cmrField == null) {
        cmrField = new CMRField();
        this.m_relationDescription.getTargetRole().setCMRField(cmrField);
      }
      cmrField.setName(cmrFieldName);
      // Cleared first, so an earlier type does not survive when the source is not many or no type
      // is selected.
      cmrField.setType(null);
      // The type is checked against the source role's multiplicity, as onValueChanged does when
      // it enables the combo.
      if ("many".equalsIgnoreCase(
          this.m_relationDescription.getSourceRole().getMultiplicity())
          && this.m_cmrFieldTypeCB.getSelectedItem() != null) {
        cmrField.setType(this.m_cmrFieldTypeCB.getSelectedItem().toString());
      }
    }
    //Set the PK Mapping
    DefaultTableModel tableModel = (DefaultTableModel)m_mappingT.getModel();
    HashMap map = new HashMap();
    boolean complete = true;
    // Each row with both cells set maps column 1 to column 0, so a row ("id", "fk_id") becomes the
    // entry fk_id -> id. Rows with a null cell are skipped, and a repeated column-1 value keeps
    // the last row's column-0 value.
    for (int row = 0; row < tableModel.getRowCount(); row++) {
      if (tableModel.getValueAt(row, 0) == null
          || tableModel.getValueAt(row, 1) == null) {
        continue;
      }
      String pk = tableModel.getValueAt(row, 0).toString();
      map.put(
          tableModel.getValueAt(row, 1).toString(),
          pk);
    }
    if (complete) {
      // Replaces the whole mapping each time, so rows removed from the table also disappear from
      // the target role.
      this.m_relationDescription.getTargetRole().setPKMapping(map);
    }
  }

}
