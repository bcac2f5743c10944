package com.zalvonex.edfetmoi.common.log.rx

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * The end of an Observable chain whose results are handled upstream (doOnNext, doOnError...):
 * it only logs, under [tag], the items' arrival, the completion and the error, so that an error
 * never reaches RxJava's global handler. Disposable, so a screen can cancel it.
 */
class RxLogSubscriber<T : Any>(private val tag: String) : DisposableObserver<T>() {

    override fun onNext(t: T) {
        Timber.d("$tag onNext")
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "$tag onError")
    }

    override fun onComplete() {
        Timber.d("$tag onComplete")
    }
}
