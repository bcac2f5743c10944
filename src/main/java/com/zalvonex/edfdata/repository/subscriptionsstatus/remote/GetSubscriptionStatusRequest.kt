package com.zalvonex.edfdata.repository.subscriptionsstatus.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import io.reactivex.Completable
import retrofit2.HttpException

/**
 * Asks the consumption-service for the status of the customer's subscriptions; the answer's
 * content is not read, only its success. The app's locale goes in the ts parameter.
 */
class GetSubscriptionStatusRequest : BaseEdeliaNewsfeedRequest<Completable>() {

    override fun getDefaultUrlPath(): String = "/v1/sites/-/subscriptions-status"

    override fun getDefaultWsName(): String = "getSubscriptionsStatus"

    override fun getRequest(): Completable =
        api.getSubscriptionsStatus(webServiceUrl, GlobalConstants.locale.toString())
            .flatMapCompletable { response ->
                if (response.isSuccessful) Completable.complete() else Completable.error(HttpException(response))
            }
            .sendWebServiceUrlToDynatrace(dynatraceName)
}
