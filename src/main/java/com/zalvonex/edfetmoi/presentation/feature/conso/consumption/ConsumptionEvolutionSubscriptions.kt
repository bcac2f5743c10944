package com.zalvonex.edfetmoi.presentation.feature.conso.consumption

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The consumption-evolution view model's names for KtpBaseViewModel.track: each chain is subscribed
 * at once and kept under its tag until the view model is cleared.
 */
internal fun KtpBaseViewModel.subscribeObservable(observable: Observable<*>, tag: String) {
    track(observable, tag)
}

internal fun KtpBaseViewModel.subscribeSingle(single: Single<*>, tag: String) {
    track(single, tag)
}
