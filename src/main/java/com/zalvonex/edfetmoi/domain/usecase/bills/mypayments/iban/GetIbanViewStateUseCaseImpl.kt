/*
 * Lets GetIbanViewStateUseCase be created without arguments by building every collaborator here.
 * Through the private constructor, a single payment info instance and a single mandate instance
 * are each passed twice: once into PostAddOrModifyIbanUseCaseImpl and once straight to the parent.
 * The validators and the error popup lookup are created new and hold no state.
 */
package com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.iban

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfetmoi.domain.usecase.bills.GetEditIbanErrorPopupInformationUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mypayments.GetConsultCreateOrModifyMandateUseCaseImpl
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

/**
 * [GetIbanViewStateUseCase] as the Koin start-up module builds it, without arguments: its
 * collaborators are made here (the enabler repository reads the enabler list itself).
 */
class GetIbanViewStateUseCaseImpl private constructor(
    getPaymentInfoUseCase: GetPaymentInfoUseCaseImpl,
    getConsultCreateOrModifyMandateUseCase: GetConsultCreateOrModifyMandateUseCaseImpl
) : GetIbanViewStateUseCase(
    PostAddOrModifyIbanUseCaseImpl(GetSelectedTradeAgreementEntityUseCaseRx(), getConsultCreateOrModifyMandateUseCase, getPaymentInfoUseCase),
    IsPaymentOwnerFieldValidContentUseCaseImpl(),
    IsPaymentIbanFieldValidContentUseCaseImpl(),
    IsPaymentOwnerFieldValidLengthUseCaseImpl(),
    IsPaymentIbanFieldValidLengthUseCaseImpl(),
    getConsultCreateOrModifyMandateUseCase,
    GetEditIbanErrorPopupInformationUseCaseImpl(),
    getPaymentInfoUseCase
) {

    /**
     * Each call creates a new chain of enabler repository, enabler check and payment info use
     * case, plus a new mandate use case.
     */
    constructor() : this(
        GetPaymentInfoUseCaseImpl(IsNewVisualiserAccordCommercialActiveUseCase(EnablerConfigurationRepository())),
        GetConsultCreateOrModifyMandateUseCaseImpl()
    )
}
