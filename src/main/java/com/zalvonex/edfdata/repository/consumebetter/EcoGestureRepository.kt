/*
 * Declares the eco-gesture list read, with a flag to bypass the cached list.
 */
package com.zalvonex.edfdata.repository.consumebetter

import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity
import io.reactivex.Single

interface EcoGestureRepository {
    fun getEcoGestures(noCache: Boolean = false): Single<List<EcoGestureEntity>>
}
