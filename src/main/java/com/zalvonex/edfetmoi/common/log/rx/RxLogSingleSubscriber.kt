package com.zalvonex.edfetmoi.common.log.rx

import io.reactivex.observers.DisposableSingleObserver
import timber.log.Timber

/**
 * The end of a Single chain whose result is handled upstream (doOnSuccess, doOnError...): it only
 * logs, under [tag], the success and the error, so that an error never reaches RxJava's global
 * handler. Disposable, so a screen can cancel it.
 */
class RxLogSingleSubscriber<T : Any>(private val tag: String) : DisposableSingleObserver<T>() {

    override fun onSuccess(t: T) {
        Timber.d("$tag onSuccess")
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "$tag onError")
    }
}
