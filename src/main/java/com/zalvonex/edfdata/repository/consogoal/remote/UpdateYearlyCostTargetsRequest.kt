/*
 * Sends the already converted goal body to the yearly-cost-targets endpoint and completes when the
 * API call does.
 */
package com.zalvonex.edfdata.repository.consogoal.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.consogoal.model.RawYearlyCostTargets
import io.reactivex.Completable

/**
 * Saves the customer's yearly cost goal (value, year and notification settings).
 */
class UpdateYearlyCostTargetsRequest(private val body: RawYearlyCostTargets) :
    BaseEdeliaNewsfeedRequest<Completable>() {

    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/energy-target/yearly-cost-targets"
    }

    override fun getDefaultWsName(): String {
        return "updateYearlyCostTargets"
    }

    override fun getWebserviceCode(): String {
        return "API036-3"
    }

    /**
     * The body is sent as given; the entity is converted earlier, by
     * TransformYearlyCostTargetEntityToRawUseCase in ConsoGoalRepository.
     */
    override fun getRequest(): Completable {
        return getApi().updateYearlyCostTargets(webServiceUrl, body)
    }
}
