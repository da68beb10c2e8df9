/*
 * Timer task that, when it fires, deletes the file named at construction if it still exists,
 * logging before and after; nothing is done when the file is absent.
 */
package weblogic.nodemanager;

import java.io.File;
import java.util.TimerTask;

public class NMScavangerTask extends TimerTask {
	
	private String fileName;
	
	public NMScavangerTask(String fName) {
		fileName = fName;
	}
	
	public void run() {
		
		NodeManagerHelper.printLog("> NMScavangerTask::run (10) fileName = " 
				                   + fileName, "Debug");
		
		File bootFile = new File(fileName);
		
		if (bootFile.exists()) {
			NodeManagerHelper.printLog("Deleting BootIdentity file");
			bootFile.delete();
		}

		NodeManagerHelper.printLog("< NMScavanger::run (20)", "Debug");
	}
}
