package com.zalvonex.edfetmoi.base

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import timber.log.Timber

/*
 * The names view models give to KtpBaseViewModel.track (subscribeObservable is a member): the chain is subscribed
 * at once, its errors are logged under its tag, and it is kept until the view model is cleared.
 */

fun KtpBaseViewModel.subscribeCompletable(completable: Completable, tag: String) = track(completable, tag)

fun KtpBaseViewModel.subscribeSingle(single: Single<*>, tag: String) = track(single, tag)

fun KtpBaseViewModel.registerSingle(single: Single<*>, tag: String) = track(single, tag)

fun KtpBaseViewModel.registerCompletable(completable: Completable, tag: String) = track(completable, tag)

/*
 * The same, called on the chain itself. These have no view model at hand: the chain runs until it
 * ends (or fails, which is logged under its tag), and the returned subscription is its handle.
 */

fun Observable<*>.subscribeLog(tag: String): Disposable =
    subscribe({}, { Timber.e(it, tag) })

fun Observable<*>.subscribeObservable(tag: String): Disposable = subscribeLog(tag)

fun Single<*>.subscribeSingle(tag: String): Disposable =
    subscribe({}, { Timber.e(it, tag) })

fun Completable.subscribeCompletable(tag: String): Disposable =
    subscribe({}, { Timber.e(it, tag) })
