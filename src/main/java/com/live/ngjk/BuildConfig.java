package com.live.ngjk;

/**
 * Build constants of this app (com.live.ngjk), which the Android Gradle build would generate.
 * APP_TYPE tells the app's variants apart (home list layout, guides); this build is the main
 * variant, which uses the default layout and shows no home guide.
 */
public final class BuildConfig {
    public static final String APP_TYPE = "1";
}
