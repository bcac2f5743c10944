/*
 * Fetches the subscriptions status only after the selected trade agreement entity resolves,
 * chaining that Rx lookup into the repository call as one Completable.
 */
package com.zalvonex.edfetmoi.domain.usecase.subscriptionsstatus

import com.zalvonex.edfdata.repository.subscriptionsstatus.SubscriptionsStatusRepository
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

/**
 * Only asked for a customer with a trade agreement; without one, it completes at once.
 */
class GetSubscriptionsStatusUseCaseImpl(
    private val subscriptionsStatusRepository: SubscriptionsStatusRepository,
    private val getSelectedTradeAgreementEntityUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx
) : GetSubscriptionsStatusUseCase {

    /**
     * onErrorComplete sits before flatMapCompletable, so only a failed lookup is swallowed; an
     * error from the fetch itself still reaches the subscriber.
     */
    override fun execute() =
        getSelectedTradeAgreementEntityUseCaseRx.execute()
            .toMaybe()
            .onErrorComplete()
            .flatMapCompletable { subscriptionsStatusRepository.fetchSubscriptionsStatus() }
}
