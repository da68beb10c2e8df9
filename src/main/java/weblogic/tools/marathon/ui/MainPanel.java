/*
 * Builds and drives the main split-pane editor for an EJB jar: a tree on the left lists the jar's
 * beans, their CMP and CMR fields, transactional methods, references and relations, and the right
 * side shows a panel chosen from the selected node. The tree is rebuilt from the shared Model on
 * every modelToUI call. Each node carries a NodeInfo whose numeric type decides, in the tree
 * selection handler, which panel to show and which tab to select. The selection is tracked in
 * static fields (ear, jar, bean, CMP field), which are cleared and refilled by walking the
 * selected node's path, and every Model lookup here reads them. Edits go back to the model only
 * through uiToModel, while model change notifications rebuild the whole view.
 */
package weblogic.tools.marathon.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp20.FieldMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.tools.frame.FrameFactory;
import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.model.BeanMethod;
import weblogic.tools.marathon.model.CMField;
import weblogic.tools.marathon.model.CMPField;
import weblogic.tools.marathon.model.CMRField;
import weblogic.tools.marathon.model.Debug;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.model.ModelListener;
import weblogic.tools.marathon.model.Reference;
import weblogic.tools.marathon.model.RelationDescription;
import weblogic.tools.marathon.utils.UIUtils;
import weblogic.tools.panel.TableButtonPanel;

/**
 * Acts as a listener three ways: tree selection swaps the right pane, model notifications rebuild
 * tree and panes, and relation table selection toggles the relation buttons.
 */
public class MainPanel implements TreeSelectionListener, ModelListener, ListSelectionListener {


  /**
   * These selection fields are static, so every MainPanel instance and every caller of the static
   * getters sees the same current ear, jar, bean and CMP field.
   */
  private static String m_currentEar=null;
  private static String m_currentJar=null;
  private static String m_currentBean=null;
  private static String m_currentCMPField=null;
  /**
   * Holds whatever sits on the right of the split pane; setCurrentComponent compares against it by
   * identity to skip redundant swaps.
   */
  private static Component m_currentComponent=null;


  /**
   * Tab titles double as lookup keys: selectTab and indexOfTab find tabs by these exact strings,
   * and the Transactions and References titles are also used as tree node labels.
   */
  private static String TABBED_PANE_BASIC="Basic";
  private static String TABBED_PANE_TRANSACTIONS="Transactions";
  private static String TABBED_PANE_FIELDS="Fields";
  private static String TABBED_PANE_REFERENCES="References";

  private static String TOOLTIP_BASIC="Classes for your EJB (home, remote, local), JNDI name, etc...";
  private static String TOOLTIP_TRANSACTIONS="Define transactional properties for the methods on your EJB";
  private static String TOOLTIP_FIELDS="Define your CMP and CMR fields";
  private static String TOOLTIP_REFERENCES="Define EJB local and remote references";



  /**
   * The tree's model is replaced wholesale by populateTree on each refresh, so node objects are
   * not stable across model changes.
   */
  JTree                   m_tree=new JTree();
  JScrollPane             m_treeSP=new JScrollPane();
  JSplitPane              m_mainP=new JSplitPane();
  JTabbedPane             m_sessionTP=new JTabbedPane();
  JTabbedPane             m_messageDrivenTP=new JTabbedPane();
  /**
   * Shared by entity, session and message-driven beans; its Fields tab is removed for non-entity
   * beans and added back for entity beans.
   */
  JTabbedPane             m_beanTP=new JTabbedPane();

  JPanel                  m_basicP=new JPanel(new PercentageLayout());
  JPanel                  m_generalP=new JPanel(new PercentageLayout());
  JTextField              m_ejbNameTF=new JTextField();
  JTextField              m_dataSourceNameTF=new JTextField();
  JTextField              m_tableNameTF=new JTextField();
  JTextField              m_jndiNameTF=new JTextField();
  JPanel                  m_classesP=new JPanel(new PercentageLayout());
  JTextField              m_ejbTF=new JTextField();
  JTextField              m_homeTF=new JTextField();
  JTextField              m_remoteTF=new JTextField();
  JTextField              m_localTF=new JTextField();
  JTextField              m_localHomeTF=new JTextField();
  JPanel                  m_transactionsP=new JPanel(new FlowLayout());
  /**
   * Set only when a single transactional method node is selected, to that method's
   * TransactionPanel content.
   */
  JPanel                  m_oneTransactionP=null;
  JPanel                  m_allTransactionsP=new JPanel(new PercentageLayout());
  JPanel                  m_defaultTransactionsP=new JPanel(new PercentageLayout());
  JLabel                  m_defaultTransactionL=new JLabel("Default transaction", SwingConstants.LEFT);
  JComboBox               m_defaultTransactionCB=new JComboBox();
  /**
   * Created in jbInit; its add, edit and remove buttons are pulled out into the three fields
   * below.
   */
  TableButtonPanel        m_transactionsTablesP=null;
  JTable                  m_transactionalMethodsT=new JTable();
  Box                     m_txButtonsBX=Box.createHorizontalBox();
  JButton                 m_txRemoveB=null;
  JButton                 m_txEditB=null;
  JButton                 m_txAddB=null;

  /**
   * Its content is swapped on each field-related selection: the CMP table panel, the CMR table
   * panel, or a panel for one field.
   */
  JPanel                  m_fieldsP=new JPanel(new PercentageLayout());
  JPanel                  m_cmpFieldsP=null;
  JScrollPane             m_cmpFieldsSP=new JScrollPane();
  JTable                  m_cmpFieldsT=new JTable();
  JPanel                  m_cmrFieldsP=null;
  JScrollPane             m_cmrFieldsSP=new JScrollPane();
  JTable                  m_cmrFieldsT=new JTable();
  /**
   * Not assigned here; the single-field panels are added straight into m_fieldsP.
   */
  JPanel                  m_oneFieldP=null;

  JPanel                  m_referencesP=new JPanel(new PercentageLayout());


  /**
   * Restored into m_referencesP whenever the References node is selected, replacing any
   * single-reference panel.
   */
  JPanel                  m_allReferencesP=new JPanel(new PercentageLayout());

  /**
   * Added to the tree at the end of populateTree and shown on right-click over CMP field nodes.
   */
  JPopupMenu              m_cmpFieldsPUM=new JPopupMenu();

  JPanel                  m_emptyP=new JPanel();

  JPanel                  m_relationshipsP=new JPanel(new PercentageLayout());
  JPanel                  m_allRelationshipsP=new JPanel(new PercentageLayout());
  JScrollPane             m_allRelationshipsSP=new JScrollPane();
  JTable                  m_allRelationshipsT=new JTable();
  Box                     m_relationshipsButtonBX=Box.createHorizontalBox();
  JButton                 m_relationshipsRemoveB=new JButton("Remove");
  JButton                 m_relationshipsEditB=new JButton("Edit...");
  JButton                 m_relationshipsAddB=new JButton("Add...");


  /**
   * Shown for the jar, grouping and unrecognized nodes; jbInit adds no children to it.
   */
  JPanel                  m_jarP=new JPanel();




  public MainPanel() {
    try {
      // Widgets and layout must exist before the model is read, since modelToUI fills the text
      // fields and tables built here.
      jbInit();
      // The jar is read before modelToUI so the tree root shows the jar name instead of the "no
      // jar selected" placeholder.
      m_currentJar=Model.getInstance().getJarFile();
      // jbInit already installed m_emptyP, so this call matches m_currentComponent and changes
      // nothing.
      setCurrentComponent(m_emptyP);
      modelToUI();
      // Registering after the first fill means later model changes arrive through onModelModified,
      // which calls modelToUI with new selection values.
      Model.getInstance().addModelListener(this);
      m_allRelationshipsT.getSelectionModel().addListSelectionListener(this);



    } catch(Exception ex) {
      // A failure is only printed; the constructor still returns, possibly with a partly built
      // panel.
      ex.printStackTrace();
    }
  }


  void addCmpField_actionPerformed(ActionEvent e) {
    AddCMFieldDialog dialog=new AddCMFieldDialog(MainFrame.getInstance(), "Add CM Field", true);
    dialog.setSize(500,300);
    dialog.show();
  }

  void cancelB_actionPerformed(ActionEvent e) {
    // Discards edits typed into the Basic fields by re-reading everything from the model.
    modelToUI();
  }




  void deleteMI_actionPerformed(ActionEvent e) {
    CompositeMBeanDescriptor bean=getCurrentTreeBean();
    Debug.assert_(false, "MUST REMOVE CMP FIELD");
    modelToUI();
  }

  void editMI_actionPerformed(ActionEvent e) {
    AddCMFieldDialog dialog=new AddCMFieldDialog(MainFrame.getInstance(), "Edit CM Field", true);
    dialog.setSize(500,300);
    // The field name comes from the static selection, which the tree handlers set from a type 10
    // node.
    String fieldName=getCurrentCMPField();
    CompositeMBeanDescriptor bean=getCurrentTreeBean();
    // The CMPField is built directly from the bean and name, so the dialog is prefilled with that
    // field's name, column and type.
    CMField field=new CMPField(bean, fieldName);
    Debug.assert_(field!=null);
    dialog.getNameTF().setText(field.getName());
    dialog.getColumnTF().setText(field.getColumn());
    dialog.getTypeTF().setText(field.getType());
    dialog.show();
  }


  private void enumerateTabs(String name, JTabbedPane tabbedPane) {
    // Prints the label, then one indented line per tab title in tab order.
    ppp(name);
    for(int i=0; i<tabbedPane.getTabCount(); i++) {
      ppp("   @@ "+tabbedPane.getTitleAt(i));
    }
  }

  void exitMI_actionPerformed(ActionEvent e) {
    // Ends the whole JVM, not just this window.
    System.exit(0);
  }

  private String findColumnForCMPField(String fieldName, WeblogicRDBMSBeanMBean rdbmsBean) {
    // Linear scan of the RDBMS field maps; the first map whose name equals fieldName wins, and
    // null means no mapping for it.
    FieldMapMBean[] mbeans=rdbmsBean.getFieldMaps();
    for(int i=0; i<mbeans.length; i++) {
      if (mbeans[i].getName().equals(fieldName)) {
        return mbeans[i].getDBMSColumn();
      }
    }
    return null;
  }


  private RelationDescription findRelationByName(String name) {
    // Relations are scoped by the current ear and jar; the first relation with an equal name is
    // returned, or null if none matches.
    Collection relations=Model.getInstance().getRelations(getCurrentEar(), getCurrentJar());
    Iterator iterator=relations.iterator();
    while(iterator.hasNext()) {
      RelationDescription description=(RelationDescription)iterator.next();
      if (description.getName().equals(name)) return description;
    }
    return null;
  }



  private Collection getCMPFields(CompositeMBeanDescriptor bean) {
    Collection list=new LinkedList();
    // The cast requires an entity bean; each CMP field name becomes a CMPField bound to the same
    // descriptor, in descriptor order.
    CMPFieldMBean[] mbeans=((EntityMBean)bean.getBean()).getCMPFields();
    for(int i=0; i<mbeans.length; i++) {
      String name=mbeans[i].getFieldName();
      list.add(new CMPField(bean, name));
    }
    return list;
  }


  /**
   * The CMR field of every relationship role whose source is this bean is listed, from either
   * role of a relation. A jar with no relationships section gives an empty list. The java type is
   * kept; the two trailing CMRField arguments are passed as null.
   */
  private Collection getCMRFields(CompositeMBeanDescriptor bean) {
    Collection list=new LinkedList();
    EJBJarMBean ejbJar=(EJBJarMBean)bean.getEJBDescriptor().getEJBJarMBean();
    // Without this check, a jar lacking a relationships section would throw on getEJBRelations.
    if (ejbJar.getRelationships()==null) return list;
    EJBRelationMBean[] relations=ejbJar.getRelationships().getEJBRelations();
    for(int i=0; i<relations.length; i++) {
      EJBRelationshipRoleMBean[] roles=relations[i].getEJBRelationshipRoles();
      for(int j=0; j<roles.length; j++) {
        EJBRelationshipRoleMBean ejbRelationshipRole=roles[j];
        CMRFieldMBean cmrField=ejbRelationshipRole.getCMRField();
        if (cmrField!=null) {
          Debug.assert_(ejbRelationshipRole.getRelationshipRoleSource()!=null);
          Debug.assert_(ejbRelationshipRole.getRelationshipRoleSource().getEJBName()!=null);
          Debug.assert_(bean.getEJBName()!=null);
          // Only roles whose source bean is this bean contribute, so a bidirectional relation
          // lists a field on each of its two beans.
          if (ejbRelationshipRole.getRelationshipRoleSource().getEJBName().equals(bean.getEJBName())) {
            list.add(new CMRField(cmrField.getCMRFieldName(), cmrField.getCMRFieldType(), null, null));
          }
        }
      }
    }
    return list;
  }


  public static String getCurrentBean() {
    return m_currentBean;
  }

  public static String getCurrentCMPField() {
    return m_currentCMPField;
  }


  public static String getCurrentEar() {
    return m_currentEar;
  }

  public static String getCurrentJar() {
    return m_currentJar;
  }


  private JTabbedPane getCurrentTabbedPane() {
    // Null unless the right pane currently shows a tabbed pane; selectTab then does nothing.
    JTabbedPane tabbedPane=(m_currentComponent instanceof JTabbedPane) ? ((JTabbedPane)m_currentComponent) : (JTabbedPane)null;
    return tabbedPane;
  }


  private CompositeMBeanDescriptor getCurrentTreeBean() {
    Model model=Model.getInstance();
    // The bean is looked up by the three static selection values, so it is null until a bean or a
    // node under one has been selected.
    CompositeMBeanDescriptor bean=model.getBean(getCurrentEar(), getCurrentJar(), getCurrentBean());
    return bean;
  }


  public JSplitPane getPanel() {
    return m_mainP;
  }


  private void highlightRowInTable(JTable table, int rowIndex) {
    TableModel model=table.getModel();
    // Selects exactly rowIndex and deselects every other row; an out-of-range index leaves nothing
    // selected.
    for(int i=0; i<model.getRowCount(); i++) {
      model.getValueAt(i, 0);
      if (i==rowIndex) {
        table.addRowSelectionInterval(i, i);
      } else {
        table.removeRowSelectionInterval(i, i);
      }
    }
  }


  private void jbInit() {

    m_treeSP.setMinimumSize(new Dimension(400, 200));
    m_treeSP.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    // The tree sits in a scroll pane on the left of the split; the right side is set later by
    // setCurrentComponent.
    m_treeSP.getViewport().add(m_tree, null);
    m_mainP.setLeftComponent(m_treeSP);

    setCurrentComponent(m_emptyP);


    m_mainP.setDividerLocation(300);
    m_mainP.setDividerSize(5);

    // Only clicks are handled here; they refresh the selection values and may open the popup menu.
    m_tree.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent event) {
        jTree1_mouseClicked(event);
      }
    });


    // start, pos and step feed UIUtils.addKeyValues for the label and field rows; top is the
    // vertical offset reused below.
    int start=2;
    int pos=start;
    int step=8;
    int top=2;
    int height=40;

    // Labels and fields alternate, so each label is paired with the field that follows it.
    JComponent[] components={
                              new JLabel("EJB Name"),
                              m_ejbNameTF,
                              new JLabel("Datasource Name"),
                              m_dataSourceNameTF,
                              new JLabel("Table Name"),
                              m_tableNameTF,
                              new JLabel("JNDI Name"),
                              m_jndiNameTF
                           };

    UIUtils.addKeyValues(m_generalP, components, start, pos, step);
    // The rectangles used with PercentageLayout stay on a 0 to 100 scale: x 2 plus width 96 ends
    // at 98, and General (y 2, height 48) sits above Classes (y 52, height 48).
    m_basicP.add(m_generalP, new Rectangle(start, 2, 96, 48));
    m_generalP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "General"));


    JComponent[] components2={
                               new JLabel("EJB"),
                               m_ejbTF,
                               new JLabel("Home"),
                               m_homeTF,
                               new JLabel("Remote"),
                               m_remoteTF,
                               new JLabel("Local Home"),
                               m_localHomeTF,
                               new JLabel("Local"),
                               m_localTF
                            };

    UIUtils.addKeyValues(m_classesP, components2, start, pos, step);

    m_classesP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Classes"));
    m_basicP.add(m_classesP, new Rectangle(start, 52, 96, 48));


    // Each table is wrapped in a TableButtonPanel titled by the matching string; these become the
    // list views under Fields.
    m_cmpFieldsP=new TableButtonPanel(new JTable[] {m_cmpFieldsT}, new String[] {"CMP Fields"});
    m_cmrFieldsP=new TableButtonPanel(new JTable[] {m_cmrFieldsT}, new String[] {"CMR Fields"});


    int comboHeight=35;
    int defaultTransactionsHeight=10;


    m_transactionsP.add(m_allTransactionsP);

    // The default-transaction row spans x 2 to 100 and y 2 to 12; the methods table starts at y 12
    // (10 + 2) and is 80 tall.
    m_allTransactionsP.add(m_defaultTransactionsP, new Rectangle(start, top, 100-start, defaultTransactionsHeight));

    m_transactionsTablesP=new TableButtonPanel(new JTable[] {m_transactionalMethodsT}, new String[] {"Transactional Methods"});
    m_allTransactionsP.add(m_transactionsTablesP, new Rectangle(start, defaultTransactionsHeight+top, 100-start, 80));

    int heightLabel=40;
    m_defaultTransactionsP.add(m_defaultTransactionL, new Rectangle(start, top, heightLabel, comboHeight));
    int width=50;
    // Label at x 2 with width 40, combo box at x 52 (2 + 50) with width 48 (50 - 2), so the combo
    // ends at 100.
    m_defaultTransactionsP.add(m_defaultTransactionCB, new Rectangle(start+width, top, width-start, comboHeight));
    // Fills the combo with transaction attribute choices; the null second argument is passed
    // straight to UIUtils.
    UIUtils.initializeComboBoxWithTxAttributes(m_defaultTransactionCB, null);


    int txButtonsHeight=40;


    // The buttons belong to the TableButtonPanel; only add and edit get listeners here, remove
    // gets none.
    m_txRemoveB=m_transactionsTablesP.getRemoveButton();
    m_txEditB=m_transactionsTablesP.getEditButton();
    m_txAddB=m_transactionsTablesP.getAddButton();

    m_txAddB.addActionListener(new ActionListener() {
                                 public void actionPerformed(ActionEvent event) {
                                   txAddB_actionPerformed(event);
                                 }
                               });

    m_txEditB.addActionListener(new ActionListener() {
                                 public void actionPerformed(ActionEvent event) {
                                   txEditB_actionPerformed(event);
                                 }
                               });


    m_allRelationshipsSP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "Relations"));
    m_allRelationshipsSP.getViewport().add(m_allRelationshipsT);
    // The relations table takes y 2 to 82 and the button row starts at y 80 with height 15, ending
    // at 95.
    m_allRelationshipsP.add(m_allRelationshipsSP, new Rectangle(start, top, 96, 80));
    m_allRelationshipsP.add(m_relationshipsButtonBX, new Rectangle(start, 80, 96, 15));

    m_relationshipsP.add(m_allRelationshipsP, new Rectangle(2,2, 96, 50));


    // Buttons are placed right-aligned in the order Remove, Edit, Add.
    UIUtils.createRightAlignedButtons(m_relationshipsButtonBX, new JButton[] {
                                                                                  m_relationshipsRemoveB,
                                                                                  m_relationshipsEditB,
                                                                                  m_relationshipsAddB
                                                                             });

    m_relationshipsRemoveB.addActionListener(new ActionListener() {
                                               public void actionPerformed(ActionEvent e) {
                                                 relationshipRemoveB_actionPerformed(e);
                                               }
                                             });


    m_relationshipsEditB.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent e) {
                                              relationshipEditB_actionPerformed(e);
                                            }
                                          });

    m_relationshipsAddB.addActionListener(new ActionListener() {
                                            public void actionPerformed(ActionEvent e) {
                                              relationshipAddB_actionPerformed(e);
                                            }
                                          });


    m_referencesP.add(m_allReferencesP, new Rectangle(2,2, 96, 50));
    // Placeholder content for the References tab; selecting a single reference replaces it and
    // selecting References restores it.
    m_allReferencesP.add(new JLabel("Showing all references"), new Rectangle(2, 2, 96, 50));


    m_emptyP.add(new JLabel("Select an element in the tree or open a new JAR file"));



    // Initial tab order is Basic, Transactions, Fields, References; after Fields is removed and
    // re-added it becomes the last tab, which is fine because tabs are found by title.
    m_beanTP.addTab(TABBED_PANE_BASIC, null, m_basicP, TOOLTIP_BASIC);
    m_beanTP.addTab(TABBED_PANE_TRANSACTIONS, null, m_transactionsP, TOOLTIP_TRANSACTIONS);
    m_beanTP.addTab(TABBED_PANE_FIELDS, null, m_fieldsP, TOOLTIP_FIELDS);
    m_beanTP.addTab(TABBED_PANE_REFERENCES, null, m_referencesP, TOOLTIP_REFERENCES);




  }



  private void insertNodeInto(DefaultTreeModel model, DefaultMutableTreeNode newChild, DefaultMutableTreeNode parent, int index, int type, String name) {
    // Inserting through the model fires insertion events; a node that already has a parent is
    // detached from it first, as DefaultMutableTreeNode.insert does.
    model.insertNodeInto(newChild, parent, index);
    // The NodeInfo replaces the node's text, so the displayed label and toString come from
    // NodeInfo afterwards.
    newChild.setUserObject(new NodeInfo(type, name));
    TreePath path=new TreePath(new Object[] {parent, newChild});
    // The path given to expandPath holds only parent and child, not the chain from the root.
    m_tree.expandPath(path);
  }


  private void insertNodeInto(DefaultTreeModel model, DefaultMutableTreeNode newChild, DefaultMutableTreeNode parent, int type, String name) {
    // Appends as the last child, for example index 3 when the parent already has three children.
    insertNodeInto(model, newChild, parent, parent.getChildCount(), type, name);
  }


  void jTree1_mouseClicked(MouseEvent e) {
    // Runs first so the static selection matches the clicked row before the popup handlers read
    // it.
    updateCurrentValues(e.getX(), e.getY());
    TreePath path=m_tree.getClosestPathForLocation(e.getX(), e.getY());
    DefaultMutableTreeNode node=(DefaultMutableTreeNode)path.getLastPathComponent();
    NodeInfo nodeInfo=(NodeInfo)node.getUserObject();
    // Exact equality means only a right button click with no modifier keys opens the menu.
    if (e.getModifiers()==InputEvent.BUTTON3_MASK) {
      ppp(nodeInfo.toString());
      // 3: "CMP Fields" node, 10: a single CMP field
      if (nodeInfo.getType()==3) {
        // The popup is attached to the tree while it is shown and removed afterwards. It is
        // positioned relative to the tree at the clicked point.
        m_tree.add(m_cmpFieldsPUM);
        m_cmpFieldsPUM.show(m_tree, e.getX(), e.getY());
        m_tree.remove(m_cmpFieldsPUM);
      } else if (nodeInfo.getType()==10) {
        m_tree.add(m_cmpFieldsPUM);
        m_cmpFieldsPUM.show(m_tree, e.getX(), e.getY());
        m_tree.remove(m_cmpFieldsPUM);
      } else {
        // Any other node type is only printed on right-click.
        ppp("CURRENT NODEINFO:"+nodeInfo);
      }
    }
  }


  void jTree1_mouseEntered(MouseEvent e) {

  }


  void jTree1_mouseExited(MouseEvent e) {

  }


  void jTree1_mouseReleased(MouseEvent e) {

  }


  public void modelToUI() {
    // The tree is rebuilt first; populatePanes then reads the same static selection to choose the
    // right pane.
    populateTree(m_tree);
    populatePanes();
  }


  public void modelToUI(String ear, String jar, String bean) {
    // All three values are replaced, so passing null for bean clears the bean selection and the
    // pane falls back to m_emptyP.
    m_currentEar=ear;
    m_currentJar=jar;
    m_currentBean=bean;
    modelToUI();
  }



  void okB_actionPerformed(ActionEvent e) {
    uiToModel();
  }


  public void onModelModified(String ear, String jar, String bean) {
    // The model reports which ear, jar and bean changed, and that becomes the new selection before
    // the full rebuild.
    modelToUI(ear, jar, bean);
  }


  /**
   * This fills the Basic tab and the transactions table for any bean type. The table name and
   * datasource are set only when the bean has RDBMS data; otherwise those fields are cleared.
   */
  private void populatePaneForBean(CompositeMBeanDescriptor bean) {
    // Every Basic text field is overwritten, so unsaved edits are lost whenever the panes are
    // refreshed.
    m_ejbNameTF.setText(bean.getEJBName());
    UIUtils.addToolTip(m_ejbNameTF, "The name of your EJB");
    m_jndiNameTF.setText(bean.getJNDIName());
    UIUtils.addToolTip(m_jndiNameTF, "The JNDI name of the remote home interface of your EJB");
    m_remoteTF.setText(bean.getRemoteInterfaceName());
    m_homeTF.setText(bean.getHomeInterfaceName());
    UIUtils.addToolTip(m_homeTF, "The class name of the remote home");
    m_localHomeTF.setText(bean.getLocalHomeInterfaceName());
    UIUtils.addToolTip(m_localHomeTF, "The class name of the local home");
    m_localTF.setText(bean.getLocalInterfaceName());
    UIUtils.addToolTip(m_localTF, "The class name of the local object");
    m_ejbTF.setText(bean.getBean().getEJBClass());
    UIUtils.addToolTip(m_ejbTF, "The class name of your EJB");
    if (bean.getRDBMSBean()!=null) {
     m_tableNameTF.setText(bean.getRDBMSBean().getTableName());
     UIUtils.addToolTip(m_tableNameTF, "The name of the table in the database that contains this EJB");
     m_dataSourceNameTF.setText(bean.getRDBMSBean().getDataSourceName());
     UIUtils.addToolTip(m_dataSourceNameTF, "The name of the datasource");
    } else {
     m_tableNameTF.setText("");
     m_dataSourceNameTF.setText("");
    }

    // A new model is built on each refresh, so rows never accumulate across calls.
    DefaultTableModel tableModel=new DefaultTableModel();
    tableModel.addColumn("Method");
    tableModel.addColumn("Transaction Attribute");
    tableModel.addColumn("Isolation Level");
    m_transactionalMethodsT.setModel(tableModel);

    // Transactions come from the jar-wide map and are filtered by EJB name; row order follows the
    // map's iteration order.
    HashMap transactions=Model.getInstance().getTransactions(getCurrentEar(), getCurrentJar());
    for(Iterator iterator=transactions.values().iterator(); iterator.hasNext();) {
      BeanMethod tx=(BeanMethod)iterator.next();
      if (tx.getEJBName().equals(bean.getEJBName())) {
        tableModel.addRow(new Object[] { tx.getShortSignature(), tx.getTransactionAttribute(), tx.getIsolationLevel() } );
      }
    }

  }

  private void populatePaneForEntity(CompositeMBeanDescriptor bean) {
    // indexOfTab returns -1 when the tab was removed for a session or message-driven bean, and
    // only then is it added back.
    if (m_beanTP.indexOfTab(TABBED_PANE_FIELDS)==-1) {
      m_beanTP.addTab(TABBED_PANE_FIELDS, null, m_fieldsP, TOOLTIP_FIELDS);
    }
    setCurrentComponent(m_beanTP);


    Collection cmpFields=getCMPFields(bean);

    DefaultTableModel cmpTableModel=new DefaultTableModel();
    // The model is set before columns and rows are added; the fire calls then ask the table to
    // rebuild its columns and redraw.
    m_cmpFieldsT.setModel(cmpTableModel);
    cmpTableModel.addColumn("Field Name");
    cmpTableModel.addColumn("Column");
    for(Iterator iterator=cmpFields.iterator(); iterator.hasNext();) {
      CMField field=(CMPField)iterator.next();
      cmpTableModel.addRow(new Object[] {field.getName(), field.getColumn() });
    }
    cmpTableModel.fireTableStructureChanged();
    cmpTableModel.fireTableDataChanged();

    Collection cmrFields=getCMRFields(bean);

    DefaultTableModel cmrTableModel=new DefaultTableModel();
    m_cmrFieldsT.setModel(cmrTableModel);
    cmrTableModel.addColumn("Field Name");
    // The CMR table shows name and java type; the CMRField targets are null here, so no target
    // columns exist.
    cmrTableModel.addColumn("Java Type");
    for(Iterator iterator=cmrFields.iterator(); iterator.hasNext();) {
      CMField field=(CMRField)iterator.next();
      cmrTableModel.addRow(new Object[] {field.getName(), field.getType()});
    }
    cmrTableModel.fireTableStructureChanged();
    cmrTableModel.fireTableDataChanged();

  }

  /**
   * This removes the Fields tab, which holds m_fieldsP, from the tab pane; populatePaneForEntity
   * adds it back.
   */
  private void populatePaneForSession(CompositeMBeanDescriptor bean) {
    // Only the Fields tab is an actual tab of m_beanTP; the other two removals pass components
    // that are not tabs of it.
    m_beanTP.remove(m_fieldsP);
    m_beanTP.remove(m_cmpFieldsP);
    m_beanTP.remove(m_cmrFieldsP);
    setCurrentComponent(m_beanTP);
  }


  private void populatePanes() {
    Model model=Model.getInstance();
    // Without a loaded jar or a resolvable current bean the right side shows the empty panel.
    if ((model.getJarFile()!=null) && (getCurrentTreeBean()!=null)) {
      CompositeMBeanDescriptor bean=getCurrentTreeBean();
      if (bean!=null) {
        if (bean!=null) {
          populatePaneForBean(bean);
          // Order matters: the generic Basic and Transactions content is filled first, then the
          // type-specific step adds or removes the Fields tab and installs m_beanTP.
          if (bean.getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
            populatePaneForEntity(bean);
          } else if (bean.getBean() instanceof SessionMBean) {
            populatePaneForSession(bean);
          } else if (bean.getBean() instanceof MessageDrivenMBean){
            // Message-driven beans share the session layout, so they also lose the Fields tab.
            ppp("Displaying MDB");
            populatePaneForSession(bean);
          }
        } else {
          if ((getCurrentJar()==null) && (getCurrentEar()==null)) {
            setCurrentComponent(m_emptyP);
          }
        }
      }
    } else {
      setCurrentComponent(m_emptyP);
    }

    // The relations table is rebuilt on every call, even when no bean is selected.
    DefaultTableModel relationshipsModel=new DefaultTableModel();
    m_allRelationshipsT.setModel(relationshipsModel);
    relationshipsModel.addColumn("Name");
    relationshipsModel.addColumn("Between");
    relationshipsModel.addColumn("And");
    relationshipsModel.addColumn("Type");
    Collection relationships=Model.getInstance().getRelations(getCurrentEar(), getCurrentJar());
    for(Iterator iterator=relationships.iterator(); iterator.hasNext();) {
      RelationDescription relation=(RelationDescription)iterator.next();
      // Each row shows the relation name, the source EJB of each of its two roles, and its
      // multiplicity.
      relationshipsModel.addRow(new Object[] {
                                               relation.getName(),
                                               relation.getRole1().getSourceEJBName(),
                                               relation.getRole2().getSourceEJBName(),
                                               relation.getMultiplicity()
                                             });

    }

  }


  private void populateTree(JTree tree) {
    CompositeMBeanDescriptor currentBean=null;
    DefaultMutableTreeNode treeNode1=null;
    DefaultMutableTreeNode treeNode2=null;

    String text=getCurrentJar();
    // With no jar selected the tree shows just this root labelled with the placeholder text.
    if (text==null) text="<no jar selected>";
    DefaultMutableTreeNode root=new DefaultMutableTreeNode(text);
    // Type 1 marks the root as the jar, so walking any path sets m_currentJar to the root's name.
    root.setUserObject(new NodeInfo(1, root.toString()));


    DefaultTreeModel treeModel=new DefaultTreeModel(root);
    if (getCurrentJar()!=null) {
      ppp("Populating tree with:"+getCurrentJar()+" "+Model.getInstance().getJarFile());


      // Fetched once and filtered per bean inside the loop below.
      HashMap currentTransactions=Model.getInstance().getTransactions(getCurrentEar(), getCurrentJar());



      DefaultMutableTreeNode ejbsNode=new DefaultMutableTreeNode("EJB's");
      DefaultMutableTreeNode ejbsParentNode=ejbsNode;
      // Node types are assigned here: 12 EJB's, 5 entity, 6 session and 7 message-driven groups, 2
      // bean, 3 and 10 CMP list and field, 4 and 11 CMR list and field, 15 and 16 transactions, 17
      // and 18 references, 13 and 14 relations.
      insertNodeInto(treeModel, ejbsNode, root, 12, ejbsNode.toString());
      int count=0;

      treeNode1=new DefaultMutableTreeNode("Entity beans");
      DefaultMutableTreeNode entityBeansParent=treeNode1;
      insertNodeInto(treeModel, treeNode1, ejbsParentNode, 5, treeNode1.toString());
      treeNode1=new DefaultMutableTreeNode("Session beans");
      insertNodeInto(treeModel, treeNode1, ejbsParentNode, 6, treeNode1.toString());
      DefaultMutableTreeNode sessionBeansParent=treeNode1;
      treeNode1=new DefaultMutableTreeNode("Message Driven beans");
      insertNodeInto(treeModel, treeNode1, ejbsParentNode, 7, treeNode1.toString());
      DefaultMutableTreeNode messageDrivenBeansParent=treeNode1;


      // Beans are fetched with a null ear and the current jar.
      Collection beans=Model.getInstance().getBeans(null, getCurrentJar());
      for(Iterator beansIterator=beans.iterator(); beansIterator.hasNext();) {
        CompositeMBeanDescriptor bean=(CompositeMBeanDescriptor)beansIterator.next();
        EnterpriseBeanMBean beanMBean=bean.getBean();


        DefaultMutableTreeNode beanNode=new DefaultMutableTreeNode(beanMBean.getEJBName());
        DefaultMutableTreeNode beanParentNode=beanNode;
        // Each bean node is first placed under the entity group; session and message-driven beans
        // are moved below, because reinserting a node detaches it from its old parent.
        insertNodeInto(treeModel, beanNode, entityBeansParent, 2, beanNode.toString());

        beanNode.setUserObject(new NodeInfo(2, beanNode.toString()));
        tree.expandPath(new TreePath(new Object[] {root, entityBeansParent, beanNode}));


        // Only entity beans get CMP and CMR field lists; a bean here must also satisfy the cast in
        // getCMPFields.
        if (beanMBean instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
          treeNode2=new DefaultMutableTreeNode("CMP Fields");
          insertNodeInto(treeModel, treeNode2, beanParentNode, 3, treeNode2.toString());
          DefaultMutableTreeNode cmpFieldsNode=treeNode2;
          for(Iterator fields=getCMPFields(bean).iterator(); fields.hasNext();) {
            CMField cmpField=(CMPField)fields.next();
            treeNode2=new DefaultMutableTreeNode(cmpField.getName());
            insertNodeInto(treeModel, treeNode2, cmpFieldsNode, 10, treeNode2.toString());
          }

          treeNode2=new DefaultMutableTreeNode("CMR Fields");
          DefaultMutableTreeNode cmrFieldsNode=treeNode2;
          insertNodeInto(treeModel, treeNode2, beanParentNode, 4, treeNode2.toString());
          for(Iterator fields=getCMRFields(bean).iterator(); fields.hasNext();) {
            CMField cmrField=(CMRField)fields.next();
            treeNode2=new DefaultMutableTreeNode(cmrField.getName());
            insertNodeInto(treeModel, treeNode2, cmrFieldsNode, 11, treeNode2.toString());
          }
        } else if (beanMBean instanceof SessionMBean) {
          // Moves the node to the session group and resets its NodeInfo to type 2 with the same
          // name.
          insertNodeInto(treeModel, beanNode, sessionBeansParent, 2, beanNode.toString());
        } else if (beanMBean instanceof MessageDrivenMBean) {
          insertNodeInto(treeModel, beanNode, messageDrivenBeansParent, 2, beanNode.toString());
        }


        DefaultMutableTreeNode transactionsNode=new DefaultMutableTreeNode(TABBED_PANE_TRANSACTIONS);
        DefaultMutableTreeNode txParentNode=transactionsNode;
        // beanParentNode is the bean node itself, so transactions and references hang directly
        // under the bean whatever group holds it.
        insertNodeInto(treeModel, transactionsNode, beanParentNode, 15, transactionsNode.toString());
        Collection transactions=currentTransactions.values();
        for(Iterator iterator=transactions.iterator(); iterator.hasNext();) {
          BeanMethod method=(BeanMethod)iterator.next();
          // Transactions are matched to beans by EJB name, so equally named beans share entries.
          if (method.getEJBName().equals(beanMBean.getEJBName())) {
            treeNode2=new DefaultMutableTreeNode(method.getShortSignature());
            insertNodeInto(treeModel, treeNode2, txParentNode, 16, treeNode2.toString());
          }
        }

        DefaultMutableTreeNode referencesNode=new DefaultMutableTreeNode(TABBED_PANE_REFERENCES);
        DefaultMutableTreeNode refsParentNode=referencesNode;
        insertNodeInto(treeModel, referencesNode, beanParentNode, 17, referencesNode.toString());
        // References are fetched per bean by EJB name and labelled by their ejb-ref name.
        Collection references=Model.getInstance().getReferences(getCurrentEar(), getCurrentJar(), beanMBean.getEJBName());
        for(Iterator iterator=references.iterator(); iterator.hasNext();) {
          Reference reference=(Reference)iterator.next();
          treeNode2=new DefaultMutableTreeNode(reference.getEJBRefName());
          insertNodeInto(treeModel, treeNode2, refsParentNode, 18, treeNode2.toString());
        }


      }


      // Relations are a second top-level branch under the jar root, after EJB's.
      DefaultMutableTreeNode relationsNode=new DefaultMutableTreeNode("Relations");
      insertNodeInto(treeModel, relationsNode, root, 13, relationsNode.toString());
      for(Iterator iterator=Model.getInstance().getRelations(getCurrentEar(), getCurrentJar()).iterator(); iterator.hasNext();) {
        RelationDescription relation=(RelationDescription)iterator.next();
        DefaultMutableTreeNode relNode=new DefaultMutableTreeNode(relation.getName());
        insertNodeInto(treeModel, relNode, relationsNode, 14, relNode.toString());
      }
    }





    // Setting a new model collapses everything, which is why all rows are expanded at the end.
    tree.setModel(treeModel);
    // The selection listener is removed before being added, so this panel is registered once.
    tree.removeTreeSelectionListener(this);
    tree.addTreeSelectionListener(this);
    // The popup menu is attached to the tree here after every rebuild.
    m_tree.add(m_cmpFieldsPUM);

    // getRowCount grows as rows expand, so children revealed by expanding row i are reached and
    // expanded too, giving a fully open tree.
    for(int i=0; i<m_tree.getRowCount(); ++i) {
      m_tree.expandRow(i);
    }

  }

  private static void ppp(String text) {
    System.out.println("[MainPanel] "+text);
  }


  public void prepareRelationshipPanel() {
    // Both buttons start disabled; valueChanged re-enables them to match the current relation
    // selection.
    m_relationshipsRemoveB.setEnabled(false);
    m_relationshipsEditB.setEnabled(false);
  }


  void relationshipAddB_actionPerformed(ActionEvent e) {
    // A null description starts the wizard for a new relation.
    Relation1Wizard wizard=new Relation1Wizard((RelationDescription)null);
    wizard.setVisible(true);
  }

  /**
   * With no selection, getSelectedRow is -1 and nothing is done.
   */
  void relationshipEditB_actionPerformed(ActionEvent e) {
    int row=m_allRelationshipsT.getSelectedRow();
    if (row==-1) return;
    // Column 0 holds the relation name, which is used to fetch the full description from the
    // model.
    String relationName=(String)m_allRelationshipsT.getValueAt(row, 0);
    RelationDescription relation=Model.getInstance().getRelation(getCurrentEar(), getCurrentJar(), relationName);
    Relation1Wizard wizard=new Relation1Wizard(relation);
    wizard.setVisible(true);
  }

  void relationshipRemoveB_actionPerformed(ActionEvent e) {
  }


  private void removeAllTabs() {
  }


  private void selectTab(String tab) {
    // Does nothing unless the right pane is a tabbed pane; a missing title triggers the debug
    // assertion.
    JTabbedPane tabbedPane=getCurrentTabbedPane();
    if (tabbedPane==null) return;
    int index=tabbedPane.indexOfTab(tab);
    Debug.assert_(index!=-1, "Couldn't find a tab named "+tab);
    tabbedPane.setSelectedIndex(index);

  }




  private void setCurrentComponent(Component component) {
    // Identity check: re-installing the current component does nothing, so repeated calls are
    // cheap.
    if (component!=m_currentComponent) {

      // The split pane is hidden during the swap and shown again once the new right component is
      // in place.
      m_mainP.setVisible(false);

      if (m_currentComponent!=null) {
        m_currentComponent.setVisible(false);
        // The old component is hidden and detached before setRightComponent installs the new one.
        m_mainP.remove(m_currentComponent);
      }

      m_mainP.setRightComponent(component);
      m_currentComponent=component;

      m_currentComponent.setVisible(true);
      m_mainP.setVisible(true);

    }
  }



  void txAddB_actionPerformed(ActionEvent e) {
    JFrame frame=FrameFactory.createFrame("New Transactional Method");
    // A null method tells TransactionPanel to create a new transactional method for the current
    // bean.
    new TransactionPanel(getCurrentJar(), getCurrentTreeBean(), null, frame, MainFrame.getInstance());
    frame.setVisible(true);
  }


  void txEditB_actionPerformed(ActionEvent e) {
    int row=m_transactionalMethodsT.getSelectedRow();
    if (row!=-1) {
      // Column 0 holds the short signature, which is how transactions are looked up in the model.
      String signature=m_transactionalMethodsT.getValueAt(row, 0).toString();
      Model model=Model.getInstance();
      // The lookup uses the model's loaded jar file rather than the static current jar.
      BeanMethod method=model.getTransactionBySignature(getCurrentEar(), model.getJarFile(), signature);
      Debug.assert_(method!=null);
      JFrame frame=FrameFactory.createFrame("Transactional Method");
      new TransactionPanel(getCurrentJar(), getCurrentTreeBean(), method, frame, MainFrame.getInstance());
      frame.setVisible(true);


    }
  }



  /**
   * This writes the Basic fields back into the current bean. The table and datasource are saved
   * only when the bean has RDBMS data.
   */
  public void uiToModel() {
    Model model=Model.getInstance();
    // Requires a current bean; the descriptor is fetched once, before setEJBName changes the name.
    CompositeMBeanDescriptor bean=getCurrentTreeBean();
    bean.setEJBName(m_ejbNameTF.getText());
    bean.setJNDIName(m_jndiNameTF.getText());
    if (bean.getRDBMSBean()!=null) {
      bean.getRDBMSBean().setTableName(m_tableNameTF.getText());
      bean.getRDBMSBean().setDataSourceName(m_dataSourceNameTF.getText());
    }
    bean.setRemoteInterfaceName(m_remoteTF.getText());
    bean.setHomeInterfaceName(m_homeTF.getText());
    bean.setLocalInterfaceName(m_localTF.getText());
    bean.setLocalHomeInterfaceName(m_localHomeTF.getText());
    // The EJB class is set on the inner bean descriptor, not on the composite.
    bean.getBean().setEJBClass(m_ejbTF.getText());



    // Prints the bean descriptor's XML after saving.
    ppp(bean.getBean().toXML(0));
  }


  private void updateCurrentValues(int x, int y) {
    TreePath path=m_tree.getClosestPathForLocation(x, y);
    int count=path.getPathCount();
    DefaultMutableTreeNode treeNode=null;
    NodeInfo nodeInfo=null;
    // All four values are cleared first so entries from a previous selection cannot survive a path
    // that lacks them.
    m_currentEar=null;
    m_currentJar=null;
    m_currentBean=null;
    m_currentCMPField=null;
    // Walks from the root to the clicked node, so deeper nodes are applied after their ancestors.
    for(int i=0; i<count; i++) {
      treeNode=(DefaultMutableTreeNode)path.getPathComponent(i);
      updateCurrentValues((NodeInfo)treeNode.getUserObject());
    }
  }

  private void updateCurrentValues(DefaultMutableTreeNode node) {
    m_currentEar=null;
    m_currentJar=null;
    m_currentBean=null;
    m_currentCMPField=null;
    // Walks upward from the selected node to the root; since each type sets a different field, the
    // direction does not change the result.
    while(node!=null) {
      updateCurrentValues((NodeInfo)node.getUserObject());
      node=(DefaultMutableTreeNode)node.getParent();
    }
  }

  // Node types: 9 = EAR, 1 = JAR, 2 = EJB, 10 = CMP field
  private void updateCurrentValues(NodeInfo nodeInfo) {
      // Types not listed here, such as field lists or transactions, leave all four fields
      // unchanged.
      if (nodeInfo.getType()==9) {
        m_currentEar=nodeInfo.toString();
      } else if (nodeInfo.getType()==1) {
        m_currentJar=nodeInfo.toString();
      } else if (nodeInfo.getType()==2) {
        m_currentBean=nodeInfo.toString();
      } else if (nodeInfo.getType()==10) {
        m_currentCMPField=nodeInfo.toString();
      }
  }

  /**
   * The buttons follow the table's actual selection: exactly one selected row enables Edit, and
   * any selected row enables Remove.
   */
  public void valueChanged(ListSelectionEvent event) {
    // For example, two selected rows leave Edit disabled and enable Remove, while zero rows leave
    // both disabled.
    int rowsSelected=m_allRelationshipsT.getSelectedRowCount();
    prepareRelationshipPanel();
    if (rowsSelected==1)  m_relationshipsEditB.setEnabled(true);
    if (rowsSelected>=1) m_relationshipsRemoveB.setEnabled(true);
  }





  public void valueChanged(TreeSelectionEvent event) {
    DefaultMutableTreeNode treeNode=(DefaultMutableTreeNode)m_tree.getLastSelectedPathComponent();

    // A null node means the selection was cleared, and the right pane is left as it is.
    if (treeNode==null) return;
    else {
      // Selection values are refreshed before any branch runs, because populatePanes and the panel
      // constructors read them.
      updateCurrentValues(treeNode);

      NodeInfo info=(NodeInfo)treeNode.getUserObject();
      if (info==null) {
      } else {

        // Type 3 is the CMP Fields list: panes are refreshed, then m_fieldsP is hidden, refilled
        // with the CMP table panel and shown again.
        if (info.getType()==3) {
          populatePanes();
          m_fieldsP.setVisible(false);
          m_fieldsP.removeAll();
          m_fieldsP.add(m_cmpFieldsP, new Rectangle(2, 2, 96, 46));
          m_fieldsP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_FIELDS);
        } else if (info.getType()==10) {
          populatePanes();
          Collection fields=getCMPFields(getCurrentTreeBean());
          CMPField theOne=null;
          for(Iterator iterator=fields.iterator(); iterator.hasNext();) {
            CMPField field=(CMPField)iterator.next();
            // The node's text is matched to a CMP field by name; the first match is used.
            if (field.getName().equals(info.toString())) {
              theOne=field;
              break;
            }
          }
          Debug.assert_(theOne!=null);
          m_fieldsP.setVisible(false);
          // A fresh CMPFieldPanel is built on each selection and its main panel replaces the
          // contents of m_fieldsP.
          BaseFieldPanel panel=new CMPFieldPanel(getCurrentEar(), getCurrentJar(), getCurrentTreeBean(), theOne);
          m_fieldsP.removeAll();
          m_fieldsP.add(panel.getMainPanel(), new Rectangle(2, 2, 96, 50));
          m_fieldsP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_FIELDS);
        } else if (info.getType()==4) {
          populatePanes();
          m_fieldsP.setVisible(false);
          m_fieldsP.removeAll();
          m_fieldsP.add(m_cmrFieldsP, new Rectangle(2, 2, 96, 46));
          m_fieldsP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_FIELDS);
        } else if (info.getType()==11) {
          populatePanes();
          Collection fields=getCMRFields(getCurrentTreeBean());
          CMRField theOne=null;
          for(Iterator iterator=fields.iterator(); iterator.hasNext();) {
            CMRField field=(CMRField)iterator.next();
            // CMR fields are matched by name among the fields whose role source is the current
            // bean.
            if (field.getName().equals(info.toString())) {
              theOne=field;
              break;
            }
          }
          Debug.assert_(theOne!=null);
          m_fieldsP.setVisible(false);
          BaseFieldPanel panel=new CMRFieldPanel(getCurrentEar(), getCurrentJar(), getCurrentTreeBean(), theOne);
          m_fieldsP.removeAll();
          m_fieldsP.add(panel.getMainPanel(), new Rectangle(2, 2, 96, 50));
          m_fieldsP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_FIELDS);

        } else if (info.getType()==2) {
          populatePanes();
          selectTab(TABBED_PANE_BASIC);
        } else if (info.getType()==15) {
          populatePanes();
          m_transactionsP.setVisible(false);
          m_transactionsP.removeAll();
          m_transactionsP.add(m_allTransactionsP);
          m_transactionsP.setVisible(true);
          selectTab(TABBED_PANE_TRANSACTIONS);
        } else if (info.getType()==16) {
          populatePanes();
          Model model=Model.getInstance();
          String shortSignature=treeNode.toString();
          // The tree node's text is the short signature that populateTree used as its label.
          BeanMethod method=model.getTransactionBySignature(getCurrentEar(), model.getJarFile(), shortSignature);
          // A null frame is passed, so the panel is embedded in the Transactions tab instead of
          // its own window.
          TransactionPanel txPanel=new TransactionPanel(getCurrentJar(), getCurrentTreeBean(), method, null, MainFrame.getInstance());
          m_oneTransactionP=txPanel.getMainPanel();
          m_transactionsP.setVisible(false);
          m_transactionsP.removeAll();
          m_transactionsP.add(m_oneTransactionP);
          m_transactionsP.setVisible(true);
          selectTab(TABBED_PANE_TRANSACTIONS);
        } else if ((info.getType()==1)
                      || (info.getType()==5)
                      || (info.getType()==6)
                      || (info.getType()==7))                  {
          // Types 1, 5, 6 and 7 are the jar root and the three bean groups, and all show m_jarP.
          setCurrentComponent(m_jarP);
          m_jarP.setVisible(true);
        } else if (info.getType()==13) {
          // Types 13 and 14 do not call populatePanes; they only swap the relations view on the
          // right.
          setCurrentComponent(m_relationshipsP);
          m_relationshipsP.setVisible(false);
          m_relationshipsP.removeAll();
          m_relationshipsP.add(m_allRelationshipsP, new Rectangle(2, 2, 96, 50));
          m_relationshipsP.setVisible(true);
        } else if (info.getType()==14) {
          setCurrentComponent(m_relationshipsP);
          // The relation is looked up by the node's name and passed to RelationPanel even when no
          // relation matches and the lookup returns null.
          RelationDescription relation=findRelationByName(info.toString());
          RelationPanel panel=new RelationPanel(relation);
          m_relationshipsP.setVisible(false);
          m_relationshipsP.removeAll();
          m_relationshipsP.add(panel.getMainPanel(), new Rectangle(2, 2, 96, 50));
          m_relationshipsP.setVisible(true);
        } else if (info.getType()==17) {
          m_referencesP.setVisible(false);
          m_referencesP.removeAll();
          m_referencesP.add(m_allReferencesP, new Rectangle(2,2,96,50));
          m_referencesP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_REFERENCES);
        } else if (info.getType()==18) {
          // The RefPanel receives a null Reference, not the reference named by the node.
          RefPanel refPanel=new RefPanel(getCurrentEar(), getCurrentJar(), getCurrentTreeBean(), (Reference)null);
          m_referencesP.setVisible(false);
          m_referencesP.removeAll();
          m_referencesP.add(refPanel, new Rectangle(2,2,96,96));
          m_referencesP.setVisible(true);
          setCurrentComponent(m_beanTP);
          selectTab(TABBED_PANE_REFERENCES);
        } else {
          // Any other type, including 12 for the EJB's node, falls back to m_jarP.
          setCurrentComponent(m_jarP);
          m_jarP.setVisible(true);
        }
      }

    }
  }

}
