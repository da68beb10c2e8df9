package weblogic.management;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A change was made locally but could not be carried to some of the servers it concerns. It
 * holds one exception per failed server.
 */
public class DistributedManagementException extends ManagementException {

  private List exceptions;

  public DistributedManagementException(List exceptions) {
    super((String) null);
    this.exceptions = exceptions == null ? new ArrayList() : exceptions;
  }

  public List getExceptions() {
    return exceptions;
  }

  public String getMessage() {
    StringBuffer sb = new StringBuffer("Distributed management failed on " + exceptions.size()
                                       + " server(s)");
    for (Iterator i = exceptions.iterator(); i.hasNext(); ) {
      sb.append("\n  ").append(i.next());
    }
    return sb.toString();
  }
}
