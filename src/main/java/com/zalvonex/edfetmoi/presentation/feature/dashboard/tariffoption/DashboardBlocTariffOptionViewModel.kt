/*
 * Builds the tariff option tile's state once, when the view model is created, from the session's
 * default trade agreement. The electricity contract's pricing structure and meterReadingHcHours
 * feed the slot use case, whose slots become a dashboard view state; without a pricing structure
 * the state is Error.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.tariffoption

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.tariffoption.TariffOptionViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetContractByEnergyUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.TransformSlotsToViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.tariffoption.component.GetTariffOptionSlotsUseCase

class DashboardBlocTariffOptionViewModel(app: Application) : KtpBaseViewModel(app), DashboardBlocTariffOptionContract.ViewModel {

    /**
     * Set synchronously in init, so the first observer gets a value at once; it is never refreshed
     * afterwards.
     */
    val viewState = MutableLiveData<TariffOptionViewState>()

    init {

        val tradeAgreement = Session.getDefaultTradeAgreement()
        val contractByEnergy = tradeAgreement?.let {
            GetContractByEnergyUseCase.getContractByEnergy(
                tradeAgreement,
                Transco01.ELECTRICITE
            )
        }
        val pricingStructure = contractByEnergy?.offer?.pricingStructure
        // May be null even when a pricing structure exists; it is passed on as is.
        val hcHoursStart = contractByEnergy?.meterReading?.meterReadingHcHours

        if (pricingStructure != null) {

            val getTariffOptionSlotsUseCase = GetTariffOptionSlotsUseCase()

            viewState.value = TransformSlotsToViewStateUseCase.transform(
                getTariffOptionSlotsUseCase.getSlots(hcHoursStart, pricingStructure), pricingStructure,
                TransformSlotsToViewStateUseCase.Source.DASHBOARD
            )

        } else {
            viewState.value = TariffOptionViewState.Error
        }

    }

}
