/*
 * Looks up the tariff lines stored under a criteria key in a tariff option's map.
 */
package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

class GetTarrifLineByCriteriaUseCase {

    fun findTariffLines(criteria: String, tariffOption: TariffOption?): List<TariffLine>? {
        // Null when the option, its map or the key is absent.
        return tariffOption?.tariffLinesByCriteria?.get(criteria)
    }
}
