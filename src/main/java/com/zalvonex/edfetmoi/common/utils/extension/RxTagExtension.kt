package com.zalvonex.edfetmoi.common.utils.extension

import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * Names a reactive chain in the logs: its subscription and its error are logged under [tag]. The
 * chain itself is returned unchanged (the error still reaches the subscriber).
 */
fun <T> Single<T>.tagSingle(tag: String): Single<T> =
    doOnSubscribe { Timber.tag(tag).d("subscribed") }
        .doOnError { Timber.tag(tag).e(it) }

/** [tagSingle] for an Observable. */
fun <T> Observable<T>.tagObservable(tag: String): Observable<T> =
    doOnSubscribe { Timber.tag(tag).d("subscribed") }
        .doOnError { Timber.tag(tag).e(it) }

/** [tagSingle] under the name the meter-reading tile uses. */
fun <T> Single<T>.logSingle(tag: String): Single<T> = tagSingle(tag)

/** The end of a chain named [tag] by its disposal (the merged Rx action of unnamed/ runs it): logged under [tag]. */
fun cancelTag(tag: String) {
    Timber.tag(tag).d("disposed")
}
