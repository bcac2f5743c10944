package com.zalvonex.edfetmoi.domain.data.tariffoption

import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine

/**
 * The prices of a contract's tariff option, as the contract card shows them: the first line is
 * the monthly subscription, the next ones the kWh prices. Any state but [TariffLinesData] shows the
 * prices' error view.
 */
sealed class TariffOptionTariffLinesViewState {

    data class TariffLinesData(val tariffLines: List<TariffLine>) : TariffOptionTariffLinesViewState()

    object Error : TariffOptionTariffLinesViewState()
}
