package com.lorsarix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean IS_HERMES_ENABLED = true;

  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;

  public static final String APPLICATION_ID = "com.lorsarix";

  public static final String BUILD_TYPE = "release";

  public static final String BIM_UNITY_VIEWER_VERSION = "1.0.21";

  public static final String MEDIA_PICKER_VERSION = "v1.0.18";

  public static final String RN_HERMES_ENABLED = "true";

  public static final String RN_VERSION = "v3.7.11";

  public static final int VERSION_CODE = 120521;

  public static final String VERSION_NAME = "12.5.2";

  public static final String FLAVOR = "production";

  public static final Boolean HORSE = Boolean.parseBoolean("false");

  public static final Boolean isProductionEnvironment = Boolean.parseBoolean("true");

  public static final Boolean isTestable = Boolean.parseBoolean("" + (BuildConfig.DEBUG || BuildConfig.HORSE));

  public BuildConfig() {
  }
}
