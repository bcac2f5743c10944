package com.zalvonex.edfdata.repository.subscriptionsstatus

import io.reactivex.Completable

/**
 * The status of the customer's subscriptions on the consumption service.
 */
interface SubscriptionsStatusRepository {
    fun fetchSubscriptionsStatus(): Completable
}
