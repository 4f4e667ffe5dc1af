package com.talsalor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.talsalor.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 287;

  public static final String VERSION_NAME = "2025.11.25";
}
