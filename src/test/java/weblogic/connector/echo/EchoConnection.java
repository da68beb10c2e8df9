package weblogic.connector.echo;

/**
 * The connection handle of the test adapter: answers each message with the configured prefix.
 */
public interface EchoConnection {

  String echo(String message);

  void close();
}
