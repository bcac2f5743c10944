/*
 * Declares the conversion of a raw CMS eco-gesture document into the app's list of eco-gestures.
 */
package com.zalvonex.edfdata.repository.consumebetter.mapper

import com.zalvonex.edfdata.repository.consumebetter.model.RawEcoGestureContent
import com.zalvonex.edfetmoi.domain.data.consumebetter.EcoGestureEntity

interface TransformRawEcoGestureToEcoGesturesEntityUseCase {
    fun execute(rawContent: RawEcoGestureContent): List<EcoGestureEntity>
}
