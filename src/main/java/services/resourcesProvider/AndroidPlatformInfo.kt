/*
 * Reads device and app details from the Android Build constants and the given Context once, at
 * construction, and returns them through the PlatformInfo getters. Later calls therefore return
 * that snapshot.
 */
package services.resourcesProvider

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

import services.configuration.spi.PlatformInfo

@Suppress("DEPRECATION")
class AndroidPlatformInfo(
    context: Context
) : PlatformInfo {
    private val manufacturerValue: String = Build.MANUFACTURER
    private val modelValue: String = Build.MODEL
    private val sdkVersionValue: String = Build.VERSION.SDK_INT.toString()
    /**
     * Looks up the app's own package in the package manager with no extra flags and takes its
     * version name.
     */
    private val appVersionValue: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
    /**
     * Masks the FLAG_DEBUGGABLE bit out of the application flags. Any nonzero result means the
     * build is debuggable.
     */
    private val debuggableValue: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    private val initializedValue: Boolean = true

    override fun getManufacturer(): String = manufacturerValue
    override fun getModel(): String = modelValue
    override fun getSdkVersion(): String = sdkVersionValue
    override fun getAppVersion(): String = appVersionValue
    override fun getDebuggable(): Boolean = debuggableValue
    override fun getInitialized(): Boolean = initializedValue
}
