package com.telvefen;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.wanlvonline.lawfirm";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 201904162;
  public static final String VERSION_NAME = "1.0";
  public static final String SERVICE_HOST = "http://api.service.example/";
  public static final String developmentPeriod = "alpha";
}
