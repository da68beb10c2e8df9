/*
 * A Swing form that creates or edits one transactional method of an EJB: its signature,
 * transaction attribute, isolation level and the interfaces it applies to. Every constructor
 * stores the jar name, the bean descriptor and an optional existing BeanMethod, then calls init.
 * init builds the layout and calls modelToUI, which fills the combo boxes from the bean's
 * interfaces and, when editing, overlays the existing method's values. OK copies the widgets back
 * into a BeanMethod and registers it with the shared Model, while Cancel writes nothing. The
 * widgets live in m_mainP rather than in this JPanel, so embedding code must use getMainPanel.
 */
package weblogic.tools.marathon.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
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
import weblogic.tools.marathon.model.BeanMethod;
import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.utils.EJBUtils;
import weblogic.tools.marathon.utils.UIUtils;
import weblogic.utils.Debug;

public class TransactionPanel extends JPanel {
  /**
   * The same 400x250 size is used for the hosting frame and as the embedded panel's preferred
   * size.
   */
  private final static Dimension PREFERRED_SIZE = new Dimension(400,250);

  // members

  private BeanMethod m_beanMethod = null;
  /**
   * Used to center the hosting frame and to supply the root pane for the button row; null in the
   * embedded constructors.
   */
  private JFrame m_ownerF = null;
  private CompositeMBeanDescriptor m_currentBean;
  private String m_jarFileName;

  // JPANEL MEMBERS

  JFrame m_mainF = null;
  JPanel m_mainP = new JPanel(new BorderLayout());
  /**
   * Children are placed with Rectangle constraints read by PercentageLayout: labels at x 5 with
   * width 45 and combos at x 55 with width 45, so each row ends at 100.
   */
  JPanel m_centerP = new JPanel(new PercentageLayout()),
    m_toggleButtonP = new JPanel(new PercentageLayout());
  /**
   * The method combo is editable, and its selected item is the signature text that OK checks and
   * saves.
   */
  JComboBox m_methodNameCB = new JComboBox(), m_txAttributeCB = new JComboBox(),
    m_isolationLevelCB = new JComboBox();
  JLabel m_methodNameL = new JLabel("Method Name"), 
    m_txAttributeL = new JLabel("Transaction Attribute"), 
    m_isolationLevelL = new JLabel("Isolation Level");

  /**
   * No ButtonGroup joins these four, so each one toggles on its own and any combination can be
   * selected.
   */
  JRadioButton m_localTB = new JRadioButton("Local"),
    m_localHomeTB = new JRadioButton("LocalHome"),
    m_remoteTB = new JRadioButton("Remote"),
    m_remoteHomeTB = new JRadioButton("Remote Home");
  
  JComponent m_buttonsP = null;
  JButton m_okB = new JButton(), m_cancelB = new JButton();

  /**
   * The frames must be assigned before init, because init decides between frame mode and embedded
   * mode by testing m_mainF.
   */
  public TransactionPanel(String jarFileName, CompositeMBeanDescriptor currentEJB, JFrame mainF,
				    JFrame ownerF) {
    this.m_mainF = mainF;
    this.m_ownerF = ownerF;
    init(jarFileName, currentEJB, null);
  }

  /**
   * Edit mode: the given BeanMethod's values are shown, and OK updates that object in place.
   */
  public TransactionPanel(String jarFileName, CompositeMBeanDescriptor currentEJB, 
		   BeanMethod beanMethod, JFrame mainF, 
			  JFrame ownerF) {
    this.m_mainF = mainF;
    this.m_ownerF = ownerF;
    init(jarFileName, currentEJB, beanMethod);
  }

  /**
   * Embedded form: no frames are set, so the OK and Cancel buttons are created without an owner
   * root pane.
   */
  public TransactionPanel(String jarFileName, CompositeMBeanDescriptor currentEJB) {
    init(jarFileName, currentEJB, null);
  }

  public TransactionPanel(String jarFileName, CompositeMBeanDescriptor currentEJB, BeanMethod beanMethod) {
    init(jarFileName, currentEJB, beanMethod);
  }
  
  
  /**
   * Only hides the frame, so pending edits are dropped; in embedded mode it does nothing.
   */
  void cancelB_actionPerformed(ActionEvent e) {
    if (m_mainF != null)
      m_mainF.setVisible(false);
  }

  public JPanel getMainPanel() {
    m_mainP.setPreferredSize(PREFERRED_SIZE);
    return m_mainP;
  }

  /**
   * The fields are assigned first because modelToUI, called last, reads m_jarFileName,
   * m_currentBean and m_beanMethod. The Debug assertions check that the jar name and bean are
   * non-null.
   */
  private void init(String jarFileName, CompositeMBeanDescriptor currentEJB,
		    BeanMethod beanMethod) {
    Debug.assert_(jarFileName != null);
    Debug.assert_(currentEJB != null);
    this.m_jarFileName = jarFileName;
    this.m_currentBean = currentEJB;
    this.m_beanMethod = beanMethod;
    if (m_mainF != null) {
      m_mainF.setTitle("Transactional Methods for EJB "+m_currentBean.getEJBName());
      m_mainF.getContentPane().add(m_mainP);
      m_mainF.setSize(PREFERRED_SIZE);
      UIUtils.centerDialog(m_mainF, m_ownerF);
    }
    else {
      m_mainP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
				       "Transactional Method"));
    }
    // Each row is 12 high with a gap of 4, so row n starts at 5 + n*16: the three rows start at 5,
    // 21 and 37, and the interface box starts at 53 with a width of 95.
    int ox = 5;
    int oy = 5;
    int height = 12;
    int intervalY = 4;
    m_mainP.add(m_centerP, BorderLayout.CENTER);
    m_centerP.add(m_methodNameL, new Rectangle(ox,oy,45,height));
    m_centerP.add(m_methodNameCB, new Rectangle(ox+50,oy,45,height));
    UIUtils.addToolTip(m_methodNameCB,
		       "Select one of the methods listed in the drop "+
		       "down list or type a method name."+
		       "  The method should not include the return type "+
		       "or parameter names but should have parenthese.  "+
		       "Valid examples are:"+
		       "<p> depositMoney(java.lang.String) <p> getBalance()");
    m_methodNameCB.setEditable(true);
    m_centerP.add(m_txAttributeL, new Rectangle(ox,oy+height+intervalY,45,height));
    m_centerP.add(m_txAttributeCB, new Rectangle(ox+50,oy+height+intervalY,45,height));
    UIUtils.addToolTip(m_txAttributeCB,
		       "Select a transaction attribute from those listed below "+
		       "or don't select any if you want to use the default "+
		       "transaction attribute setting (SUPPORTS)");
    m_centerP.add(m_isolationLevelL, new Rectangle(ox,oy+2*(height+intervalY),45,height));
    m_centerP.add(m_isolationLevelCB, new Rectangle(ox+50,oy+2*(height+intervalY),45,height));
    UIUtils.addToolTip(m_isolationLevelCB,
		       "Select an isolation level for this method from those "+
		       "listed below or don't select any if you want to use "+
		       "the default isolation level set by your database");
    m_centerP.add(m_toggleButtonP, new Rectangle(ox,oy+3*(height+intervalY),100-ox,40));
    m_toggleButtonP.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
				       "Java Interfaces"));
    // The four buttons form a 2x2 grid: the local ones in the left column at x 5, the remote ones
    // at x 45, with rows at y 2 and y 52.
    m_toggleButtonP.add(m_localTB, new Rectangle(5,2,40,50));
    UIUtils.addToolTip(m_localTB,
		       "Check this box if you want the above "+
		       "settings to apply only to the method "+
		       "defined on the local object interface of your EJB");
    m_toggleButtonP.add(m_localHomeTB, new Rectangle(5,2+50,40,50));
    UIUtils.addToolTip(m_localHomeTB,
		       "Check this box if you want the above "+
		       "settings to apply only to the method "+
		       "defined on the local home interface of your EJB");
    m_toggleButtonP.add(m_remoteTB, new Rectangle(5+40,2,40,50));
    UIUtils.addToolTip(m_remoteTB,
		       "Check this box if you want the above "+
		       "settings to apply only to the method "+
		       "defined on the remote object interface of your EJB");
    m_toggleButtonP.add(m_remoteHomeTB, new Rectangle(5+40,2+50,40,50));
    UIUtils.addToolTip(m_remoteHomeTB,
		       "Check this box if you want the above "+
		       "settings to apply only to the method "+
		       "defined on the remote home interface of your EJB");
      
    // Without an owner frame there is no root pane to pass.
    m_buttonsP = UIUtils.createOkCancelButtons
      (m_ownerF != null ? m_ownerF.getRootPane() : null, new JButton[] { m_okB, m_cancelB });
    m_mainP.add(m_buttonsP, BorderLayout.SOUTH);
    // Both listeners delegate to package-level handlers, so the button logic can be called without
    // an event source.
    m_okB.addActionListener(new java.awt.event.ActionListener() {
	public void actionPerformed(ActionEvent e) {
	  okB_actionPerformed(e);
	}
      });
    m_cancelB.addActionListener(new java.awt.event.ActionListener() {
	public void actionPerformed(ActionEvent e) {
	  cancelB_actionPerformed(e);
	}
      });
 
    // Called only after every widget exists, because the UI filling touches all of them.
    modelToUI();
  }

  /**
   * Because the method combo is editable, a signature missing from the loaded list is still shown
   * as the selection.
   */
  private void initUIWithModel(BeanMethod beanMethod) {
    m_methodNameCB.setSelectedItem(beanMethod.getShortSignature());
    m_txAttributeCB.setSelectedItem(beanMethod.getTransactionAttribute());
    m_isolationLevelCB.setSelectedItem(beanMethod.getIsolationLevel());
    m_localTB.setSelected(beanMethod.isLocal());
    m_localHomeTB.setSelected(beanMethod.isLocalHome());
    m_remoteTB.setSelected(beanMethod.isRemote());
    m_remoteHomeTB.setSelected(beanMethod.isRemoteHome());
  }

  private void initUIWithoutModel() {
    // Adds one entry per declared method, so a signature declared on several interfaces appears
    // more than once.
    BeanMethod[] methodChoices = EJBUtils.getAllMethods(m_jarFileName, m_currentBean);
    for (int ctr = 0; ctr < methodChoices.length; ctr++) {
      m_methodNameCB.addItem(methodChoices[ctr].getShortSignature());
    }
    // By default no method selected
    m_methodNameCB.setSelectedIndex(-1);

    // In edit mode the current attribute and isolation level are passed to the combo initializers;
    // in create mode they get null.
    String txAttribute = null;
    if (m_beanMethod != null)
      txAttribute = m_beanMethod.getTransactionAttribute();
    UIUtils.initializeComboBoxWithTxAttributes(m_txAttributeCB, txAttribute);
    String isolationLevel = null;
    if (m_beanMethod != null)
      isolationLevel = m_beanMethod.getIsolationLevel();
    UIUtils.initializeComboBoxWithIsolationLevels(m_isolationLevelCB, isolationLevel);
    // All four interfaces start selected; uiToModel reads them back into the model.
    m_localTB.setSelected(true);
    m_localHomeTB.setSelected(true);
    m_remoteTB.setSelected(true);
    m_remoteHomeTB.setSelected(true);
  }

  /**
   * The defaults must come first: overlaying the model before them would let the all-selected
   * interface defaults overwrite the edited method's flags.
   */
  private void modelToUI() {
    initUIWithoutModel();
    // if an edit session, init ui with model
    if (m_beanMethod != null)
      initUIWithModel(m_beanMethod);
  }

  // uiToModel
  void okB_actionPerformed(ActionEvent e) {
    // With nothing selected, OK returns silently and the frame stays open.
    if (m_methodNameCB.getSelectedItem() == null)
      return;
    uiToModel();
    if (m_mainF != null)
      m_mainF.setVisible(false);
  }

  private void ppp(String msg) {
    System.out.println("[TransactionalPanel] "+msg);
  }

  /**
   * The method name has no null check here; okB_actionPerformed only calls this once a method is
   * chosen or typed. An empty attribute or isolation level becomes null, meaning the default.
   */
  private void uiToModel() {
    // For typed text the selected item is the entered String, so toString yields the text exactly
    // as typed.
    String methodText = m_methodNameCB.getSelectedItem().toString();
    String txText = m_txAttributeCB.getSelectedItem()!=null?m_txAttributeCB.getSelectedItem().toString():null;
    String isolationText = m_isolationLevelCB.getSelectedItem()!=null?
      m_isolationLevelCB.getSelectedItem().toString():null;

    // init model
    if (m_beanMethod == null)
      m_beanMethod = new BeanMethod(m_currentBean.getEJBName(), methodText, 
				     txText, isolationText);
    else { // update the existing method
      ppp("SIGNATURE:"+methodText);
      m_beanMethod.setSignature(methodText);
      m_beanMethod.setTransactionAttribute(txText);
      m_beanMethod.setIsolationLevel(isolationText);
    }
    // The interface flags are written on both the create path and the update path.
    m_beanMethod.setInterfaces(m_localTB.isSelected(), m_localHomeTB.isSelected(),
                               m_remoteTB.isSelected(), m_remoteHomeTB.isSelected());

    ppp("NEW BEANMETHOD:"+m_beanMethod);
    // add it to the model, replacing the old one if there
    Model.getInstance().addOrReplaceTransactionalMethod(m_jarFileName, m_currentBean, 
							m_beanMethod);
  }
}
