package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetTelePaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.IsNewVisualiserAccordCommercialActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.GetBillsUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.mybills.SortBillsByIssuedDateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contract.GetContractSituationUseCase
import org.koin.java.KoinJavaComponent

/**
 * [GetPaymentBlocStateUseCase] as the Koin start-up module builds it: its six use cases are taken
 * from Koin, in the constructor's order.
 */
class GetPaymentBlocStateUseCaseImpl : GetPaymentBlocStateUseCase(
    KoinJavaComponent.get(GetTelePaymentInfoUseCase::class.java),
    KoinJavaComponent.get(GetContractSituationUseCase::class.java),
    KoinJavaComponent.get(GetBillsUseCase::class.java),
    KoinJavaComponent.get(SortBillsByIssuedDateUseCase::class.java),
    KoinJavaComponent.get(GetPaymentInfoUseCase::class.java),
    KoinJavaComponent.get(IsNewVisualiserAccordCommercialActiveUseCase::class.java),
)
