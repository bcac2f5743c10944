package com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc

import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.tariffoption.model.YearlyRepartitionEnum
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionRepartitionViewState
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.hphc.ObserveTariffOptionRepartitionEntityUseCase

/**
 * The HP/HC tariff option screen's contract: what its view model offers the fragment.
 */
interface TariffOptionHpHcContract {

    interface ViewModel {

        /** The repartition of the current and previous years, as last received. */
        val globalRepartition: LiveData<ObserveTariffOptionRepartitionEntityUseCase.TariffOptionGlobalRepartitionEntity>

        /** The year shown by the donut. */
        val yearlyRepartitionEnum: LiveData<YearlyRepartitionEnum>

        /** The donut of the selected year, or its error. */
        val repartitionViewState: LiveData<TariffOptionRepartitionViewState>

        /** The day bar of the tariff option, or its error. */
        val tariffOptionViewState: LiveData<TariffOptionViewState>

        /** Whether the day bar is in error. */
        val hasError: LiveData<Boolean>
    }
}
