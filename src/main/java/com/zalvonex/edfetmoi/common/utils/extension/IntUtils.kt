package com.zalvonex.edfetmoi.common.utils.extension

import com.zalvonex.edfetmoi.common.utils.UIHelpers

/** Fixed sizes in pixels for the app's screen density. */
object IntUtils {

    private const val FIVE_DP = 5

    /** 5dp in pixels. */
    @JvmStatic
    fun getFiveDpInPixels(): Int = UIHelpers.dpToPx(null, FIVE_DP)
}
