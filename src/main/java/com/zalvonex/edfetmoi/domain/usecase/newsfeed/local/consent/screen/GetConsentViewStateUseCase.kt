/*
 * Builds the consent screen state for one energy. The implementation runs the repository's
 * consent-text stream and GetConsentUseCase's consents for the agreement side by side, then passes
 * both to TransformConsentListToViewState. It also passes the formatted address and every screen
 * flag unchanged. Nothing here reads the flags.
 */
package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen

import com.zalvonex.edfdata.repository.consent.ConsentsListRepository
import com.zalvonex.edfdata.repository.tradeagreement.model.AddressEntity
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.TransformConsentListToViewState
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The consent screen of an energy for a trade agreement ([TransformConsentListToViewState]), from
 * the CMS consent texts, the agreement's known consents and its supply address (one line: number
 * and street, complement, postcode and city).
 */
interface GetConsentViewStateUseCase {

    /**
     * isZenFlex defaults to false. The three other flags have no default and must be given by each
     * caller.
     */
    fun execute(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        energy: Transco01,
        isDetails: Boolean,
        needShowWarning: Boolean,
        isValidationRequired: Boolean,
        isZenFlex: Boolean = false,
    ): Single<ConsentViewState>

    /**
     * Lets callers write useCase(...) instead of useCase.execute(...). Both take the same
     * arguments and give the same result.
     */
    operator fun invoke(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        energy: Transco01,
        isDetails: Boolean,
        needShowWarning: Boolean,
        isValidationRequired: Boolean,
        isZenFlex: Boolean = false,
    ): Single<ConsentViewState> =
        execute(tradeAgreementEntity, address, energy, isDetails, needShowWarning, isValidationRequired, isZenFlex)
}

class GetConsentViewStateUseCaseImpl(
    private val consentsListRepository: ConsentsListRepository,
) : GetConsentViewStateUseCase, KoinComponent {

    /**
     * Both collaborators are lazy Koin injections. They must be registered before the first
     * execute call, not before construction.
     */
    private val transformConsentListToViewState: TransformConsentListToViewState by inject()
    private val getConsentUseCase: GetConsentUseCase by inject()

    /**
     * Single.zip waits for both sources. If either fails, or the repository stream completes
     * without emitting (firstOrError then signals NoSuchElementException), the result fails and
     * the transformer is never called.
     */
    override fun execute(
        tradeAgreementEntity: TradeAgreementEntity,
        address: AddressEntity?,
        energy: Transco01,
        isDetails: Boolean,
        needShowWarning: Boolean,
        isValidationRequired: Boolean,
        isZenFlex: Boolean,
    ): Single<ConsentViewState> =
        Single.zip(
            consentsListRepository.getConsentsList().firstOrError(),
            getConsentUseCase.execute(tradeAgreementEntity),
        ) { consentTexts, consents ->
            transformConsentListToViewState.execute(
                consentTexts, consents, energy, addressLine(address), isDetails, needShowWarning, isValidationRequired, isZenFlex
            )
        }

    /**
     * A null address gives an empty string. Blank parts drop out at each level: with no complement
     * the result reads "number street, zip city", so no empty ", ," segment appears.
     */
    private fun addressLine(address: AddressEntity?): String {
        if (address == null) return ""
        // A null or blank street number is left out, leaving just the street name.
        val street = listOfNotNull(address.streetNumber?.ifBlank { null }, address.streetName.ifBlank { null }).joinToString(" ")
        val town = listOf(address.zipCode, address.city).filter { it.isNotBlank() }.joinToString(" ")
        // A null complement becomes empty and is then filtered out like any blank group.
        return listOf(street, address.complement.orEmpty(), town).filter { it.isNotBlank() }.joinToString(", ")
    }
}
