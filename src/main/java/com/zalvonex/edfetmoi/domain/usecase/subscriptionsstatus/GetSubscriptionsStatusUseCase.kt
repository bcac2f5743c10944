package com.zalvonex.edfetmoi.domain.usecase.subscriptionsstatus

import io.reactivex.Completable

/**
 * Fetches the status of the customer's subscriptions.
 */
interface GetSubscriptionsStatusUseCase {
    fun execute(): Completable
}
