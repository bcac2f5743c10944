/*
 * Builds GetProfilePreferencesCellsViewStateUseCase for Koin from three use cases resolved in the
 * scope, plus the resources of the Android context.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.business.GetProfilePreferencesCellsViewStateUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetProfilePreferencesCellsViewStateFactory : (Scope, ParametersHolder) -> GetProfilePreferencesCellsViewStateUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetProfilePreferencesCellsViewStateUseCase(
        selectedTradeAgreementUseCase = scope.get(),
        consentUseCase = scope.get(),
        paymentInfoUseCase = scope.get(),
        resources = scope.androidContext().resources
    )

    companion object {
        val instance = GetProfilePreferencesCellsViewStateFactory()
    }
}
