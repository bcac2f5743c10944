/*
 * Reads the eco-gestures from the repository and hands them out sorted by their order value.
 */
package com.zalvonex.edfetmoi.domain.usecase.consumebetter

import com.zalvonex.edfdata.repository.consumebetter.EcoGestureRepository
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single

class GetEcoGesturesUseCaseImpl(
    private val ecoGestureRepository: EcoGestureRepository
) : GetEcoGesturesUseCase {

    /**
     * sortedBy is stable, so gestures with equal order keep the repository's order. A repository
     * error passes through unchanged.
     */
    override fun execute(): Single<List<EcoGestureEntity>> =
        ecoGestureRepository.getEcoGestures().map { gestures -> gestures.sortedBy { it.order } }
}
