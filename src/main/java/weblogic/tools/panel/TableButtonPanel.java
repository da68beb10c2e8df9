package weblogic.tools.panel;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import weblogic.tools.layout.PercentageLayout;
import weblogic.tools.marathon.utils.UIUtils;

/**
 * The purpose of this class is to factor out the common functionality of
 * adding, editing and removing items from the various tables, so those 
 * classes can just deal with the part that is specific to them, and so
 * there is only one occurrence of where the button panel is done.
 */
public class TableButtonPanel extends JPanel implements ListSelectionListener {

  JButton m_removeB  = new JButton("Remove...");
  JButton m_editB  = new JButton("Edit...");
  JButton m_addB  = new JButton("Add...");
  JPanel m_tableP;

  public TableButtonPanel(JTable[] tables) {
	  this(tables, null);
  }
  
  public TableButtonPanel(JTable[] tables,String[] titles) {
    m_tableP = new JPanel(new PercentageLayout());
    setLayout(new BorderLayout());
    add(m_tableP, BorderLayout.CENTER);

    int x = 0;
    int y = 2;
    int gap = 5;
    // Each table gets an equal share of the height, less a 5 percent gap; an empty array divides
    // by zero.
    int height = 100/tables.length;
    for(int i = 0; i < tables.length; i++) {
      JScrollPane sp = new JScrollPane();
      m_tableP.add(sp, new Rectangle(x, y+(height*i), 100-x, height-gap));
      sp.getViewport().add(tables[i]);
      
      if(titles != null) {
    	  // Titles, when given, must have at least as many entries as there are tables.
    	  sp.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),titles[i]));
      }

      // One listener serves all tables, so the buttons follow whichever table changed selection
      // last.
      tables[i].getSelectionModel().addListSelectionListener(this);
	}

    // add the buttons on the bottom
    Box box = Box.createHorizontalBox();
    add(box, BorderLayout.SOUTH);
    UIUtils.createRightAlignedButtons(box, new JButton[] {m_removeB, m_editB, m_addB});
    initPanelButtons();
    
  }

  public JButton getAddButton() {
  	return m_addB;
  }
  public JButton getEditButton() {
  	return m_editB;
  }
  public JButton getRemoveButton() {
  	return m_removeB;
  }

  private void initPanelButtons() {
    // Only Edit and Remove depend on a selection; Add always stays enabled.
    m_removeB.setEnabled(false);
    m_editB.setEnabled(false);
  }

  private static void ppp(String msg) {
    System.out.println("[TableButtonPanel] "+msg);
  }

  public void valueChanged(ListSelectionEvent e) {
    int first = e.getFirstIndex();
    int last = e.getLastIndex();
    int range = last - first;

	if(e.getSource() instanceof DefaultListSelectionModel) {
  		// An empty selection disables Edit and Remove, whatever their state; any selected row
  		// enables them.
  		if(((DefaultListSelectionModel) e.getSource()).isSelectionEmpty()) {
		   // disable the buttons
	   		initPanelButtons();
		}
	 	else {
   			// we know at least one row must be selected, so set both buttons
   			if(!m_editB.isEnabled()) {
		  	 	m_editB.setEnabled(true);
	   		}
   			// see if we should show the delete button    
	   		if(!m_removeB.isEnabled()) {
		   	 	m_removeB.setEnabled(true);
	   		}
		}
	}
  }

}
