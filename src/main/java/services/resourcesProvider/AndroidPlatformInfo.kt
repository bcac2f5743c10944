package services.resourcesProvider

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

import services.configuration.spi.PlatformInfo

@Suppress("DEPRECATION")
class AndroidPlatformInfo(
    context: Context
) : PlatformInfo {
    override val manufacturer: String = Build.MANUFACTURER
    override val model: String = Build.MODEL
    override val sdkVersion: String = Build.VERSION.SDK_INT.toString()
    /**
     * The package lookup runs once, at construction. A null versionName becomes the text "null".
     */
    override val appVersion: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.toString()
    override val debuggable: Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    override val initialized: Boolean = true
}
