package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The loyalty club's names for KtpBaseViewModel.track: the chain is subscribed at once and kept
 * under its tag until the view model is cleared.
 */
internal fun KtpBaseViewModel.subscribeSingle(single: Single<*>, tag: String) {
    track(single, tag)
}

internal fun KtpBaseViewModel.subscribeObservable(observable: Observable<*>, tag: String) {
    track(observable, tag)
}
