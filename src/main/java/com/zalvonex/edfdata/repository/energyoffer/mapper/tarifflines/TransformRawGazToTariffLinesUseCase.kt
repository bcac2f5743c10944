package com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromPriceGrid
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import java.util.Locale

/**
 * Turns a gas price grid into display lines, grouped by criteria (e.g. the consumption band or the
 * price zone): each line reads "<what>" and its price including taxes, per-kWh prices with 4
 * decimals, the others with 2. A gas price has no time period. Lines without a price are left out.
 */
class TransformRawGazToTariffLinesUseCase {

    fun execute(priceGrid: RawAromPriceGrid): Map<String, List<TariffLine>> =
        priceGrid.lines.orEmpty()
            .filter { it.amountInclTax != null }
            .groupBy { it.criteria.orEmpty().trim() }
            .mapValues { (_, lines) ->
                lines.map { line ->
                    val unit = line.unit?.trim().takeUnless { it.isNullOrEmpty() } ?: DEFAULT_UNIT
                    val decimals = if (unit.contains(KWH, ignoreCase = true)) 4 else 2
                    TariffLine(
                        description = line.type?.trim().orEmpty(),
                        amount = String.format(Locale.FRANCE, "%.${decimals}f %s", line.amountInclTax, unit)
                    )
                }
            }

    private companion object {
        const val DEFAULT_UNIT = "€"
        const val KWH = "kWh"
    }
}
