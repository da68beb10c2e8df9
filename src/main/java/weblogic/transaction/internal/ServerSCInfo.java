package weblogic.transaction.internal;

import java.util.ArrayList;

import javax.transaction.SystemException;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * Recovery calls made at one SC for a resource: which of the transaction manager's Xids the
 * resource still holds, and rolling them back. Only the local SC can be reached here.
 */
final class ServerSCInfo {
  private final ServerCoordinatorDescriptor scd;

  ServerSCInfo(ServerCoordinatorDescriptor scd) {
    this.scd = scd;
  }

  private XAResource getResource(String resourceName) throws SystemException {
    ServerTransactionManagerImpl tm = (ServerTransactionManagerImpl) TransactionManagerImpl.getTransactionManager();
    if (!scd.equals(tm.getLocalCoordinatorDescriptor())) {
      throw new SystemException("Coordinator " + scd.getCoordinatorURL() + " cannot be reached");
    }
    ResourceDescriptor rd = ResourceDescriptor.get(resourceName);
    XAResource xar = (rd == null) ? null : rd.getXAResource();
    if (xar == null) {
      throw new SystemException("Resource '" + resourceName + "' is not available at " + scd.getCoordinatorURL());
    }
    return xar;
  }

  Xid[] recover(String resourceName, CoordinatorDescriptor requester) throws SystemException {
    XAResource xar = getResource(resourceName);
    try {
      Xid[] all = xar.recover(XAResource.TMSTARTRSCAN | XAResource.TMENDRSCAN);
      ArrayList ours = new ArrayList();
      for (int i = 0; all != null && i < all.length; i++) {
        if (all[i].getFormatId() == XidImpl.FORMAT_ID) ours.add(all[i]);
      }
      return (Xid[]) ours.toArray(new Xid[ours.size()]);
    } catch (XAException e) {
      throw new SystemException("recover on resource '" + resourceName + "' failed, XA error " + e.errorCode);
    }
  }

  void rollback(String resourceName, Xid[] xids) throws SystemException {
    XAResource xar = getResource(resourceName);
    for (int i = 0; i < xids.length; i++) {
      try {
        xar.rollback(xids[i]);
      } catch (XAException e) {
        if (e.errorCode != XAException.XAER_NOTA) {
          throw new SystemException("rollback of " + xids[i] + " on resource '" + resourceName + "' failed, XA error " + e.errorCode);
        }
      }
    }
  }
}
