package weblogic.jdbc.oci;

/**
 * The version of the OCI driver.
 */
public final class version {
  public static final String driver_version = "6.1.0.0";

  private version() {}
}
