/*
 * Runs a refresh of already uploaded files on a kernel execute thread. Like the delete request,
 * execute builds a client coordinator from the admin home's remote JVM, the listener name, the id
 * and the response manager. It then asks the component bean to refresh adminPath with the tool's
 * file names joined by semicolons.
 */
package weblogic;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.deploy.ClientCoordinatorImpl;
import weblogic.management.deploy.ResponseManager;
import weblogic.rjvm.RJVM;
import weblogic.rmi.extensions.RemoteHelper;
import weblogic.utils.StringUtils;

final class RefreshRequest implements ExecuteRequest {
	
    private final WebAppComponentMBean compMBean;
    private final Long timeout;
	/**
	 * Back-reference to the tool; its jsps field is read when execute runs, not when the request
	 * is built.
	 */
	private final refresh outer;
	private final String adminPath;
    private final Integer responseId;
    private final ResponseManager responses;
    private final MBeanHome adminHome;
    private final String listener;
    private final int id;

    RefreshRequest(MBeanHome adminHome, 
				   String adminPath, 
				   WebAppComponentMBean compMBean, 
                   int id, 
                   String listener, 
                   ResponseManager responses, 
                   Long timeout, 
                   Integer responseId, 
				   refresh outer) {
        this.adminHome= adminHome;
        this.compMBean = compMBean;
        this.id = id;
        this.listener = listener;
        this.responses = responses;
        this.timeout = timeout;
        this.responseId = responseId;
		this.adminPath = adminPath;
		this.outer = outer;
    }

    public void execute(ExecuteThread t) {

        RJVM clientRjvm = RemoteHelper.getRJVM(adminHome);
        ClientCoordinatorImpl coordinator = new ClientCoordinatorImpl(listener, clientRjvm,
                                                                      id, responses);
        // The file list takes the same semicolon-joined form that the direct, listener-less
        // refresh call uses, so both paths send the component identical input.
        compMBean.refresh( responseId, 
		                   adminPath, 
						   StringUtils.join(outer.jsps, ";"), 
		                   coordinator, 
						   timeout);
       
    }

}
