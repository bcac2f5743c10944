package com.zalvonex.edfdata.repository.contract.mapper

import com.zalvonex.edfdata.repository.contract.model.ElectricitySupplyContractChangesEntity
import com.zalvonex.edfdata.repository.contract.model.RawElectricitySupplyContractChanges
import org.joda.time.LocalDate

/**
 * Turns the electricity supply contract changes the consumption API lists into the days they took
 * effect, in the answer's order. A change without a readable day ("yyyy-MM-dd", possibly
 * followed by a time) is left out.
 */
class TransformRawToElecSupplyContractChangesEntityUseCase {

    fun execute(rawChanges: List<RawElectricitySupplyContractChanges>?): ElectricitySupplyContractChangesEntity =
        ElectricitySupplyContractChangesEntity(
            dates = rawChanges.orEmpty().mapNotNull { change ->
                change.date
                    ?.takeIf { it.length >= DAY_LENGTH }
                    ?.let { runCatching { LocalDate.parse(it.substring(0, DAY_LENGTH)) }.getOrNull() }
            }
        )

    private companion object {
        /** Length of "yyyy-MM-dd". */
        const val DAY_LENGTH = 10
    }
}
