package com.zalvonex.edfetmoi.common.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through and ignores the clicks that follow within
 * [DEFAULT_INTERVAL_MS] (a double tap on a button runs its action once).
 */
class DebounceClickListener(
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < DEFAULT_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        onClick.invoke(v)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 500L
    }
}
