package weblogic.security.acl;

import java.io.Serializable;

/**
 * Who a client says it is (a name, with its credential if any), as handed to authentication.
 */
public interface UserInfo extends Serializable {
  String getName();
}
