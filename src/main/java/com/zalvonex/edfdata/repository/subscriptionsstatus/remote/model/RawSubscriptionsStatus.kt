package com.zalvonex.edfdata.repository.subscriptionsstatus.remote.model

/**
 * Status of the customer's subscriptions (IEdeliaNewsfeedApi.getSubscriptionsStatus). No code of
 * the app reads its content: the answer is only received.
 */
class RawSubscriptionsStatus
