/*
 * Reads the goal from the yearly-cost-targets endpoint and maps the body. Any null along the way
 * becomes NoConsoGoalEntity, so an absent goal is a value, not an error.
 */
package com.zalvonex.edfdata.repository.consogoal.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.consogoal.mapper.TransformRawToYearlyCostTargetsEntityUseCase
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import io.reactivex.Single

/**
 * The customer's yearly cost goal. No goal (an empty answer, or one the mapper cannot read) gives
 * [ConsoGoalEntity.NoConsoGoalEntity].
 */
internal class GetYearlyCostTargetsRequest : BaseEdeliaNewsfeedRequest<Single<ConsoGoalEntity>>() {

    /**
     * Shared with UpdateYearlyCostTargetsRequest; the two differ in name, code and API call.
     */
    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/energy-target/yearly-cost-targets"
    }

    override fun getDefaultWsName(): String {
        return "getYearlyCostTargets"
    }

    override fun getWebserviceCode(): String {
        return "API036-2"
    }

    override fun getRequest(): Single<ConsoGoalEntity> {
        // The mapper is built per answer; when it returns null, as for a goal it cannot read, the
        // elvis gives NoConsoGoalEntity.
        return getApi().getYearlyCostTargets(webServiceUrl)
            .map { response ->
                response.body()?.let { TransformRawToYearlyCostTargetsEntityUseCase().execute(it) }
                    ?: ConsoGoalEntity.NoConsoGoalEntity
            }
    }
}
