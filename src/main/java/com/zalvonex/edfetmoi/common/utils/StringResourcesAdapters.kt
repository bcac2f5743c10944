package com.zalvonex.edfetmoi.common.utils

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Reads string resources: strings[R.string.x] gives the text of a string resource.
 */
class StringResourcesAdapters(val resources: Resources) {

    val strings: Strings = Strings()

    inner class Strings {
        operator fun get(@StringRes resId: Int): String = resources.getString(resId)
    }
}
