package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.popup

import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.consent.ConsentMainPopupViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.presentation.feature.consent.AbstractEditConsentFragment
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The main consent popup for a trade agreement, opened from the given place: from the consents
 * of the agreement, its consent situation ([GetConsentStateUseCase]), the request it allows
 * ([GetConsentEnergyStateUseCase]) and the popup for it ([BuildConsentMainPopupForEnergyUseCase]).
 * A failure gives the error state, except for the source at position 3 of the enum, for which it
 * gives no popup (as the first commit's error handler of this use case does).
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
    getConsentEnergyStateUseCase: GetConsentEnergyStateUseCase? = null,
) : GetConsentPopupViewStateUseCase, KoinComponent {

    // Taken from Koin when the caller does not pass it (the start-up module passes three).
    private val getConsentEnergyStateUseCase: GetConsentEnergyStateUseCase =
        getConsentEnergyStateUseCase ?: get()

    override fun execute(
        agreement: TradeAgreement?,
        editConsentSource: AbstractEditConsentFragment.EditConsentSource,
    ): Single<ConsentMainPopupViewState> {
        val tradeAgreementEntity = agreement?.tradeAgreementEntity
            ?: return Single.just(errorState(editConsentSource))
        return getConsentUseCase.execute(tradeAgreementEntity)
            .map { consents -> getConsentEnergyStateUseCase.getEnergyState(getConsentStateUseCase.execute(consents)) }
            .flatMap { energyConsentState -> buildConsentMainPopupForEnergyUseCase.buildPopup(agreement, energyConsentState) }
            .onErrorReturn { errorState(editConsentSource) }
    }

    private fun errorState(editConsentSource: AbstractEditConsentFragment.EditConsentSource): ConsentMainPopupViewState =
        if (editConsentSource.ordinal == 3) ConsentMainPopupViewState.NoPopup else ConsentMainPopupViewState.Error()
}
