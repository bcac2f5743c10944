package com.zalvonex.edfetmoi.application;

/**
 * Java version of BuildConfig to specify the flavor and build types.
 */

public abstract class AppBuildConfig {

    /**
     * Represents the build type of this app.
     */


    public static String buildType = "";

    /**
     * Represents the build flavor of this app.
     */


    public static String buildFlavor = "";

    /**
     * Version name of this app, as shown in the menu and sent in user agents.
     */
    public static final String VERSION_NAME = "1.0.0";

    public static String versionName = VERSION_NAME;
}
