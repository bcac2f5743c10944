package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.NewsFeedState
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import com.zalvonex.edfetmoi.domain.usecase.consumebetter.GetEcoGesturesUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.ShouldShowNewsFeedUseCase
import io.reactivex.Single

/**
 * What the dashboard shows in the news-feed place: the news feed when the contract is eligible or
 * consented, the eco gestures (tips) otherwise. The gestures are only fetched in that second case;
 * failing to fetch them leaves the list empty rather than failing the dashboard. The DI factory
 * sets both use cases.
 */
open class MergeNewsFeedEcoGesturesUseCase {

    lateinit var getEcoGesturesUseCase: GetEcoGesturesUseCase
    lateinit var shouldShowNewsFeedUseCase: ShouldShowNewsFeedUseCase

    fun execute(tradeAgreementEntity: TradeAgreementEntity): Single<Pair<NewsFeedState, List<EcoGestureEntity>>> =
        shouldShowNewsFeedUseCase.execute(tradeAgreementEntity)
            .firstOrError()
            .flatMap { newsFeedState ->
                if (newsFeedState == NewsFeedState.CONSENTED || newsFeedState == NewsFeedState.ELIGIBLE) {
                    Single.just(newsFeedState to emptyList())
                } else {
                    getEcoGesturesUseCase.execute()
                        .onErrorReturnItem(emptyList())
                        .map { ecoGestures -> newsFeedState to ecoGestures }
                }
            }
}
