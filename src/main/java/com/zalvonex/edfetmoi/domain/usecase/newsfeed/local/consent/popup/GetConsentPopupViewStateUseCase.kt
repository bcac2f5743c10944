package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The main consent popup for a trade agreement, opened from the given place: from the consents
 * of the agreement, its consent situation ([GetConsentStateUseCase]), the request it allows
 * ([GetConsentEnergyStateUseCase]) and the popup for it ([BuildConsentMainPopupForEnergyUseCase]).
 * From the profile, where the consents are edited directly, no popup. Any failure gives the error
 * state.
 */
interface GetConsentPopupViewStateUseCase {
    fun execute(
        agreement: TradeAgreement?,
        editConsentSource: AbstractEditConsentFragment.EditConsentSource,
    ): Single<ConsentMainPopupViewState>
}

class GetConsentPopupViewStateUseCaseImpl(
    private val getConsentUseCase: GetConsentUseCase,
    private val getConsentStateUseCase: GetConsentStateUseCase,
    private val buildConsentMainPopupForEnergyUseCase: BuildConsentMainPopupForEnergyUseCase,
) : GetConsentPopupViewStateUseCase, KoinComponent {

    private val getConsentEnergyStateUseCase: GetConsentEnergyStateUseCase by inject()

    override fun execute(
        agreement: TradeAgreement?,
        editConsentSource: AbstractEditConsentFragment.EditConsentSource,
    ): Single<ConsentMainPopupViewState> {
        if (editConsentSource == AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_PROFILE) {
            return Single.just(ConsentMainPopupViewState.NoPopup)
        }
        val tradeAgreementEntity = agreement?.tradeAgreementEntity
            ?: return Single.just(ConsentMainPopupViewState.Error())
        return getConsentUseCase.execute(tradeAgreementEntity)
            .map { consents -> getConsentEnergyStateUseCase.getEnergyState(getConsentStateUseCase.execute(consents)) }
            .flatMap { energyConsentState -> buildConsentMainPopupForEnergyUseCase.buildPopup(agreement, energyConsentState) }
            .onErrorReturn { ConsentMainPopupViewState.Error() }
    }
}
