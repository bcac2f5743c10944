package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromPriceGrid
import java.util.Date

/**
 * The price grid of an offer that applies on a date.
 */
interface GetGrillePrixUseCase {
    fun execute(priceGrids: List<RawAromPriceGrid>?, date: Date = Date()): RawAromPriceGrid?
}
