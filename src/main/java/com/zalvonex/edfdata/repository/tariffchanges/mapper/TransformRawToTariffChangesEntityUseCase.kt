package com.zalvonex.edfdata.repository.tariffchanges.mapper

import com.zalvonex.edfdata.repository.tariffchanges.model.RawTariffChanges
import com.zalvonex.edfdata.repository.tariffchanges.model.TariffChangesEntity
import com.zalvonex.edfetmoi.common.utils.GlobalConstants
import org.joda.time.LocalDate

/**
 * Turns the price changes the consumption API lists into the months they took effect, written
 * "month label/year" ("janvier/2024"), in the answer's order. A change without a readable day
 * ("yyyy-MM-dd", possibly followed by a time) is left out.
 */
class TransformRawToTariffChangesEntityUseCase {

    fun execute(offerId: String, optionId: String, rawChanges: List<RawTariffChanges>?): TariffChangesEntity =
        TariffChangesEntity(
            offerId = offerId,
            optionId = optionId,
            changeMonths = rawChanges.orEmpty().mapNotNull { change ->
                change.date
                    ?.takeIf { it.length >= DAY_LENGTH }
                    ?.let { runCatching { LocalDate.parse(it.substring(0, DAY_LENGTH)) }.getOrNull() }
                    ?.let { it.toString("MMMM", GlobalConstants.APP_LOCALE) + "/" + it.year }
            }
        )

    private companion object {
        /** Length of "yyyy-MM-dd". */
        const val DAY_LENGTH = 10
    }
}
