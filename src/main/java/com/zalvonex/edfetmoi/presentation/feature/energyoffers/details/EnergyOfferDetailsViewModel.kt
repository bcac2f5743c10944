/*
 * Holds the state of the offer details screen. Setting cityKey recomputes the tariff lines of the
 * selected option, and setting cityQuery recomputes matching cities from GasZoneRepository.
 * validateGasZone turns zoneCode into either a "Zone" city key or an error type. A tariff option
 * should be selected before cityKey is set, because lines are only recomputed when cityKey emits.
 */
package com.zalvonex.edfetmoi.presentation.feature.energyoffers.details

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.zalvonex.edfetmoi.data.model.enums.OfferDetailsErrorType
import com.zalvonex.edfetmoi.data.repository.GasZoneRepository
import com.zalvonex.edfetmoi.domain.data.energyoffers.EnergyOfferType
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.GetTariffLineByCriteriaUseCase
import com.zalvonex.edfetmoi.domain.usecase.energyoffers.ZoneType
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

class EnergyOfferDetailsViewModel(app: Application) :
    BaseViewModel(app), EnergyOfferDetailsContract.ViewModel {

    override val selectedTariffOption: MutableLiveData<TariffOption> = MutableLiveData()
    override val cityKey = MutableLiveData<String>()
    /**
     * The mapping reads selectedTariffOption at the moment cityKey emits and returns null when no
     * option is selected or no criteria entry matches the key. The lines() call is resolved inside
     * the use case's run scope.
     */
    override val currentTariffLines: LiveData<List<String>?> = cityKey.map { key ->
        GetTariffLineByCriteriaUseCase().run { selectedTariffOption.value?.criteria?.get(key)?.lines() }
    }

    override val zoneCode = MutableLiveData<String>()
    override val cityQuery = MutableLiveData<String>()
    /**
     * The repository lookup runs on each query emission, and only while the LiveData has an active
     * observer.
     */
    override val cityList: LiveData<List<String>> = cityQuery.map { query ->
        GasZoneRepository.instance.value.getZoneByCity(query)
    }

    override val errorType: MutableLiveData<OfferDetailsErrorType> = MutableLiveData()

    override fun validateGasZone() {
        // When zoneCode is null, the method does nothing: neither cityKey nor errorType changes.
        zoneCode.value?.let {
            // "C": no gas supply, "D": gas supplied by another provider
            val zoneType = when (it) {
                "C" -> ZoneType.NOT_PROVIDED
                "D" -> ZoneType.NOT_PROVIDED_BY_EDF
                else -> ZoneType.PROVIDED
            }
            // Example: code "1" maps to PROVIDED and sets cityKey to "Zone 1". Code "C" sets
            // errorType to GAS_NOT_PROVIDED and leaves cityKey untouched.
            when (zoneType) {
                ZoneType.PROVIDED -> updateCityKey(EnergyOfferType.GAS, it)
                ZoneType.NOT_PROVIDED -> errorType.value = OfferDetailsErrorType.GAS_NOT_PROVIDED
                ZoneType.NOT_PROVIDED_BY_EDF -> errorType.value =
                    OfferDetailsErrorType.GAS_NOT_PROVIDED_BY_EDF
            }
        }
    }

    override fun updateCityKey(energyOfferType: EnergyOfferType, query: String) {
        cityKey.value = when (energyOfferType) {
            // Gas criteria are keyed as "Zone <query>", while other energy types use the query
            // unchanged.
            EnergyOfferType.GAS -> String.format(
                "Zone %s",
                query
            )
            else -> query
        }
    }

    override fun selectTariffOption(selectedTariffOption: TariffOption) {
        // The equals check keeps observers from receiving a duplicate emission when the same
        // option is selected again.
        if(this.selectedTariffOption.value != selectedTariffOption) {
            this.selectedTariffOption.value = selectedTariffOption
        }
    }
}
