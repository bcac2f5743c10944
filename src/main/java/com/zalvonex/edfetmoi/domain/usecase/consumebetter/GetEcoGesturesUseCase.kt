package com.zalvonex.edfetmoi.domain.usecase.consumebetter

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single

/**
 * The eco-gestures to show, in their order.
 */
interface GetEcoGesturesUseCase {
    fun execute(): Single<List<EcoGestureEntity>>
}
