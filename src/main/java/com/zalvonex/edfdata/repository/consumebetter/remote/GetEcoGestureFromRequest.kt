/*
 * Declares one call that yields the CMS eco-gestures as entities, or an error.
 */
package com.zalvonex.edfdata.repository.consumebetter.remote

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single

/**
 * The eco-gestures of the CMS.
 */
interface GetEcoGestureFromRequest {
    fun execute(): Single<List<EcoGestureEntity>>
}
