package com.zalvonex.edfetmoi.domain.usecase.energyoffers

import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * The tariff text of an offer's option for a criterion (a subscribed power, a gas zone): the
 * option's criteria hold one text per criterion key; null when the key is not one of them.
 */
class GetTariffLineByCriteriaUseCase {

    fun execute(tariffOption: TariffOption?, criteriaKey: String?): String? =
        criteriaKey?.let { tariffOption?.criteria?.get(it) }
}
