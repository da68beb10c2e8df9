package weblogic.jdbc.common;

/**
 * Something holding open Oracle LOBs that closes them all.
 */
public interface OracleLobCloser {
  void closeLob();
}
