package com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines

import com.zalvonex.edfdata.repository.energyoffer.model.RawAromPriceGrid
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import java.util.Locale

/**
 * Turns an electricity price grid into display lines, grouped by criteria (e.g. subscribed power):
 * each line reads "<what> <period>" and its price including taxes, energy prices (per kWh) with 4
 * decimals, the others (subscription) with 2. Lines without a price are left out.
 */
class TransformRawElecToTariffLinesUseCase {

    fun execute(priceGrid: RawAromPriceGrid): Map<String, List<TariffLine>> =
        priceGrid.lines.orEmpty()
            .filter { it.amountInclTax != null }
            .groupBy { it.criteria.orEmpty().trim() }
            .mapValues { (_, lines) ->
                lines.map { line ->
                    val unit = line.unit?.trim().takeUnless { it.isNullOrEmpty() } ?: DEFAULT_UNIT
                    val decimals = if (unit.contains(KWH, ignoreCase = true)) 4 else 2
                    TariffLine(
                        description = listOfNotNull(line.type?.trim(), line.period?.trim())
                            .filter { it.isNotEmpty() }
                            .joinToString(" "),
                        amount = String.format(Locale.FRANCE, "%.${decimals}f %s", line.amountInclTax, unit)
                    )
                }
            }

    private companion object {
        const val DEFAULT_UNIT = "€"
        const val KWH = "kWh"
    }
}
