package com.zalvonex.edfdata.repository.consent.usecase

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import io.reactivex.Completable

/**
 * Writes new consent values into the cached consents of a trade agreement (after the server took
 * them), so the screens read them without asking the server again. Consents not named in the map
 * keep their value.
 */
class UpdateConsentDataInCacheRxUseCase {

    fun execute(tradeAgreementId: String, newValues: Map<ConsentType, ConsentValue>): Completable =
        Completable.fromAction {
            val consents = ConsentDataStore.getConsents(tradeAgreementId)
            consents.forEach { consent ->
                newValues[consent.type]?.let { consent.value = it }
            }
            ConsentDataStore.saveConsent(tradeAgreementId, consents)
        }
}
