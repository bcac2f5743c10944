/*
 * Turns a list of consents into a screen state. It asks the view model's view-state use case for
 * the state. Then, as a success side effect, it works out which consent option the stored consents
 * amount to, records that on the view model and posts the state. The emitted state itself is
 * passed through unchanged. Because it implements Function1, it can be passed anywhere a function
 * from a consent list to a Single of state is expected.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.domain.data.consent.ConsentEntity
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.NeedShowConsentWarningUseCase
import io.reactivex.Single

@Suppress("CheckResult")
internal class ConsentViewStateMapper(
    private val agreement: TradeAgreement,
    private val model: EditConsentViewModel,
    private val entity: TradeAgreementEntity,
    private val transco: Transco01
) : Function1<List<ConsentEntity>, Single<ConsentViewState>> {
    override fun invoke(consents: List<ConsentEntity>): Single<ConsentViewState> {
        // Computed from the incoming consents before the use case is called, so the warning flag
        // reflects the stored values rather than the user's new choice.
        val needShowWarning = NeedShowConsentWarningUseCase.execute(consents)
        // The boolean after transco is true only when the screen was opened from the news feed; a
        // null source counts as false.
        return model.consentViewStateUseCase.execute(
            entity,
            agreement.tradeAgreementEntity?.address,
            transco,
            model.source == AbstractEditConsentFragment.EditConsentSource.EDIT_CONSENT_SOURCE_NEWS_FEED,
            needShowWarning,
            model.validationRequired,
            model.hasZenflexContract()
        )
        .doOnSuccess { state ->
            val selectedConsentType = when (transco) {
                // Both Linky entries YES gives LOAD_CURVE and daily YES alone gives DAILY. Both NO
                // gives DENY, e.g. daily NO with load curve NO.
                Transco01.ELECTRICITE -> {
                    val linkyDailyConsent = consents.firstOrNull { it.type == ConsentType.LINKY_DAILY }
                    val linkyLoadCurveConsent = consents.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE }
                    if (linkyDailyConsent?.value == ConsentValue.YES && linkyLoadCurveConsent?.value == ConsentValue.YES) {
                        ConsentType.LINKY_LOAD_CURVE
                    } else if (linkyDailyConsent?.value == ConsentValue.YES) {
                        ConsentType.LINKY_DAILY
                    } else if (linkyDailyConsent?.value == ConsentValue.NO && linkyLoadCurveConsent?.value == ConsentValue.NO) {
                        // Daily NO with load curve YES, or a missing daily entry with no YES
                        // anywhere, falls through to NONE.
                        ConsentType.DENY
                    } else {
                        ConsentType.NONE
                    }
                }
                Transco01.GAZ -> {
                    // A missing GAZPAR_DAILY entry yields a null value and therefore NONE.
                    when (consents.firstOrNull { it.type == ConsentType.GAZPAR_DAILY }?.value) {
                        ConsentValue.YES -> ConsentType.GAZPAR_DAILY
                        ConsentValue.NO -> ConsentType.DENY
                        else -> ConsentType.NONE
                    }
                }
            }
            // Only a StandardContent state pre-selects the option in the selection LiveData,
            // whereas consentType below is assigned for every state.
            if (state is ConsentViewState.StandardContent) {
                model.setSelectedConsentType(selectedConsentType)
            }
            // This is where the lateinit consentType first gets a value; reading it before the
            // first successful mapping throws.
            model.consentType = selectedConsentType
            model.viewState.postValue(state)
        }
    }
}
