package weblogic.management.snmp.agent;

/**
 * A manager the agent sends its traps to.
 */
public class TrapDestination {

  private final String name;
  private final String host;
  private final int port;
  private final String community;

  public TrapDestination(String name, String host, int port, String community) {
    this.name = name;
    this.host = host;
    this.port = port;
    this.community = community;
  }

  public String getName() { return name; }

  public String getHost() { return host; }

  public int getPort() { return port; }

  public String getCommunity() { return community; }
}
