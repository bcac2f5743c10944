package com.zalvonex.edfetmoi.presentation.feature.energydonation

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import io.reactivex.Single

/**
 * The energy-donation view model's name for KtpBaseViewModel.track: the chain is subscribed at once
 * and kept under its tag until the view model is cleared.
 */
internal fun KtpBaseViewModel.subscribeTo(single: Single<*>, tag: String) {
    track(single, tag)
}
