package com.zalvonex.edfetmoi.domain.usecase.dashboard.payment

import com.zalvonex.edfdata.repository.payment.local.MonthlyPaymentWithoutSurpriseInformationDataStore
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfdata.repository.payment.remote.PostVisualiserInformationsMensSansSurpriseRequest
import io.reactivex.Single

/**
 * The dashboard's monthly-payment-without-surprise use case, built with no dependencies by its
 * Koin and Toothpick factories; handed to GetPaymentScheduleEntityStateUseCase.
 */
class GetMonthlyPaymentWithoutSurpriseUseCase {

    companion object {

        /**
         * The monthly-payment-without-surprise information of the trade agreement. Once the user
         * has validated a new amount ([isValidated]) it is always asked again; otherwise the copy
         * stored for the agreement is used when there is one. Each answer of the service is
         * stored by the agreement's id.
         */
        @JvmStatic
        fun getMonthlyPaymentWithoutSurprise(
            bpId: String,
            tradeAgreementId: String,
            isValidated: Boolean
        ): Single<MonthlyPaymentWithoutSurpriseInformationEntity> {
            val remote = Single.defer { PostVisualiserInformationsMensSansSurpriseRequest(bpId, tradeAgreementId).request }
                .flatMap { entity ->
                    MonthlyPaymentWithoutSurpriseInformationDataStore
                        .saveMonthlyPaymentWithoutSurpriseInformationEntity(tradeAgreementId, entity)
                        .toSingleDefault(entity)
                }
            if (isValidated) {
                return remote
            }
            return Single.defer {
                MonthlyPaymentWithoutSurpriseInformationDataStore
                    .getMonthlyPaymentWithoutSurpriseInformationEntity(tradeAgreementId)
                    .firstElement()
                    .switchIfEmpty(remote)
            }
        }
    }
}
