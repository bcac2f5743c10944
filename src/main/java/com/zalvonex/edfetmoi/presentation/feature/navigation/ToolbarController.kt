package com.zalvonex.edfetmoi.presentation.feature.navigation

import android.app.Activity

/**
 * What a screen drives in the main shell's tablet toolbar: the "next" action (a screen sets its
 * listener and clears it when it goes) and the marker of a subscription step.
 */
class ToolbarController(private val activity: Activity) {

    private var onNextListener: (() -> Unit)? = null

    /** True while the shown screen is on a subscription step. */
    var isSubscriptionStepVisible: Boolean = false
        private set

    fun setOnNextListener(listener: () -> Unit) {
        onNextListener = listener
    }

    fun clearListener() {
        onNextListener = null
    }

    /** The toolbar's next action was pressed. */
    fun onNext() {
        onNextListener?.invoke()
    }

    fun setSubscriptionStepVisible(visible: Boolean) {
        isSubscriptionStepVisible = visible
        activity.invalidateOptionsMenu()
    }
}
