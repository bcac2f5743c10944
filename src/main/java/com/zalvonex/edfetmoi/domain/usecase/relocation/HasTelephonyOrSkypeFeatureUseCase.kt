package com.zalvonex.edfetmoi.domain.usecase.relocation

import android.content.pm.PackageManager
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Tells whether the device can start a call: it has telephony, or Skype is installed. Screens grey
 * out their call buttons when it cannot.
 */
class HasTelephonyOrSkypeFeatureUseCase {

    fun execute(): Boolean {
        val packageManager = ToothpickUtils.getContext().packageManager
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) return true
        return try {
            packageManager.getPackageInfo(SKYPE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    operator fun invoke(): Boolean = execute()

    fun hasFeature(): Boolean = execute()

    fun isAvailable(): Boolean = execute()

    fun run(): Boolean = execute()

    private companion object {
        const val SKYPE_PACKAGE = "com.skype.raider"
    }
}
