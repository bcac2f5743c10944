package com.zalvonex.edfetmoi.domain.usecase.conso.euro

import com.zalvonex.edfdata.repository.configuration.repository.EnablerConfigurationRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.conso.BillProjectionState
import com.zalvonex.edfetmoi.domain.usecase.bills.GetBillProjectionUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Single

/**
 * The bill projection of the consumption screens: the month's projected electricity bill, or
 * NoBillProjection when no day of the month has a cost yet. The DI factory sets both
 * collaborators.
 */
open class GetConsoBillProjectionUseCase {

    lateinit var billProjectionUseCase: GetBillProjectionUseCase
    lateinit var enablerConfigurationRepository: EnablerConfigurationRepository

    fun execute(tradeAgreement: TradeAgreementEntity): Single<BillProjectionState> =
        billProjectionUseCase.execute(tradeAgreement)
            .map<BillProjectionState> { BillProjectionState.HasBillProjection(it) }
            .toSingle(BillProjectionState.NoBillProjection)

    /**
     * For the selected trade agreement.
     */
    operator fun invoke(): Single<BillProjectionState> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute().flatMap { execute(it) }
}
