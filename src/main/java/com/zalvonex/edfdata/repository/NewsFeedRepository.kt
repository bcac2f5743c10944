package com.zalvonex.edfdata.repository

import com.zalvonex.edfdata.repository.tradeagreement.model.CurrentTradeAgreementEntity
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Shared reading rule of the news feed's Rx repositories (consumptions, indoor temperatures):
 * their data belongs to the selected trade agreement, is kept in a local store, and is refreshed
 * from the network.
 */
abstract class NewsFeedRepository {

    /**
     * The data that [block] gives for the selected trade agreement; when the selection changes,
     * the data of the new one replaces it.
     */
    fun <T : Any> observeDataForCurrentTradeAgreementAsFlowable(
        block: (CurrentTradeAgreementEntity) -> Flowable<T>
    ): Flowable<T> =
        ToothpickUtils.getTradeAgreementRepository().observeCurrentTradeAgreement()
            .toFlowable(BackpressureStrategy.LATEST)
            .distinctUntilChanged { previous, current -> previous.tradeAgreement.id == current.tradeAgreement.id }
            .switchMap { block(it) }

    /**
     * Emits what the local store holds, observed through [dataStoreSingle]. With [forceRefresh],
     * the store is first emptied by [clearFunction], then filled with the network answer. Otherwise
     * the network is asked only when the store holds nothing yet. The network answer is stored
     * with [saveFunction] before the store is read again. A null [networkSingle] (the same request
     * already made) leaves the store as it is.
     */
    fun <T : Any> fetchNetwork(
        dataStoreSingle: Flowable<T>,
        networkSingle: Flowable<T>?,
        saveFunction: (T) -> Completable,
        clearFunction: Completable,
        forceRefresh: Boolean,
    ): Flowable<T> {
        val refresh: Completable = networkSingle?.concatMapCompletable { saveFunction(it) } ?: Completable.complete()
        if (forceRefresh) {
            return if (networkSingle != null) clearFunction.andThen(refresh).andThen(dataStoreSingle) else dataStoreSingle
        }
        return dataStoreSingle.take(1)
            .concatMap { stored ->
                if (networkSingle != null && (stored as? Collection<*>)?.isEmpty() == true) {
                    refresh.andThen(dataStoreSingle)
                } else {
                    dataStoreSingle
                }
            }
    }
}
