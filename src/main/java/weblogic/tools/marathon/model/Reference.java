/*
 * Captures an EJB reference read from a deployment descriptor MBean, either a remote reference or
 * a local one. Each constructor fills only the fields of its kind: home and remote for the first,
 * local home and local plus the local flag for the second. The other fields stay null.
 */
package weblogic.tools.marathon.model;

import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;

public class Reference
{
    private String m_ejbRefName = null;
    private String m_ejbRefType = null;
    private String m_home = null;
    private String m_localHome = null;
    private String m_remote = null;
    private String m_local = null;
    private boolean m_isLocal = false;

    public Reference(EJBRefMBean ref)
    {
        this.m_ejbRefName = ref.getEJBRefName();
        this.m_ejbRefType = ref.getEJBRefType();
        this.m_home = ref.getHome();
        this.m_remote = ref.getRemote();
    }

    public Reference(EJBLocalRefMBean local)
    {
        this.m_isLocal = true;
        this.m_ejbRefName = local.getEJBRefName();
        this.m_ejbRefType = local.getEJBRefType();
        this.m_localHome = local.getLocalHome();
        this.m_local = local.getLocal();
    }

    public String getEJBRefName()
    {
        return this.m_ejbRefName;
    }
}
