package weblogic.utils;

/**
 * Number formatting.
 */
public final class Format {

  private Format() {}

  /** n in decimal, with leading zeros up to width digits. */
  public static String padNumber(int width, int n) {
    return StringUtils.padNumberWidth(n, width);
  }
}
