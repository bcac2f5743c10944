package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.EnergyConsentType
import io.reactivex.Maybe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * The date the news feed of a trade agreement was consented to, for the energies it follows: the
 * Linky daily acceptance for electricity, the Gazpar daily one for gas, the later of the two for
 * both. Empty when that consent has no acceptance date.
 */
interface GetConsentDateByNewsFeedTypeUseCase {
    fun execute(tradeAgreement: TradeAgreementEntity, consents: List<ConsentEntity>): Maybe<Date>
}

class GetConsentDateByNewsFeedTypeUseCaseImpl : GetConsentDateByNewsFeedTypeUseCase, KoinComponent {

    private val getEnergyConsentTypeUseCase: GetEnergyConsentTypeUseCase by inject()

    override fun execute(tradeAgreement: TradeAgreementEntity, consents: List<ConsentEntity>): Maybe<Date> =
        getEnergyConsentTypeUseCase.execute(tradeAgreement).flatMapMaybe { energyConsentType ->
            val linkyDate = acceptanceDate(consents, ConsentType.LINKY_DAILY)
            val gazparDate = acceptanceDate(consents, ConsentType.GAZPAR_DAILY)
            val date = when (energyConsentType) {
                EnergyConsentType.ELEC -> linkyDate
                EnergyConsentType.GAS -> gazparDate
                else -> listOfNotNull(linkyDate, gazparDate).maxOrNull()
            }
            if (date != null) Maybe.just(date) else Maybe.empty()
        }

    private fun acceptanceDate(consents: List<ConsentEntity>, type: ConsentType): Date? =
        consents.firstOrNull { it.type == type }?.lastAcceptanceConsentDate?.toDate()
}
