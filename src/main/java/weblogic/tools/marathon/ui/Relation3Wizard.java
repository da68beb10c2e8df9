/*
 * Final step of the relationship wizard. It chooses whether the relationship is unidirectional or
 * bidirectional and, when bidirectional, edits the CMR field held by the source role. It works on
 * the same RelationDescription the earlier steps filled, calling RelationUtils with the roles in
 * target-then-source order, the reverse of step two, and with no mapping table. Back copies the UI
 * into the description and reopens step two, while Finish copies it and hands it to
 * Model.getInstance().addOrEditRelationship. The radio buttons drive setUnidirectional, which
 * enables or disables the CMR controls and refills them when bidirectional.
 */
package weblogic.tools.marathon.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.utils.RelationUtils;
import weblogic.tools.wizard.BaseWizard;

public class Relation3Wizard extends BaseWizard implements TableModelListener {
  /**
   * Shared across steps and changed in place by uiToModel. onValueChanged dereferences it, so it
   * must be set before that runs.
   */
  private RelationDescription m_relationDescription;

  //GUI Variables
  JPanel m_mainP = new JPanel(new PercentageLayout());
  JRadioButton m_unidirectionalTB = new JRadioButton("Unidirectional");
  JRadioButton m_bidirectionalTB = new JRadioButton("Bidirectional");

  JPanel m_cmrFieldP = new JPanel(new PercentageLayout());
  JLabel m_cmrFieldL = new JLabel("CMR Field");
  JComboBox m_cmrFieldCB = new JComboBox();
  JLabel m_cmrFieldTypeL = new JLabel("CMR Field Type (Many only)");
  JComboBox m_cmrFieldTypeCB = new JComboBox();

  /**
   * Makes the two radio buttons mutually exclusive; setUnidirectional still sets both explicitly.
   */
  ButtonGroup m_directionalBG = new ButtonGroup();

  JButton m_backB = null;
  JButton m_cancelB = null;
  JButton m_nextB = null;

  public Relation3Wizard() {
    this(null, "", false);
  }

  public Relation3Wizard(JFrame frame, String title, boolean modal) {
    super(frame, title, modal);
    try {
      jbInit();
      this.pack();
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The delegated constructor builds the widgets and buttons first. Then the description is
   * stored, the direction is read from it, and Finish's state is computed.
   */
  public Relation3Wizard(RelationDescription relation2) {
    this(null, "", false);
    this.m_relationDescription = relation2;
    modelToUI();
    onValueChanged();
  }

  void backB_actionPerformed(ActionEvent e) {
    // In bidirectional mode uiToModel reads the selected CMR field name. So the model is written
    // only when unidirectional or when a field is selected; otherwise step two reopens with the
    // source role's CMR field unchanged.
    if (!this.m_bidirectionalTB.isSelected() || this.m_cmrFieldCB.getSelectedItem() != null) {
      uiToModel();
    }
    Component r2W = new Relation2Wizard(this.m_relationDescription);
    this.setVisible(false);
    r2W.setVisible(true);
  }

  void bidirectionalTB_actionPerformed(ActionEvent e) {
    setUnidirectional(false);
  }

  /**
   * Hides without writing the UI back, so the description keeps what earlier steps wrote into it.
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

  /**
   * Roles are passed in the reverse order of step two, because this step edits the source role's
   * CMR field; no table or second label is involved.
   */
  private void fillDefaultFields() {
    RelationUtils.fillDefaultCMRFields(this.m_relationDescription.getTargetRole(),
                                       this.m_relationDescription.getSourceRole(),
                                       null,
                                       null,
                                       this.m_cmrFieldL);
  }

  private void fillFieldsWithRelationDescription(RelationDescription relation) {
    RelationUtils.fillFieldsWithRelationDescription(relation.getTargetRole(),
                                                    relation.getSourceRole(),
                                                    this.m_cmrFieldCB,
                                                    this.m_cmrFieldTypeCB,
                                                    null);
  }

  void jbInit() {
    this.setTitle("Relationship - 3/3");
    m_mainP.setPreferredSize(new Dimension(400, 250));

    m_directionalBG.add(m_unidirectionalTB);
    m_directionalBG.add(m_bidirectionalTB);

    int leftOfStart = 2;
    int cellHeight = 8;
    int startPoint = 5;
    m_mainP.setBorder(
        new TitledBorder(
            BorderFactory.createEtchedBorder(),
            "Direction of the Relationship"));
    // Radio rows sit at y = 5 and 5 + 10 = 15, each 8 + 2 = 10 high. The CMR panel starts below
    // them at y = 25, with width 98 and height 70.
    m_mainP.add(m_unidirectionalTB, new Rectangle(leftOfStart, startPoint, 50, cellHeight +
                                                  2));
    m_mainP.add(m_bidirectionalTB, new Rectangle(leftOfStart, startPoint + 10, 50, cellHeight +
                                                 2));

    int cellHeightCMR = 16;
    m_mainP.add(
        m_cmrFieldP,
        new Rectangle(
            leftOfStart,
            startPoint + 20,
            100 - leftOfStart,
            70));
    m_cmrFieldP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                                           "For bidirectional relationships only"));
    // Inside the CMR panel the name row is at y = 5 and the type row at y = 5 + 30 = 35, each 16
    // high, with the combos at x = 2 + 50 = 52.
    m_cmrFieldP.add(m_cmrFieldL, new Rectangle(leftOfStart,
                                               startPoint,
                                               45,
                                               cellHeightCMR));
    m_cmrFieldP.add(m_cmrFieldCB, new Rectangle(leftOfStart + 50,
                                                startPoint,
                                                45,
                                                cellHeightCMR));
    m_cmrFieldP.add(m_cmrFieldTypeL,
                    new Rectangle(leftOfStart,
                                  startPoint + 30,
                                  45,
                                  cellHeightCMR));
    m_cmrFieldP.add(m_cmrFieldTypeCB,
                    new Rectangle(leftOfStart + 50,
                                  startPoint + 30,
                                  45,
                                  cellHeightCMR));
    // Adding the first item selects it, so the selection is cleared to start with no type chosen.
    // The listener is attached afterwards, so this does not reach onValueChanged while m_nextB is
    // still null.
    m_cmrFieldTypeCB.addItem("java.util.Collection");
    m_cmrFieldTypeCB.addItem("java.util.Set");
    m_cmrFieldTypeCB.setSelectedIndex( -1);
    m_cmrFieldTypeCB.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cmrFieldTypeCB_actionPerformed(e);
          }
        });

    initWizard(m_mainP);
    m_cancelB = getCancelButton();
    m_nextB = getNextButton();
    // Next is relabelled Finish on this last step, and its handler saves into the Model instead of
    // opening another step.
    m_nextB.setText("Finish");
    m_backB = getBackButton();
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
    m_unidirectionalTB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            unidirectionalTB_actionPerformed(e);
          }
        });
    m_bidirectionalTB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            bidirectionalTB_actionPerformed(e);
          }
        });
    m_cmrFieldCB.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            cmrFieldCB_actionPerformed(e);
          }
        });
  }

  /**
   * Treated as bidirectional only when both role1 and role2 already carry a CMR field. A null
   * description, or either field missing, yields unidirectional.
   */
  private void modelToUI() {
    //Directionality
    boolean unidirectional = true;
    if (this.m_relationDescription != null
        && this.m_relationDescription.getRole1().getCMRField() != null
        && this.m_relationDescription.getRole2().getCMRField() != null) {
      unidirectional = false;
    }
    // Calling setSelected on the radio buttons does not fire their ActionListeners, so this does
    // not re-enter the direction handlers.
    setUnidirectional(unidirectional);
  }

  /**
   * Writes the UI into the description and hides the dialog before adding or updating the
   * relationship in the shared Model instance.
   */
  void nextB_actionPerformed(ActionEvent e) {
    uiToModel();
    this.setVisible(false);
    //Add the relationship
    Model model = Model.getInstance();
    model.addOrEditRelationship(this.m_relationDescription);
  }

  /**
   * Finish is enabled from RelationUtils.isMappingComplete over both combos and the target role.
   * It passes null for the table, since this step has none.
   */
  private void onValueChanged() {
    boolean complete = RelationUtils.isMappingComplete(this.m_cmrFieldCB,
        this.m_cmrFieldTypeCB,
        null,
        this.m_relationDescription.getTargetRole());
    m_nextB.setEnabled(complete);
  }

  private static void ppp(String msg) {
    System.out.println("[R3] " + msg);
  }

  /**
   * Keeps the radio buttons and the four CMR controls consistent. Unidirectional disables the name
   * and type widgets; bidirectional enables them, including the type combo whatever the
   * multiplicity, and refills them from defaults and then from the description.
   */
  private void setUnidirectional(boolean unidirectional) {
    m_unidirectionalTB.setSelected(unidirectional);
    m_bidirectionalTB.setSelected(!unidirectional);
    m_cmrFieldCB.setEnabled(!unidirectional);
    m_cmrFieldL.setEnabled(!unidirectional);
    m_cmrFieldTypeCB.setEnabled(!unidirectional);
    m_cmrFieldTypeL.setEnabled(!unidirectional);
    if (!unidirectional) {
      fillDefaultFields();
      fillFieldsWithRelationDescription(this.m_relationDescription);
    }
  }

  public void tableChanged(TableModelEvent e) {
    onValueChanged();
  }

  /**
   * Bidirectional writes the selected name onto the source role's CMRField, creating one if
   * absent. Unidirectional removes the source role's CMR field entirely.
   */
  private void uiToModel() {
    if (this.m_bidirectionalTB.isSelected()) {
      String cmrFieldName = this.m_cmrFieldCB.getSelectedItem().toString();
      CMRField cmrField = null;
      cmrField = this.m_relationDescription.getSourceRole().getCMRField();
      //If there wasn't one
      if (cmrField == null) {
        cmrField = new CMRField();
        this.m_relationDescription.getSourceRole().setCMRField(cmrField);
      }
      cmrField.setName(cmrFieldName);
      // Reset so a type is kept only when the target multiplicity is "many" ignoring case; for
      // "One" the field ends with a null type.
      cmrField.setType(null);
      if ("many".equalsIgnoreCase(
          this.m_relationDescription.getTargetRole().getMultiplicity())) {
        cmrField.setType(this.m_cmrFieldTypeCB.getSelectedItem().toString());
      }
    } else {
      this.m_relationDescription.getSourceRole().setCMRField(null);
    }
  }

  void unidirectionalTB_actionPerformed(ActionEvent e) {
    setUnidirectional(true);
  }

}
