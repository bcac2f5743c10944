package com.zalvonex.edfdata.repository.contract.model

import org.joda.time.LocalDate

/**
 * The days the electricity supply contract changed (tariff, option or price) within the requested
 * months; the euro graphs flag the months that hold one.
 */
data class ElectricitySupplyContractChangesEntity(
    val dates: List<LocalDate>
)
