/*
 * Holds fixed build constants; all are compile-time constants, so Java inlines their values into
 * code that reads them.
 */
package oaid.provider;

public final class OpenIdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alibaba.openid";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
