package com.zalvonex.edfetmoi.common.utils

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar

/**
 * Toolbar helpers for the shells.
 */
object ToolbarExtension {

    /**
     * The toolbar's navigation (home / back) button, found among its children as the image button
     * that shows the navigation icon; null without a toolbar or before the icon is set.
     */
    @JvmStatic
    fun getNavigationButton(toolbar: Toolbar?): View? {
        if (toolbar == null) return null
        val icon = toolbar.navigationIcon ?: return null
        for (index in 0 until toolbar.childCount) {
            val child = toolbar.getChildAt(index)
            if (child is ImageButton && child.drawable === icon) {
                return child
            }
        }
        return null
    }
}
