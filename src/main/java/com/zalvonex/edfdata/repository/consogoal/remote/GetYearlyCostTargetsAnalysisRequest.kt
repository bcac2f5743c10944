/*
 * Calls the analysis endpoint and turns the answer body into an analysis entity. A missing body,
 * or one the mapper rejects (no goal, case, end day or cost), completes empty instead of failing.
 */
package com.zalvonex.edfdata.repository.consogoal.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaNewsfeedRequest
import com.zalvonex.edfdata.repository.consogoal.mapper.TransformRawYearlyCostTargetsAnalysisToEntityUseCase
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisEntity
import io.reactivex.Maybe

/**
 * The analysis of the customer's yearly cost goal (cost so far against the goal). Empty when
 * the service has no analysis yet.
 */
internal class GetYearlyCostTargetsAnalysisRequest : BaseEdeliaNewsfeedRequest<Maybe<ConsoGoalAnalysisEntity>>() {

    /**
     * Same path as the goal itself, with /analysis added.
     */
    override fun getDefaultUrlPath(): String {
        return "/v1/sites/-/energy-target/yearly-cost-targets/analysis"
    }

    override fun getDefaultWsName(): String {
        return "getYearlyCostTargetsAnalysis"
    }

    override fun getWebserviceCode(): String {
        return "API036-4"
    }

    override fun getRequest(): Maybe<ConsoGoalAnalysisEntity> {
        // A new mapper is built per answer; its null result and a null body both become
        // Maybe.empty().
        return getApi().getYearlyCostTargetsAnalysis(webServiceUrl)
            .flatMapMaybe { response ->
                response.body()?.let { TransformRawYearlyCostTargetsAnalysisToEntityUseCase().execute(it) }
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }
    }
}
