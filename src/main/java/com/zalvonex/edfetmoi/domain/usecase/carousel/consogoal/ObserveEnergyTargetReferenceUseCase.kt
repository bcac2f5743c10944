package com.zalvonex.edfetmoi.domain.usecase.carousel.consogoal

import com.zalvonex.edfdata.repository.consogoal.ConsoGoalRepository
import com.zalvonex.edfdata.repository.consogoal.model.EnergyTargetReferenceEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import io.reactivex.Single
import javax.inject.Inject

/**
 * The reference yearly cost the consumption goal is set against (electricity unless told).
 */
class ObserveEnergyTargetReferenceUseCase {

    @Inject
    lateinit var consoGoalRepository: ConsoGoalRepository

    fun execute(energy: Transco01 = Transco01.ELECTRICITE): Single<EnergyTargetReferenceEntity> =
        consoGoalRepository.getEnergyTargetReference(energy)
}
