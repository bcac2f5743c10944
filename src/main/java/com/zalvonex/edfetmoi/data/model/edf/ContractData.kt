package com.zalvonex.edfetmoi.data.model.edf

import com.zalvonex.edfetmoi.domain.data.contract.ContractItem
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionTariffLinesViewState

/**
 * Data class to handle the contract data.
 *
 * @param contractItem Contract item.
 * @param tariffOptionTariffLinesViewState Tariff option / lines.
 */
data class ContractData(
    // Contract data item
    val contractItem: ContractItem?,
    // Tariff option / lines
    val tariffOptionTariffLinesViewState: TariffOptionTariffLinesViewState?
)
