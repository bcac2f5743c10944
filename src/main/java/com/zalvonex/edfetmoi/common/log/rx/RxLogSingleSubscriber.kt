package com.zalvonex.edfetmoi.common.log.rx

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * A subscriber for a Single whose result is used in the chain itself: it only logs the outcome
 * under [tag]. Being disposable, it can be kept with a screen's other subscriptions.
 */
open class RxLogSingleSubscriber<T>(private val tag: String) : DisposableSingleObserver<T>() {

    override fun onSuccess(value: T & Any) {
        Timber.tag(tag).d("success")
    }

    override fun onError(error: Throwable) {
        Timber.tag(tag).e(error)
    }
}
