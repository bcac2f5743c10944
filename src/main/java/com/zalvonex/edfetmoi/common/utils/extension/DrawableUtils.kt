/*
 * Tints a drawable with a colour resource, resolving the colour through the context that
 * ToothpickUtils gives.
 */
package com.zalvonex.edfetmoi.common.utils.extension

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

object DrawableUtils {

    /** Tints the drawable with the colour resource. */
    @JvmStatic
    fun applyTint(drawable: Drawable, @ColorRes color: Int) {
        // mutate() stops the tint from reaching other drawables loaded from the same resource,
        // since they would otherwise share its state.
        DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), ContextCompat.getColor(ToothpickUtils.getContext(), color))
    }
}
