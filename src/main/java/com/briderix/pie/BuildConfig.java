package com.briderix.pie;

/**
 * The build's constants, in the form the Android build generates them: a release build of the
 * application u1q8.d8xqs.mcju.vtdesk458.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "u1q8.d8xqs.mcju.vtdesk458";
  public static final String BUILD_TYPE = "release";
}
