package com.zalvonex.edfetmoi.domain.usecase.interstitial

import com.zalvonex.edfdata.repository.interstitial.InterstitialRepository
import com.zalvonex.edfdata.repository.interstitial.model.BusinessOperationEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import io.reactivex.Single
import javax.inject.Inject

/**
 * The campaign pages (business operations) the main shell may show on arrival.
 */
class GetBusinessOperationsUseCase @Inject constructor() {

    @Inject
    lateinit var interstitialRepository: InterstitialRepository

    fun execute(): Single<List<BusinessOperationEntity>> = interstitialRepository.getBusinessOperations()

    /** The campaigns are the same for every trade agreement of the user. */
    fun execute(tradeAgreementEntity: TradeAgreementEntity): Single<List<BusinessOperationEntity>> = execute()
}
