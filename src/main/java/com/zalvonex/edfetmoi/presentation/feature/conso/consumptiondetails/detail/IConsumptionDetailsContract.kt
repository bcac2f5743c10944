/*
 * Declares only signatures: each filter or date change reaches the view model as its own call, and
 * the navigator has one route out, to an Equilibre address that may be null.
 */
package com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail

import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.EnergyFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView
import org.joda.time.LocalDate

/**
 * The consumption-details screen: the requests its view model answers (energy filter, a full view
 * state, the highlighted bar) and its navigator's key.
 */
interface IConsumptionDetailsContract {

    interface ViewModel {
        fun requestUpdateFromEnergyFilter(energyFilter: EnergyFilterType)

        /**
         * Takes every filter and the date direction together, so one call carries the full
         * selection rather than one filter at a time.
         */
        fun requestViewState(
            selectedDate: LocalDate,
            energyFilter: EnergyFilterType,
            periodicFilter: PeriodicFilterType,
            unityFilter: UnityFilterType,
            changeDateDirection: ConsumptionDetailsChangeDateDirection,
        )

        fun requestUpdateFromHighlightBarData(index: Int)

        fun selectElectricity()

        fun selectGas()

        fun updateTabFilterType(tabFilterType: ConsumptionFilterButtonView.TabFilterType)

        /**
         * Reuses the tab filter type for the unit information.
         */
        fun updateUnityInfoType(unityInfoType: ConsumptionFilterButtonView.TabFilterType)

        /**
         * The end date takes a callback the same way.
         */
        fun updateStartDate(monthOfYear: LocalDate, onFinished: () -> Unit)

        fun updateEndDate(monthOfYear: LocalDate, onFinished: () -> Unit)
    }

    interface ViewNavigation {
        /**
         * The url parameter is nullable, so implementations must accept a missing address.
         */
        fun goToEquilibre(url: String?)
    }
}
