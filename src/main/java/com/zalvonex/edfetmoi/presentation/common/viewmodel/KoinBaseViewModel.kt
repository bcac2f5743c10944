package com.zalvonex.edfetmoi.presentation.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Base of the Koin view models (their dependencies come from Koin, through their constructors or
 * `by inject()`). The Rx chains handed to the "subscribe" functions are subscribed at once; a
 * failure is logged under the chain's tag (the chains handle their errors themselves in
 * doOnError); all are disposed when the view model is cleared. The screens use several names for
 * the same subscription.
 */
abstract class KoinBaseViewModel : ViewModel() {

    private val subscriptions = CompositeDisposable()

    private fun logError(tag: String): (Throwable) -> Unit = { Timber.e(it, "%s failed", tag) }

    private fun keep(disposable: Disposable) {
        subscriptions.add(disposable)
    }

    // region Functions

    fun subscribeSingle(single: Single<*>, tag: String) = keep(single.subscribe({}, logError(tag)))

    fun subscribeObservable(observable: Observable<*>, tag: String) = keep(observable.subscribe({}, logError(tag)))

    fun subscribeCompletable(completable: Completable, tag: String) = keep(completable.subscribe({}, logError(tag)))

    fun subscribeTo(observable: Observable<*>, tag: String) = subscribeObservable(observable, tag)

    fun subscribeWithErrorLog(flowable: Flowable<*>, tag: String) = keep(flowable.subscribe({}, logError(tag)))

    fun subscribeWithErrorLog(observable: Observable<*>, tag: String) = subscribeObservable(observable, tag)

    fun subscribeWithErrorLog(single: Single<*>, tag: String) = subscribeSingle(single, tag)

    fun subscribeWithErrorLog(maybe: Maybe<*>, tag: String) = keep(maybe.subscribe({}, logError(tag)))

    fun executeSingle(single: Single<*>, tag: String) = subscribeSingle(single, tag)

    fun launchSingle(single: Single<*>, tag: String) = subscribeSingle(single, tag)

    fun subscribeAndTrack(single: Single<*>, tag: String) = subscribeSingle(single, tag)

    fun subscribeAndTrack(observable: Observable<*>, tag: String) = subscribeObservable(observable, tag)

    fun subscribeAndTrack(completable: Completable, tag: String) = subscribeCompletable(completable, tag)

    // endregion

    // region The same, on the chain

    @JvmName("subscribeSingleOf")
    fun Single<*>.subscribeSingle(tag: String) = subscribeSingle(this, tag)

    @JvmName("subscribeCompletableOf")
    fun Completable.subscribeCompletable(tag: String) = subscribeCompletable(this, tag)

    @JvmName("subscribeToOf")
    fun Observable<*>.subscribeTo(tag: String) = subscribeObservable(this, tag)

    @JvmName("subscribeObservableOf")
    fun Observable<*>.subscribeObservable(tag: String) = subscribeObservable(this, tag)

    @JvmName("manageItOf")
    fun Single<*>.manageIt(tag: String) = subscribeSingle(this, tag)

    @JvmName("subscribeWithTagOf")
    fun Observable<*>.subscribeWithTag(tag: String) = subscribeObservable(this, tag)

    @JvmName("subscribeSingleWithTagOf")
    fun Single<*>.subscribeSingleWithTag(tag: String) = subscribeSingle(this, tag)

    // endregion

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }
}
