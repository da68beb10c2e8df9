package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.security.acl.UserInfo;

/**
 * The properties of a JNDI initial context, set by name. With no provider URL the context is
 * the local naming tree of this JVM (a server's own tree); with t3://host:port it is the tree
 * of that server, reached over a t3 connection.
 */
public final class Environment implements java.io.Serializable {

  public static final String DEFAULT_INITIAL_CONTEXT_FACTORY = "weblogic.jndi.WLInitialContextFactory";
  public static final String CREATE_INTERMEDIATE_CONTEXTS = "weblogic.jndi.createIntermediateContexts";
  public static final String REPLICATE_BINDINGS = "weblogic.jndi.replicateBindings";
  public static final String SECURITY_USER = "weblogic.jndi.securityUser";
  public static final String SSL_CLIENT_CERTIFICATE = "weblogic.jndi.SSLClientCertificate";

  private final Hashtable props;

  public Environment() {
    this(null);
  }

  public Environment(Hashtable env) {
    props = env == null ? new Hashtable() : (Hashtable) env.clone();
    if (props.get(Context.INITIAL_CONTEXT_FACTORY) == null) {
      props.put(Context.INITIAL_CONTEXT_FACTORY, DEFAULT_INITIAL_CONTEXT_FACTORY);
    }
  }

  public Hashtable getProperties() {
    return props;
  }

  public Object get(String key) {
    return props.get(key);
  }

  public Object remove(String key) {
    return props.remove(key);
  }

  public void setInitialContextFactory(String factory) {
    props.put(Context.INITIAL_CONTEXT_FACTORY, factory);
  }

  public void setProviderUrl(String url) {
    put(Context.PROVIDER_URL, url);
  }

  public String getProviderUrl() {
    return (String) props.get(Context.PROVIDER_URL);
  }

  public void setSecurityPrincipal(String principal) {
    put(Context.SECURITY_PRINCIPAL, principal);
  }

  public String getSecurityPrincipal() {
    return (String) props.get(Context.SECURITY_PRINCIPAL);
  }

  public void setSecurityCredentials(Object credentials) {
    put(Context.SECURITY_CREDENTIALS, credentials);
  }

  public Object getSecurityCredentials() {
    return props.get(Context.SECURITY_CREDENTIALS);
  }

  public void setSecurityUser(UserInfo user) {
    put(SECURITY_USER, user);
  }

  public UserInfo getSecurityUser() {
    return (UserInfo) props.get(SECURITY_USER);
  }

  public void setSSLClientCertificate(Object certificate) {
    put(SSL_CLIENT_CERTIFICATE, certificate);
  }

  public Object getSSLClientCertificate() {
    return props.get(SSL_CLIENT_CERTIFICATE);
  }

  public void setCreateIntermediateContexts(boolean flag) {
    props.put(CREATE_INTERMEDIATE_CONTEXTS, String.valueOf(flag));
  }

  public boolean getCreateIntermediateContexts() {
    return "true".equals(String.valueOf(props.get(CREATE_INTERMEDIATE_CONTEXTS)));
  }

  public void setReplicateBindings(boolean flag) {
    props.put(REPLICATE_BINDINGS, String.valueOf(flag));
  }

  public boolean getReplicateBindings() {
    return !"false".equals(String.valueOf(props.get(REPLICATE_BINDINGS)));
  }

  public Context getInitialContext() throws NamingException {
    return new InitialContext(props);
  }

  private void put(String key, Object value) {
    if (value == null) props.remove(key); else props.put(key, value);
  }
}
