/*
 * Shows an EJB module's deployment descriptors as XML text, one scrollable tab per descriptor, in
 * a frame that opens when the constructor finishes. The constructor renders each descriptor bean
 * with toXML(0) and wraps the string through createViewer. Tabs appear in the order ejb-jar.xml,
 * weblogic-ejb-jar.xml, the RDBMS 2.0 beans, then the RDBMS 1.1 beans.
 */
package weblogic.tools.marathon.ui;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.tools.frame.FrameFactory;

public class DDViewer {
	JFrame m_mainF = FrameFactory.createFrame("Deployment Descriptors");
	JTabbedPane m_mainTP = new JTabbedPane();
	//--------------------------------------------------------------------------------
	// C O N S T R U C T O R S
	//--------------------------------------------------------------------------------
	public DDViewer(EJBDescriptorMBean ejbDD) {
		m_mainF.getContentPane().add(m_mainTP);
		JComponent c = createViewer(ejbDD.getEJBJarMBean().toXML(0));
		m_mainTP.add(c, "ejb-jar.xml");
		c = createViewer(ejbDD.getWeblogicEJBJarMBean().toXML(0));
		m_mainTP.add(c, "weblogic-ejb-jar.xml");
                for (int i = 0; i < ejbDD.getWeblogicRDBMSJar20MBeans().length; i++) {
                  c = createViewer(ejbDD.getWeblogicRDBMSJar20MBeans()[i].toXML(0));
                  // Labels count from 1: the bean at index 0 becomes "cmp20-1" and index 1 becomes
                  // "cmp20-2". The 1.1 loop below numbers its "cmp11-" tabs the same way, and an
                  // empty array adds no tab.
                  m_mainTP.add(c, "cmp20-" + (i+1));
                }
                for (int i = 0; i < ejbDD.getWeblogicRDBMSJarMBeans().length; i++) {
                  c = createViewer(ejbDD.getWeblogicRDBMSJarMBeans()[i].toXML(0));
                  m_mainTP.add(c, "cmp11-" + (i+1));
                }
		m_mainF.pack();
		// setSize after pack replaces the packed size, so the frame opens at 600 by 700 pixels
		// whatever the text length.
		m_mainF.setSize(600, 700);
		m_mainF.setVisible(true);
	}
	//--------------------------------------------------------------------------------
	// S U P P O R T   M E T H O D S
	//--------------------------------------------------------------------------------
	private JComponent createViewer(String xmlString) {
		JTextArea ta = new JTextArea(xmlString);
		// Places the caret at offset 0, the start of the XML.
		ta.moveCaretPosition(0);
		JScrollPane sp = new JScrollPane(ta);
		sp.getViewport().add(ta);
		return sp;
	}

	///////////////////////////////////////////////////////////////////////////
	// MAIN
	// ////////////////////////////////////////////////////////////////
	public static void main(String[] args) {
		new DDViewer(null);
	}
}
