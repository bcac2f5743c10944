package com.zalvonex.edfetmoi.presentation.feature.loadcurve

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import io.reactivex.Flowable

/**
 * The load-curve view model's names for KtpBaseViewModel.track: each chain is subscribed at once
 * and kept under its tag until the view model is cleared.
 */
internal fun KtpBaseViewModel.subscribeFlowable(flowable: Flowable<*>, tag: String) {
    track(flowable, tag)
}
