package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.enums.OfferDetailsErrorType
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption

/**
 * The offer details screens' contract. [ViewModel]: the tariff option chosen, the criterion key
 * (a power, or "Zone <code>" for gas) and the tariff text it gives, the gas zone search (postal
 * code query, towns found, zone code) and the error to show. [ViewCapabilities] marks the details
 * screens (electricity and gas).
 */
interface EnergyOfferDetailsContract {

    interface ViewModel {
        val selectedTariffOption: MutableLiveData<TariffOption>
        val cityKey: MutableLiveData<String>
        val currentTariffLines: LiveData<List<String>?>
        val zoneCode: MutableLiveData<String>
        val cityQuery: MutableLiveData<String>
        val cityList: LiveData<List<String>>
        val errorType: MutableLiveData<OfferDetailsErrorType>

        /** Checks the zone code found: a supplied zone sets the criterion key, otherwise an error. */
        fun validateGasZone()

        fun updateCityKey(energyOfferType: EnergyOfferType, query: String)

        fun selectTariffOption(selectedTariffOption: TariffOption)
    }

    interface ViewCapabilities
}
