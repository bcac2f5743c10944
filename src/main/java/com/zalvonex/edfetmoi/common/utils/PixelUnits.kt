package com.zalvonex.edfetmoi.common.utils

import android.content.Context

/**
 * This many density-independent pixels, in pixels of the given context's screen.
 */
fun Int.asPixelUnit(context: Context): Int = UIHelpers.dpToPx(context, this)
