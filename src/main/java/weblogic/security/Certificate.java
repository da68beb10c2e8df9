package weblogic.security;

import java.security.Principal;

/**
 * A certificate: a holder's name bound to a key by an issuer.
 */
public abstract class Certificate {

  /** The name of the one the certificate was issued to. */
  public abstract Principal getHolder();
}
