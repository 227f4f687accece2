package com.live.ngjk;

/**
 * Build constants of this app (com.live.ngjk), which the Android Gradle build would generate.
 * APP_TYPE tells the app's variants apart (home list layout, guides); this build is type "11",
 * the value the code inlines elsewhere (the app_id header, the home adapters and presenters).
 */
public final class BuildConfig {
    public static final String APP_TYPE = "11";
}
