/*
 * Exposes the subscription status fetch as a Completable that creates its request only when
 * subscribed.
 */
package com.zalvonex.edfdata.repository.subscriptionsstatus

import com.zalvonex.edfdata.repository.subscriptionsstatus.remote.GetSubscriptionStatusRequest
import io.reactivex.Completable

/**
 * Nothing is kept: each call asks the network.
 */
class SubscriptionsStatusRepositoryImpl(
    private val getSubscriptionStatusRequest: GetSubscriptionStatusRequest
) : SubscriptionsStatusRepository {

    /**
     * defer runs execute again on each subscribe, so a retry makes a fresh call instead of
     * replaying the earlier one.
     */
    override fun fetchSubscriptionsStatus(): Completable =
        Completable.defer { getSubscriptionStatusRequest.execute() }
}
