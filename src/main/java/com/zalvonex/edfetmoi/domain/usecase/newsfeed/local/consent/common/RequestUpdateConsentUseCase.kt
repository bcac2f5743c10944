package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common

import com.zalvonex.edfdata.repository.consent.local.ConsentDataStore
import com.zalvonex.edfdata.repository.consent.remote.PostModifierConsentementsRequest
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import io.reactivex.Completable
import org.joda.time.DateTime

/**
 * Records the customer's new choice for some consents of a trade agreement: each given type takes
 * the given value (a [ConsentValue], a Boolean, or the value's text such as "OUI"), sent to the
 * consents service ([PostModifierConsentementsRequest]); once it took them, an acceptance dates it
 * as accepted now, a refusal as revoked now, in the kept consents of the agreement (updated in
 * place; a type it did not know yet is added). Fails when the business partner, the agreement or
 * the mail is blank, a value cannot be read, or the service refuses.
 */
class RequestUpdateConsentUseCase {

    lateinit var getPdlAndPceContractNumberUseCase: com.zalvonex.edfetmoi.domain.usecase.common.GetPdlAndPceContractNumberUseCase

    fun execute(
        businessPartnerId: String,
        tradeAgreementId: String,
        mail: String,
        consents: Map<ConsentType, Any>,
    ): Completable = Completable.defer {
        require(businessPartnerId.isNotBlank() && tradeAgreementId.isNotBlank() && mail.isNotBlank()) {
            "Missing business partner, trade agreement or mail"
        }
        val newValues = consents.mapValues { (type, value) ->
            toConsentValue(value) ?: throw IllegalArgumentException("Unknown value $value for $type")
        }
        PostModifierConsentementsRequest(
            businessPartnerId, tradeAgreementId, mail,
            newValues.entries.associate { (type, value) -> type.key to value.value }
        ).execute().andThen(Completable.fromAction { keep(tradeAgreementId, newValues) })
    }

    private fun keep(tradeAgreementId: String, newValues: Map<ConsentType, ConsentValue>) {
        val now = DateTime.now()
        val knownConsents = ConsentDataStore.getConsents(tradeAgreementId)
        val updatedConsents = knownConsents.map { consent ->
            newValues[consent.type]?.let { value -> updated(consent.type, value, consent, now) } ?: consent
        } + newValues.filterKeys { type -> knownConsents.none { it.type == type } }
            .map { (type, value) -> updated(type, value, null, now) }
        ConsentDataStore.saveConsent(tradeAgreementId, updatedConsents)
    }

    operator fun invoke(
        businessPartnerId: String,
        tradeAgreementId: String,
        mail: String,
        consents: Map<ConsentType, Any>,
    ): Completable = execute(businessPartnerId, tradeAgreementId, mail, consents)

    private fun updated(type: ConsentType, value: ConsentValue, known: ConsentEntity?, now: DateTime) =
        ConsentEntity(
            value = value,
            isEligible = known?.isEligible,
            type = type,
            updateDate = now,
            lastAcceptanceConsentDate = if (value == ConsentValue.YES) now else known?.lastAcceptanceConsentDate,
            lastTerminationConsentDate = if (value == ConsentValue.NO) now else known?.lastTerminationConsentDate,
        )

    private fun toConsentValue(value: Any): ConsentValue? = when (value) {
        is ConsentValue -> value
        is Boolean -> if (value) ConsentValue.YES else ConsentValue.NO
        is String -> ConsentValue.findByValue(value) ?: ConsentValue.values().firstOrNull { it.name == value }
        else -> null
    }
}
