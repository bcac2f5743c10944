/*
 * Assembles GetIbanViewStateUseCase for Koin by resolving each of its eight collaborators, such as
 * the owner and IBAN field validators and the payment info, from the given Koin scope.
 */
package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfetmoi.domain.usecase.bills.GetEditIbanErrorPopupInformationUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.GetIbanViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentIbanFieldValidContentUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentIbanFieldValidLengthUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentOwnerFieldValidContentUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.IsPaymentOwnerFieldValidLengthUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban.PostAddOrModifyIbanUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetIbanViewStateFactory : (Scope, ParametersHolder) -> GetIbanViewStateUseCase {
    /**
     * Each scope.get() takes its type from the named constructor parameter it fills, so renaming
     * or retyping a parameter changes what Koin looks up. Arguments resolve in the written order,
     * and the first missing definition makes the whole construction throw before the use case
     * exists.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = GetIbanViewStateUseCase(
        postAddOrModifyIban = scope.get(),
        isPaymentOwnerFieldValidContent = scope.get(),
        isPaymentIbanFieldValidContent = scope.get(),
        isPaymentOwnerFieldValidLength = scope.get(),
        isPaymentIbanFieldValidLength = scope.get(),
        consultCreateOrModifyMandate = scope.get(),
        editIbanErrorPopupInformation = scope.get(),
        paymentInfo = scope.get()
    )

    companion object {
        val instance = GetIbanViewStateFactory()
    }
}
