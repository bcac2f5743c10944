/*
 * Holds the state of the consent editing screen. It exposes a LiveData of ConsentViewState that is
 * filled by ConsentViewStateMapper, ConsentErrorHandler and sendConsent. The user's choice lives
 * in a private selection LiveData that setSelectedConsentType writes. sendConsent reads that
 * choice and builds the consent map sent to the update use case. It then reloads the consents,
 * posts a Validate state and resets home page preferences. Several collaborators are lateinit or
 * public fields that must be set from outside before sendConsent runs, while the three `by
 * inject()` use cases are resolved lazily from the global Koin container.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.domain.data.consent.ConsentPopupInformations
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.ResetHomePagePrefIfNeededUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetValidateConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentChoicePageTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentConfirmationPopupTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentContractTypeTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentDenyPopupPageTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentFunnelNameTag
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.tag.GetConsentSelectedOptionTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase
import io.reactivex.schedulers.Schedulers
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class EditConsentViewModel(app: Application) :
    KtpBaseViewModel(app),
    IEditConsentContract.ViewModel,
    KoinComponent {

    /**
     * Single output channel for the screen; every state is delivered with postValue, so it can be
     * fed from background threads.
     */
    @JvmField val viewState = MutableLiveData<ConsentViewState>()
    @JvmField val consentTag = ""
    /**
     * lateinit, so reading it before assignment throws.
     */
    lateinit var energy: Transco01
    lateinit var consentType: ConsentType
    @JvmField var consentLabel: String? = null

    lateinit var getConsentChoicePageTagUseCase: GetConsentChoicePageTagUseCase
    lateinit var getConsentConfirmationPopupTagUseCase: GetConsentConfirmationPopupTagUseCase
    lateinit var getConsentContractTypeTagUseCase: GetConsentContractTypeTagUseCase
    lateinit var getConsentDenyPopupPageTagUseCase: GetConsentDenyPopupPageTagUseCase
    lateinit var getConsentSelectedOptionTagUseCase: GetConsentSelectedOptionTagUseCase
    lateinit var getValidateConsentViewStateUseCase: GetValidateConsentViewStateUseCase
    lateinit var requestUpdateConsentUseCase: RequestUpdateConsentUseCase
    /**
     * Compared with the news feed source when the view state is requested; a null value means
     * another entry point.
     */
    @JvmField var source: AbstractEditConsentFragment.EditConsentSource? = null
    /**
     * When false, sendConsent posts Validate with null button text and a null chosen flag.
     */
    @JvmField var validationRequired: Boolean = false

    /**
     * Private backing for the user's selection; read synchronously by sendConsent and
     * getSelectedConsentType.
     */
    private val selectedConsentType = MutableLiveData<ConsentType>()

    /**
     * Koin `inject()` delegates are lazy, so each use case is resolved on first access through
     * getKoin below.
     */
    private val selectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCase by inject()
    val consentViewStateUseCase: GetConsentViewStateUseCase by inject()
    private val getConsentUseCase: GetConsentUseCase by inject()

    /**
     * Builds the consent map from the current selection and energy, sends it, then reloads the
     * consents to decide which Validate state to post.
     */
    fun sendConsent(updatedTradeAgreement: TradeAgreement?, validatePopup: ConsentPopupInformations, energy: Transco01) {
        // A null agreement returns silently, posting no state.
        if (updatedTradeAgreement == null) return
        val selectedTradeAgreementEntity = updatedTradeAgreement.tradeAgreementEntity
        val consentId = selectedTradeAgreementEntity?.bp?.id
        val consentMail = selectedTradeAgreementEntity?.bp?.mail
        val contractId = selectedTradeAgreementEntity?.id
        // Because setSelectedConsentType uses postValue, a selection posted but not yet handled on
        // the main thread is not visible here and may trigger this exception.
        val consentType : ConsentType = selectedConsentType.value
            ?: throw FunctionalException("Empty selected consent type")
        // For electricity it ends with two entries, LINKY_DAILY and LINKY_LOAD_CURVE; for gas it
        // ends with one entry, GAZPAR_DAILY.
        val mapTypeValue : MutableMap<ConsentType, ConsentValue> = mutableMapOf()

        // either LINKY_LOAD_CURVE || GAZPAR_DAILY
        val targetConsentType : ConsentType
        val targetConsentValue : ConsentValue
        when (energy) {
            Transco01.ELECTRICITE -> {
                when (consentType) {
                    ConsentType.LINKY_DAILY -> {
                        // LINKY_DAILY: yes, LINKY_LOAD_CURVE: no
                        mapTypeValue[ConsentType.LINKY_DAILY] = ConsentValue.YES
                        targetConsentType = ConsentType.LINKY_LOAD_CURVE
                        targetConsentValue = ConsentValue.NO
                    }
                    // Example: selecting LINKY_LOAD_CURVE sends {LINKY_DAILY: YES,
                    // LINKY_LOAD_CURVE: YES}; DENY or NONE reach the else branch and send NO for
                    // both.
                    ConsentType.LINKY_LOAD_CURVE -> {
                        // LINKY_DAILY: yes, LINKY_LOAD_CURVE: yes
                        mapTypeValue[ConsentType.LINKY_DAILY] = ConsentValue.YES
                        targetConsentType = ConsentType.LINKY_LOAD_CURVE
                        targetConsentValue = ConsentValue.YES
                    }
                    else -> {
                        // LINKY_DAILY: no, LINKY_LOAD_CURVE: no
                        mapTypeValue[ConsentType.LINKY_DAILY] = ConsentValue.NO
                        targetConsentType = ConsentType.LINKY_LOAD_CURVE
                        targetConsentValue = ConsentValue.NO
                    }
                }
            }
            else -> {
                // Any non-electricity energy always targets GAZPAR_DAILY; only the value below
                // depends on the selection.
                targetConsentType = when (consentType) {
                    ConsentType.GAZPAR_DAILY -> {
                        ConsentType.GAZPAR_DAILY
                    }
                    else -> {
                        ConsentType.GAZPAR_DAILY
                    }
                }
                // GAZPAR_DAILY maps to YES and every other selection, including DENY and NONE,
                // maps to NO.
                targetConsentValue = when (consentType) {
                    ConsentType.GAZPAR_DAILY -> {
                        ConsentValue.YES
                    }
                    else -> {
                        ConsentValue.NO
                    }
                }
            }
        }
        // Adds the second Linky entry for electricity, or the only entry for gas.
        mapTypeValue[targetConsentType] = targetConsentValue

        // If the account id, contract id or mail is missing, no request is made and no state is
        // posted.
        if (consentId != null && contractId != null && consentMail != null) {
            // The update runs on the io scheduler, and the consent reload only starts once it
            // completes. The doOnError sits after flatMapCompletable, so a failure in the update,
            // the reload or the preference reset all post Error.
            track(requestUpdateConsentUseCase.execute(consentId, contractId, consentMail, mapTypeValue)
                .subscribeOn(Schedulers.io())
                .andThen(getConsentUseCase.execute(updatedTradeAgreement.tradeAgreementEntity))
                .doOnSuccess { response ->
                    val result =
                        if (validationRequired) {
                            // Must have been assigned before a validation-required send, since it
                            // is lateinit.
                            val validateConsentViewStateUseCase = getValidateConsentViewStateUseCase
                            // After a gas consent, the code checks whether an electricity consent
                            // is already chosen; a chosen load curve or daily entry ends the flow
                            // with no button text.
                            if (energy == Transco01.GAZ){
                                val isElectricityConsentChosenUseCase = validateConsentViewStateUseCase.isElectricityConsentChosenUseCase
                                val linkyDailyConsent = response.firstOrNull { it.type == ConsentType.LINKY_DAILY }
                                val linkyLoadCurveConsent = response.firstOrNull { it.type == ConsentType.LINKY_LOAD_CURVE }
                                // The load curve entry is checked first; either entry counting as
                                // chosen is enough.
                                if (isElectricityConsentChosenUseCase.isConsentChosenUseCase.execute(linkyLoadCurveConsent) ||
                                    isElectricityConsentChosenUseCase.isConsentChosenUseCase.execute(linkyDailyConsent)){
                                    ConsentViewState.Validate(validatePopup, null, true)
                                } else
                                {
                                    // fails if the button text use case was not injected
                                    validateConsentViewStateUseCase.getTextValidateButtonUseCase
                                    // In this branch energy is GAZ, so the button text is the
                                    // continue-to-electricity string.
                                    ConsentViewState.Validate(validatePopup,
                                        if (energy == Transco01.ELECTRICITE)
                                            R.string.consent_bi_energy_continue_gas_button_title
                                        else
                                            R.string.consent_bi_energy_continue_elec_button_title, false)
                                }
                            }
                            else
                            {
                                // After an electricity consent, the reloaded GAZPAR_DAILY entry
                                // decides whether a gas step remains.
                                val isGasConsentChosenUseCase = validateConsentViewStateUseCase.isGasConsentChosenUseCase
                                val consent = response.find { it.type == ConsentType.GAZPAR_DAILY }
                                if (isGasConsentChosenUseCase.isConsentChosenUseCase.execute(consent))
                                {
                                    ConsentViewState.Validate(validatePopup, null, true)
                                }
                                else
                                {
                                    // fails if the button text use case was not injected
                                    validateConsentViewStateUseCase.getTextValidateButtonUseCase
                                    // Here energy is not GAZ. When it is ELECTRICITE, the button
                                    // text is the continue-to-gas string.
                                    ConsentViewState.Validate(validatePopup,
                                        if (energy == Transco01.ELECTRICITE)
                                            R.string.consent_bi_energy_continue_gas_button_title
                                        else
                                            R.string.consent_bi_energy_continue_elec_button_title, false)
                                }
                            }
                        }
                        else
                        {
                            ConsentViewState.Validate(validatePopup,null, null)
                        }

                    // Posted before the preference reset runs, so the screen updates even if the
                    // reset later fails and Error follows.
                    viewState.postValue(result)
                }
                .flatMapCompletable {
                    // Uses the agreement passed in, not the reloaded consents.
                    ResetHomePagePrefIfNeededUseCase().execute(
                        updatedTradeAgreement
                    )
                }
                .doOnError {
                    viewState.postValue(ConsentViewState.Error())
                }, "RequestUpdateConsolineUseCase")
        }
    }

    /**
     * The current-value check avoids re-posting an identical type, but it cannot see a post that
     * is still pending.
     */
    fun setSelectedConsentType(type: ConsentType) {
        if (this.selectedConsentType.value != type) {
            this.selectedConsentType.postValue(type)
        }
    }

    /**
     * Falls back to NONE when nothing has been selected yet.
     */
    fun getSelectedConsentType(): ConsentType {
        return selectedConsentType.value ?: ConsentType.NONE
    }

    // Funnel

    fun hasZenflexContract(): Boolean =
        selectedTradeAgreementUseCase.execute()?.contractList?.any {
            // True when any contract's offer name matches the ZENFLEX key; a null agreement or
            // contract list gives false.
            it.offer.name == Transco02.ELEC_PE_ZENFLEX.key
        } ?: false

    fun getConsentFunnelName(transco: Transco01): String {
        GetConsentFunnelNameTag()
        // The when is exhaustive over both Transco01 values, so adding an energy breaks
        // compilation here until a name is added.
        return when (transco) {
            Transco01.ELECTRICITE -> "consentement_linky"
            Transco01.GAZ -> "consentement_gazpar"
        }
    }

    /**
     * Points KoinComponent at the globally started container, which the lazy `inject()` delegates
     * above resolve from.
     */
    override fun getKoin(): Koin = GlobalContext.get()
}
