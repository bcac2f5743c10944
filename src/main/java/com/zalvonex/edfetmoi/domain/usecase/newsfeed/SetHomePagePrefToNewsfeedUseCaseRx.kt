package com.zalvonex.edfetmoi.domain.usecase.newsfeed

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.SetHomePagePrefToNewsfeedUseCase
import io.reactivex.Completable
import unnamed.TaskAction

/**
 * The Rx form of SetHomePagePrefToNewsfeedUseCase: the preference is written when the Completable
 * is subscribed (TaskAction 8).
 */
class SetHomePagePrefToNewsfeedUseCaseRx : INewsFeedDomainContract.SetHomePagePrefToNewsfeedUseCaseRx {

    val setHomePagePrefToNewsfeedUseCase = SetHomePagePrefToNewsfeedUseCase()

    override fun execute(input: TradeAgreementEntity): Completable =
        Completable.fromAction(TaskAction(8, this, input))
}
