/*
 * Carries one file-delete operation to a kernel execute thread. The constructor only stores its
 * arguments; execute builds a client coordinator from the admin home's remote JVM, the listener
 * name, the id and the response manager. It then asks the component bean to delete the
 * semicolon-joined file list with the given response id and timeout.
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

final class DeleteRequest implements ExecuteRequest {

    private final WebAppComponentMBean compMBean;
    private final Long timeout;
    private final ResponseManager responses;
    private final MBeanHome adminHome;
    private final String listener;
    private final String jspString;
    /**
     * Passed straight to deleteFiles; the delete tool supplies null here.
     */
    private final Integer responseId;
    private final int id;

    DeleteRequest(MBeanHome adminHome, 
                   WebAppComponentMBean compMBean, 
				   int id, 
                   String listener, 
                   ResponseManager responses, 
                   Long timeout, 
				   String jspString, 
				   Integer responseId) {
        this.adminHome= adminHome;
        this.compMBean = compMBean;
        this.id = id;
        this.listener = listener;
        this.responses = responses;
        this.timeout = timeout;
        this.jspString = jspString;
        this.responseId = responseId;
    }

    public void execute(ExecuteThread t) {

        RJVM clientRjvm = RemoteHelper.getRJVM(adminHome);
        ClientCoordinatorImpl coordinator = new ClientCoordinatorImpl(listener, clientRjvm,
                                                                      id, responses);
        // The id is the key that the scheduling code registered with addPendingResponse on this
        // same manager before handing the request to the kernel.
        compMBean.deleteFiles(responseId, jspString, coordinator, timeout);
       
    }
}
