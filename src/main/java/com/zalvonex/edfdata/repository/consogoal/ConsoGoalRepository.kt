package com.zalvonex.edfdata.repository.consogoal

import com.zalvonex.edfdata.repository.consogoal.mapper.TransformYearlyCostTargetEntityToRawUseCase
import com.zalvonex.edfdata.repository.consogoal.model.ConsoGoalAnalysisEntity
import com.zalvonex.edfdata.repository.consogoal.model.EnergyTargetReferenceEntity
import com.zalvonex.edfdata.repository.consogoal.remote.GetEnergyTargetReferenceRequest
import com.zalvonex.edfdata.repository.consogoal.remote.GetYearlyCostTargetsAnalysisRequest
import com.zalvonex.edfdata.repository.consogoal.remote.GetYearlyCostTargetsRequest
import com.zalvonex.edfdata.repository.consogoal.remote.UpdateYearlyCostTargetsRequest
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consogoal.ConsoGoalEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The consumption goal's data: the reference cost the goal is set against, and the customer's
 * yearly cost goal (read and saved). One shared instance (see its factory).
 */
class ConsoGoalRepository {

    /** The reference yearly cost of [energy], in euros. */
    fun getEnergyTargetReference(energy: Transco01): Single<EnergyTargetReferenceEntity> =
        Single.defer { GetEnergyTargetReferenceRequest(energy).execute() }

    /** The customer's goal, or [ConsoGoalEntity.NoConsoGoalEntity]. */
    internal fun getYearlyCostTargets(): Single<ConsoGoalEntity> =
        Single.defer { GetYearlyCostTargetsRequest().execute() }

    /** The analysis of the customer's goal; empty while there is none. */
    internal fun getYearlyCostTargetsAnalysis(): Maybe<ConsoGoalAnalysisEntity> =
        Maybe.defer { GetYearlyCostTargetsAnalysisRequest().execute() }

    /** Saves [entity] as the customer's goal. */
    internal fun updateYearlyCostTargets(entity: ConsoGoalEntity.YearlyCostTargetsEntity): Completable =
        Completable.defer {
            UpdateYearlyCostTargetsRequest(TransformYearlyCostTargetEntityToRawUseCase().execute(entity)).execute()
        }
}
