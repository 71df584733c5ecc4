package com.zendelia.loan.wallet;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.shichang.ysr";
  public static final String VERSION_NAME = "2.6.8";
  public static final boolean ISDEBUG = false;
  public static final String FLAVOR = "ysr_huawei";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 268;
}
