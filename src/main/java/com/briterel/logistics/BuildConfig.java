package com.briterel.logistics;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.briterel.logistics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 151;
  public static final String VERSION_NAME = "3.1.3";
  public static final String PLATFORM = "all";
  public static final String APPKEY = "YOUR_APP_KEY";

  public static final String MESSAGE = "I am the base apk";
  public static final String TINKER_ID = "3.1.3";
}
