package com.calvalio.kuangkuang;

public final class BuildConfig {
  public static final String API_ENDPOINT = "https://www.server.example";
  public static final String API_ENDPOINT_MES = "http://www.server.example";
  public static final String APPLICATION_ID = "com.calvalio.kuangkuang";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "yingyongbao";
  public static final String GUEST_KEY = "aHR0cHM6Ly93d3cua2l0d2VlLmNvbS8=";
  public static final int VERSION_CODE = 33;
  public static final String VERSION_NAME = "3.1.2";
}
