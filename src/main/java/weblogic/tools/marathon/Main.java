package weblogic.tools.marathon;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import weblogic.tools.marathon.model.Model;
import weblogic.tools.marathon.ui.MainFrame;
import weblogic.tools.marathon.ui.MainPanel;

/**
 * Main class of the Marathon EJB Deployment tool.
 * 
 * <P>Main class of the Marathon EJB Deployment tool.</P>
 *  
 */
public class Main {
   
   public static void main(String[] args) {
   	// Store the filename to open
   	Model model = Model.getInstance();

   	String source = null;
   	
   	// Get the (optional) file to open
   	if (args.length > 0) {
   	   source = args[0];
   	}
   	
   	// With no argument, source stays null and is passed to the model unchanged.
   	model.init(source);
    
   	try {
			// Get a reference to the primary UI objects of the applicaiton
   		try {
   			// An unsupported look and feel is ignored and the default one is kept; any other
   			// failure here reaches the outer handler.
   			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
   		} catch (UnsupportedLookAndFeelException e) {}
			MainFrame mainFrame = new MainFrame();
			MainPanel mainPanel = new MainPanel();
   		mainFrame.getContentPane().add(mainPanel.getPanel());
   		
   		// Set the size of the frame and the view
   		mainFrame.pack();
   		Toolkit.getDefaultToolkit().getScreenSize();
   		Dimension size = mainFrame.getSize();
   		
  
   		mainFrame.setSize(size);
   		mainPanel.getPanel().setSize(size);
   		mainFrame.pack();
   		// This fixed 800 by 700 size is what the window opens at; the packs above only lay out the
   		// panel first.
   		mainFrame.setSize(800, 700);
			mainFrame.setVisible(true);
			

		} catch (Exception e) {
			// Failures while building the UI are only printed, and main then returns.
			e.printStackTrace();
		}
   }   
   
};
