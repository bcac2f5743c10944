package com.zalvonex.edfetmoi.presentation.feature.bills.paymentschedule

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The payment schedule's names for KtpBaseViewModel.track: the chain is subscribed at once and
 * kept under its tag until the view model is cleared.
 */
internal fun KtpBaseViewModel.subscribeSingle(single: Single<*>, tag: String) {
    track(single, tag)
}

internal fun KtpBaseViewModel.subscribeCompletable(completable: Completable, tag: String) {
    track(completable, tag)
}
