package com.elvivan.module.common;

/** Build constants of the common module (a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.elvivan.module.common";
    public static final String BUILD_TYPE = "release";
}
