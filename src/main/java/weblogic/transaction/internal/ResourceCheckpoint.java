package weblogic.transaction.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A log record of the resources this server coordinates and the SCs each is registered with,
 * taken when it is made. Recovery after a restart starts from the latest one.
 */
public final class ResourceCheckpoint implements Serializable {
  private final ArrayList names = new ArrayList();
  private final ArrayList scUrls = new ArrayList();

  public ResourceCheckpoint() {
    Iterator it = ResourceDescriptor.getAllCheckpointResources().iterator();
    while (it.hasNext()) {
      ResourceDescriptor rd = (ResourceDescriptor) it.next();
      names.add(rd.getName());
      ArrayList urls = new ArrayList();
      List scs = rd.getSCUrlList();
      if (scs != null) {
        for (int i = 0; i < scs.size(); i++) urls.add(((CoordinatorDescriptor) scs.get(i)).getCoordinatorURL());
      }
      scUrls.add(urls);
    }
  }

  public List getResourceNames() { return names; }

  public String toString() { return "ResourceCheckpoint" + names + scUrls; }
}
