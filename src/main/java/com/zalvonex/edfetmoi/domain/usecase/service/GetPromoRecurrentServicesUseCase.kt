package com.zalvonex.edfetmoi.domain.usecase.service

import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.Single

/**
 * The recurrent promoting services of a trade agreement (the services the customer subscribed
 * to), as the session holds them; none when they are not known.
 */
class GetPromoRecurrentServicesUseCase {

    fun execute(tradeAgreement: TradeAgreement): Single<List<Service>> =
        Single.fromCallable { tradeAgreement.recurrentPromotingServices.orEmpty().toList() }

    fun getServices(tradeAgreement: TradeAgreement): Single<List<Service>> = execute(tradeAgreement)
}
