package com.zalvonex.edfetmoi.common.utils

import android.content.res.Resources
import androidx.annotation.StringRes

/**
 * Reads string resources: strings[R.string.x] gives the text of a string resource.
 */
class StringResourcesAdapters(private val androidResources: Resources) {

    val strings: Strings = Strings()

    /**
     * The texts by string resource id, as the view models read them (resources[R.string.x]); a
     * text is looked up on first read and kept; null for an unknown id.
     */
    val resources: LinkedHashMap<Int, String> = object : LinkedHashMap<Int, String>() {
        override fun get(key: Int): String? =
            super.get(key) ?: runCatching { androidResources.getString(key) }.getOrNull()?.also { put(key, it) }
    }

    inner class Strings {
        operator fun get(@StringRes resId: Int): String = androidResources.getString(resId)
    }
}
