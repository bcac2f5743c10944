/*
 * Holds the LiveData that the personal-data profile screen observes, and runs the Rx chains that
 * load consent and partner data and push consent-preference changes. Use cases come from the
 * global Koin context, most of them lazily on first read. Each chain starts on an io thread and
 * ends in a state placed in one of the LiveData fields. The Function1 handler classes in this
 * package write the same fields with value, so they must be called on the main thread. Chains are
 * passed with a tag to subscribeSingle, subscribeCompletable or track from KtpBaseViewModel.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.personaldata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.bill.local.BillDataStore
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.data.network.edf.callbacks.BillingAddressState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.PartnerServiceState
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallbackState
import com.zalvonex.edfetmoi.domain.data.consent.ConsentType
import com.zalvonex.edfetmoi.domain.data.consent.ConsentValue
import com.zalvonex.edfetmoi.domain.data.consent.ConsentViewState
import com.zalvonex.edfetmoi.domain.data.payment.PaymentInfoEntity
import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileConsentViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePreferencesViewState
import com.zalvonex.edfetmoi.domain.usecase.bills.BuildFormattedAddressUseCase
import com.zalvonex.edfetmoi.domain.usecase.bills.GetPaymentInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.GetConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestMiseAJourMSSUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.common.RequestUpdateConsentUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.GetConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consent.screen.NeedShowConsentWarningUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetNotificationsStatusTagUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetRequestPartnerUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.about.GetProfileAboutCellsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.business.GetProfilePreferencesCellsViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.consent.GetProfileConsentViewStateUseCase
import com.zalvonex.edfetmoi.presentation.feature.profile.personaldata.consent.cell.PreferencesSwitchState
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class ProfilePersonalDataViewModel(application: Application) : KtpBaseViewModel(application), IProfilePersonalDataContract.ViewModel, KoinComponent {

    @JvmField
    val payInfoState: MutableLiveData<SimpleCallbackState> = MutableLiveData()

    @JvmField
    val contactInfoState: MutableLiveData<SimpleCallbackState> = MutableLiveData()

    /**
     * Written by RequestPartnerSuccess and RequestPartnerError after requestPartner switches to
     * the main thread.
     */
    @JvmField
    val partnerState: MutableLiveData<PartnerServiceState> = MutableLiveData()

    @JvmField
    val billingAddressState: MutableLiveData<BillingAddressState> = MutableLiveData()

    /**
     * Resolved on first read through getKoin(), which returns GlobalContext, so Koin must be
     * started before any of these is touched; later reads reuse the cached instance.
     */
    val preferencesCellsViewStateUseCase by lazy { getKoin().get<GetProfilePreferencesCellsViewStateUseCase>() }
    private val selectedTradeAgreementUseCase by lazy { getKoin().get<GetSelectedTradeAgreementEntityUseCase>() }
    val profileConsentViewStateUseCase by lazy { getKoin().get<GetProfileConsentViewStateUseCase>() }
    private val paymentInfoUseCase by lazy { getKoin().get<GetPaymentInfoUseCase>() }
    private val consentViewStateUseCase by lazy { getKoin().get<GetConsentViewStateUseCase>() }
    private val selectedTradeAgreementUseCaseRx by lazy { getKoin().get<GetSelectedTradeAgreementEntityUseCaseRx>() }
    private val consentUseCase by lazy { getKoin().get<GetConsentUseCase>() }

    /**
     * Not resolved here, so a caller must assign these. If requestUpdateConsentUseCase is
     * unassigned, reading it inside the updatePreferencesConsent mapper throws; Rx routes that
     * into doOnError, which posts the Error switch state.
     */
    lateinit var getProfileAboutCellsViewStateUseCase: GetProfileAboutCellsViewStateUseCase
    lateinit var requestUpdateConsentUseCase: RequestUpdateConsentUseCase
    lateinit var buildFormattedAddressUseCase: BuildFormattedAddressUseCase
    lateinit var getNotificationsStatusTagUseCase: GetNotificationsStatusTagUseCase

    val consentViewState = MutableLiveData<ConsentViewState>()
    val profileConsentState = MutableLiveData<ProfileConsentViewState>()
    val profileAboutState = MutableLiveData<ProfileAboutViewState>()
    val profilePreferencesState = MutableLiveData<ProfilePreferencesViewState>()
    /**
     * One switch state per preference row; updatePreferencesConsent chooses among these three by
     * ConsentType ordinal.
     */
    val preferencesBusinessState = MutableLiveData<PreferencesSwitchState>()
    val preferencesSecondaryState = MutableLiveData<PreferencesSwitchState>()
    val preferencesDefaultState = MutableLiveData<PreferencesSwitchState>()

    private val miseAJourMSSUseCase: RequestMiseAJourMSSUseCase by lazy { getKoin().get<RequestMiseAJourMSSUseCase>() }

    /**
     * Posts the consent popup state for an agreement and energy type. A null agreement or
     * agreement entity sets Error synchronously, so that path must be called on the main thread.
     */
    fun buildConsentMainPopup(tradeAgreement: TradeAgreement?, energy: Transco01) {
        val tradeAgreementEntity = tradeAgreement?.tradeAgreementEntity
        if (tradeAgreementEntity != null) {
            // singleOrError fails with NoSuchElementException when the consent source emits
            // nothing and with IllegalArgumentException when it emits more than one item; both end
            // as Error through doOnError.
            val single = consentUseCase.execute(tradeAgreementEntity).toObservable()
                .singleOrError()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // Only the warning flag depends on the loaded consent; the false and true
                    // arguments that follow are fixed for this popup.
                    val needShowWarning = NeedShowConsentWarningUseCase.execute(it)
                    // The last argument reads the currently selected agreement, not the one passed
                    // in. It is true only if one of its contracts has an offer named with the
                    // ELEC_PE_ZENFLEX key, and a null agreement or contract list gives false.
                    consentViewStateUseCase(
                        tradeAgreementEntity,
                        tradeAgreementEntity.address,
                        energy,
                        false,
                        needShowWarning,
                        true,
                        selectedTradeAgreementUseCase()?.contractList?.any { it.offer.name == Transco02.ELEC_PE_ZENFLEX.key }
                            ?: false
                    )
                        .doOnSuccess { consentViewState.postValue(it) }
                }
                .doOnError { consentViewState.postValue(ConsentViewState.Error()) }

            // The state is published by the doOnSuccess and doOnError side effects above, using
            // postValue because they run off the main thread.
            subscribeSingle(single, "GetConsentUseCase")
        } else {
            consentViewState.value = ConsentViewState.Error()
        }
    }

    /**
     * Loads the agreement's business partner (identity, co-holder, phones, address) into
     * partnerState, and keeps it in the bill data store, where the phone form reads it.
     */
    fun requestPartner(tradeAgreement: TradeAgreement) {
        // orEmpty turns a missing agreement id into an empty string, which then becomes the key
        // the partner is saved under.
        val tradeAgreementId = tradeAgreement.tradeAgreementEntity?.id.orEmpty()
        // The partner is saved before the success handler runs: toSingleDefault re-emits the same
        // entity once the save completes, and a failed save goes to RequestPartnerError instead.
        // observeOn the main thread is needed because both handlers set partnerState with value.
        track(
            GetRequestPartnerUseCase().execute(tradeAgreement)
                .flatMap { BillDataStore.savePartner(tradeAgreementId, it).toSingleDefault(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { RequestPartnerSuccess(this)(it) }
                .doOnError { RequestPartnerError(this)(it) },
            "GetVisualiserPartenaireUseCase"
        )
    }

    /**
     * Synchronous read from the bill data store. It returns null when the agreement, its entity or
     * its id is null, and otherwise whatever getPaymentInfoCompat holds for that id.
     */
    fun getPaymentInfo(tradeAgreement: TradeAgreement?): PaymentInfoEntity? {
        val tradeAgreementNumber = tradeAgreement?.tradeAgreementEntity?.id

        return tradeAgreementNumber?.let { BillDataStore.getPaymentInfoCompat(it) }
    }

    /**
     * Sends a consent change for the selected agreement, and reports the outcome on the switch
     * chosen by type. For example, a type with ordinal 5 posts Enabled on preferencesBusinessState
     * once both calls succeed. This holds whether isAllowed is true or false, since the posted
     * state does not depend on it.
     */
    fun updatePreferencesConsent(isAllowed: Boolean, type: ConsentType) {
        val completable = selectedTradeAgreementUseCaseRx.execute().subscribeOn(Schedulers.io()).flatMapCompletable { contract ->
            val email = contract.bp.mail
            // Without an email on the business partner, neither update is sent, and the chain
            // fails with an Exception that posts Error to the switch.
            if (email != null) {
                val updateEmail = requestUpdateConsentUseCase(
                    contract.bp.id,
                    contract.id,
                    email,
                    mapOf(type to if (isAllowed) ConsentValue.YES else ConsentValue.NO)
                )
                // The MSS call receives OUI or NON, and a flag that is true only for ALRT_MSS.
                val updateMSS = miseAJourMSSUseCase.execute(
                    contract.bp.id,
                    contract.id,
                    if (isAllowed) "OUI" else "NON",
                    type == ConsentType.ALRT_MSS
                )
                // andThen subscribes to the MSS update only after the email update completes. If
                // the email update fails, the MSS request is never sent.
                updateEmail.andThen(updateMSS)
            } else {
                Completable.error(Exception("Email is null"))
            }
        }
            .doOnComplete {
                // Posted: the chain ends on an io thread. Routing uses enum position: ordinal 5 goes to the business switch, 6 to the
                // secondary one, and anything else to the default. Reordering ConsentType changes
                // which switch updates.
                when (type.ordinal) {
                    5 -> preferencesBusinessState
                    6 -> preferencesSecondaryState
                    else -> preferencesDefaultState
                }.postValue(PreferencesSwitchState.Enabled.INSTANCE)
            }
            .doOnError {
                // Uses the same ordinal routing as the completion branch, so a failure marks the
                // switch a success would have marked; the two when blocks must change together.
                when (type.ordinal) {
                    5 -> preferencesBusinessState
                    6 -> preferencesSecondaryState
                    else -> preferencesDefaultState
                }.postValue(PreferencesSwitchState.Error.INSTANCE)
            }
        // Errors are already turned into switch states by doOnError before the chain reaches the
        // base-class subscriber.
        subscribeCompletable(completable, "RequestUpdateConsentUseCase")
    }

    /**
     * Points KoinComponent lookups at the global context, which every lazy use case above resolves
     * through.
     */
    override fun getKoin() = GlobalContext.get()
}
