/*
 * Applies the user's tracking choice to Batch and AppsFlyer: consent initialises Batch and opts
 * AppsFlyer in, while refusal opts both out.
 */
package com.zalvonex.edfetmoi.presentation.feature.authentication

import android.content.Context

import com.batch.android.Batch
import com.zalvonex.edfetmoi.common.batch.BatchUtils
import com.zalvonex.edfetmoi.common.utils.extension.requireFragmentActivity

import kotlin.Lazy

class ObserveCmpPopupTrackingHandler(val fragment: AuthenticationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null payload makes this cast throw.
        val value = p1 as Boolean

        // The lazy context is only forced in the opt-out branch, where context.value is read.
        val context: Lazy<Context> = BatchUtils.context
        if (value) {
            BatchUtils.init(fragment.requireFragmentActivity())
            fragment.appsFlyerUtils.onOptIn()
        } else {
            // Batch.optOut is called only when Batch is not already opted out, so repeated
            // refusals do not opt out again.
            if (!Batch.isOptedOut(context.value)) {
                Batch.optOut(context.value)
            }
            fragment.appsFlyerUtils.onOptOut()
        }
    }
}
