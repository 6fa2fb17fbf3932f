package com.obvavel.payenergy;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.obvavel.emalipayapp";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1568200925;
    public static final String VERSION_NAME = "3.4.5";
}
