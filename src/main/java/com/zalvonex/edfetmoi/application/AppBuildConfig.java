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
}
