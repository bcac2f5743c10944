/*
 * Builds GetPaymentBlocStateUseCase for Koin by resolving its six use-case dependencies from the
 * given scope, each typed by the constructor parameter it fills.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentBlocStateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetPaymentBlocStateFactory : (Scope, ParametersHolder) -> GetPaymentBlocStateUseCase {
    /**
     * Where Koin serves the telepayment, contract-situation, bills and sorting dependencies
     * through the factories in this package, those four arrive from Toothpick's root scope rather
     * than being built by Koin.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetPaymentBlocStateUseCase =
        GetPaymentBlocStateUseCase(
            telePaymentInfoUseCase = scope.get(),
            contractSituationUseCase = scope.get(),
            billsUseCase = scope.get(),
            sortBillsByIssuedDateUseCase = scope.get(),
            paymentInfoUseCase = scope.get(),
            isNewVisualiserAccordCommercialActiveUseCase = scope.get()
        )

    companion object {
        val instance = GetPaymentBlocStateFactory()
    }
}
