package com.briredex.qtvtutor;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briredex.qtvtutor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "live";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.4";
  public static final String URL_BASE = "https://api.learning.example/";
}
