package com.zalvonex.edfetmoi.common.utils.extension

import android.app.Activity
import com.zalvonex.edfetmoi.presentation.feature.navigation.EDFFragmentActivityPrivate

/**
 * Questions about the activity hosting a screen.
 */
object ActivityUtils {

    /** Whether the screen is hosted by the signed-in shell (not the public one). */
    @JvmStatic
    fun isPrivateActivity(activity: Activity): Boolean = activity is EDFFragmentActivityPrivate
}
