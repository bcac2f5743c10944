package com.zalvonex.edfetmoi.presentation.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Base of the view models that need the Application. The Rx chains handed to the "subscribe"
 * functions are subscribed at once (a failure is logged under the chain's tag) and disposed when
 * the view model is cleared.
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val subscriptions = CompositeDisposable()

    private fun logError(tag: String): (Throwable) -> Unit = { Timber.e(it, "%s failed", tag) }

    fun subscribeObservable(observable: Observable<*>, tag: String) {
        subscriptions.add(observable.subscribe({}, logError(tag)))
    }

    fun subscribeSingle(single: Single<*>, tag: String) {
        subscriptions.add(single.subscribe({}, logError(tag)))
    }

    fun subscribeCompletable(completable: Completable, tag: String) {
        subscriptions.add(completable.subscribe({}, logError(tag)))
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }
}
