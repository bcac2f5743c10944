package com.zalvonex.edfetmoi.domain.usecase.common

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromPriceGrid
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A grid applies from its start day (included) to its end day (excluded); no end day means it
 * still applies. Grids with a missing or unreadable start day are ignored. When several apply,
 * the one that started last wins.
 */
class GetGrillePrixUseCaseImpl : GetGrillePrixUseCase {

    override fun execute(priceGrids: List<RawAromPriceGrid>?, date: Date): RawAromPriceGrid? {
        val format = SimpleDateFormat(DATE_PATTERN, Locale.FRANCE).apply { isLenient = false }
        return priceGrids.orEmpty()
            .mapNotNull { grid ->
                val start = parse(format, grid.startDate) ?: return@mapNotNull null
                val end = parse(format, grid.endDate)
                if (!date.before(start) && (end == null || date.before(end))) start to grid else null
            }
            .maxByOrNull { it.first }
            ?.second
    }

    private fun parse(format: SimpleDateFormat, value: String?): Date? =
        value?.takeIf { it.isNotBlank() }?.let {
            try {
                format.parse(it.trim())
            } catch (e: ParseException) {
                null
            }
        }

    private companion object {
        const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
