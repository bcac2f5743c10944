package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.payment

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.dashboard.PaymentSchedulesEntityState
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetMonthlyPaymentWithoutSurpriseUseCase
import com.zalvonex.edfetmoi.domain.usecase.dashboard.payment.GetPaymentScheduleEntityStateUseCase
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The agreement's payment schedule with its "monthly payment without surprise" follow-up, as the
 * dashboard's payment bloc reads them: the follow-up is kept for the agreement (asked of the
 * service when none is kept yet), then read back with the schedule.
 */
class GetPaymentWithoutSurpriseDBUseCase : KoinComponent {

    private val getPaymentScheduleEntityStateUseCase: GetPaymentScheduleEntityStateUseCase by inject()

    fun execute(tradeAgreement: TradeAgreement): Single<PaymentSchedulesEntityState> {
        val entity = tradeAgreement.tradeAgreementEntity
            ?: return Single.error(IllegalStateException("tradeAgreementEntity is null"))
        return GetMonthlyPaymentWithoutSurpriseUseCase.getMonthlyPaymentWithoutSurprise(entity.bp.id, entity.id, false)
            .flatMap { getPaymentScheduleEntityStateUseCase.execute(tradeAgreement, true) }
    }
}
