package com.zalvonex.edfetmoi.common.log.rx

import io.reactivex.observers.DisposableMaybeObserver
import timber.log.Timber

/**
 * The end of a Maybe chain whose result is handled upstream: it only logs, under [tag], the
 * success, the empty completion and the error, so that an error never reaches RxJava's global
 * handler. Disposable, so a screen can cancel it.
 */
class RxLogMaybeSubscriber<T : Any>(private val tag: String = "RxLogMaybeSubscriber") : DisposableMaybeObserver<T>() {

    override fun onSuccess(t: T) {
        Timber.d("$tag onSuccess")
    }

    override fun onComplete() {
        Timber.d("$tag onComplete")
    }

    override fun onError(e: Throwable) {
        Timber.e(e, "$tag onError")
    }
}
