package com.zalvonex.edfetmoi.presentation.common.viewpager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * Colours of a selectable row or page tab: the selected one is filled with its own colour and its
 * text and icon turn to the contrast colour; the others keep the default background and show
 * their colour in the text.
 */

/**
 * A background that is [selectedColor] (a colour string such as "#1057C8") when the view is
 * selected and the colour resource [defaultColorRes] otherwise. A string that is not a colour
 * throws IllegalArgumentException.
 */
fun createBackground(@ColorRes defaultColorRes: Int, selectedColor: String, context: Context): Drawable =
    StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(Color.parseColor(selectedColor)))
        addState(intArrayOf(), ColorDrawable(ContextCompat.getColor(context, defaultColorRes)))
    }

/**
 * A text/tint colour that is the colour resource [selectedColorRes] when the view is selected
 * (over the [createBackground] fill) and [defaultColor] (a colour string) otherwise.
 */
fun createColorStateList(@ColorRes selectedColorRes: Int, defaultColor: String, context: Context): ColorStateList =
    ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
        intArrayOf(ContextCompat.getColor(context, selectedColorRes), Color.parseColor(defaultColor))
    )
