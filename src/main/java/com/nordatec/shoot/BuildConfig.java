package com.nordatec.shoot;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.nordatec.shoot";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 12147;

    public static final String VERSION_NAME = "3.0.7";

    public static final String releaseTime = "07-18 14:32:55";
}
