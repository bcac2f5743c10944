/*
 * Backs the cookie-consent editing screen: on creation it loads the consent items on an IO thread
 * and publishes Loading, then Data or Error, through viewState. The screen keeps its edits in
 * configurations through updateCookieItems and updateEditedConsent, and reports single edits to
 * notifyConsentEdited. saveConsents turns the checked states into a category-keyed map of "1" or
 * "0" and stores it, while acceptAllConsents builds an all-accepted map from the consent
 * configuration. Both end by posting consentSaved and a ConsentSaved state, after which
 * onConsentSaved sets shouldInitSdks. Use cases are resolved lazily from the global Koin
 * container.
 */
package com.zalvonex.edfetmoi.presentation.feature.cookies

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.abtest.BridaDorUtils
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsConfiguration
import com.zalvonex.edfetmoi.domain.data.cmp.CookiesConsentsViewState
import com.zalvonex.edfetmoi.domain.usecase.batch.ShouldInitTrackingUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesAcceptedOrRefusedHashMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.BuildCookiesConsentsMapUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookieItemsUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetCookiesConsentsConfigurationUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.GetIsRejectAllButtonActivatedCMPUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.HasCookieConsentAcceptedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.IsPersonalizedCookieCheckedUseCase
import com.zalvonex.edfetmoi.domain.usecase.cmp.UpdateCookiesConsentsUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetEncodedIdEcUseCase
import com.zalvonex.edfetmoi.domain.usecase.firebase.ActivateIfNeededFirebaseUseCase
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.CookieConsent
import com.zalvonex.edfetmoi.presentation.feature.cookies.adapter.ICookieItem
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zentatix.lib.consent.TCConsent

import io.reactivex.schedulers.Schedulers

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class EditCookiesConsentViewModel(app: Application) : KtpBaseViewModel(app),
    IEditCookiesConsentContract.ViewModel, KoinComponent {

    /**
     * Each use case is resolved from Koin on the first read of .value, and SYNCHRONIZED keeps
     * threads from resolving it twice; getCookieItemsUseCaseLazy is first read in init, the others
     * only when their actions run.
     */
    val cookiesConsentsConfigurationUseCaseLazy: Lazy<GetCookiesConsentsConfigurationUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<GetCookiesConsentsConfigurationUseCase>() }
    val activateIfNeededFirebaseUseCaseLazy: Lazy<ActivateIfNeededFirebaseUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ActivateIfNeededFirebaseUseCase>() }
    val shouldInitTrackingUseCaseLazy: Lazy<ShouldInitTrackingUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ShouldInitTrackingUseCase>() }
    val buildCookiesAcceptedOrRefusedHashMapUseCaseLazy: Lazy<BuildCookiesAcceptedOrRefusedHashMapUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<BuildCookiesAcceptedOrRefusedHashMapUseCase>() }
    private val getCookieItemsUseCaseLazy: Lazy<GetCookieItemsUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<GetCookieItemsUseCase>() }
    val updateCookiesConsentsUseCaseLazy: Lazy<UpdateCookiesConsentsUseCase> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UpdateCookiesConsentsUseCase>() }

    override val viewState: MutableLiveData<CookiesConsentsViewState> = MutableLiveData<CookiesConsentsViewState>()
    lateinit var buildCookiesConsentsMapUseCase : BuildCookiesConsentsMapUseCase
    lateinit var hasCookieConsentAcceptedUseCase: HasCookieConsentAcceptedUseCase
    lateinit var bridaDorUtils: BridaDorUtils
    lateinit var getEncodedIdEcUseCase: GetEncodedIdEcUseCase
    lateinit var isPersonalizedCookieCheckedUseCase: IsPersonalizedCookieCheckedUseCase

    lateinit var getIsRejectAllButtonActivatedCMPUseCase: GetIsRejectAllButtonActivatedCMPUseCase


    /**
     * Starts empty and is replaced as a whole list by updateCookieItems or updateEditedConsent,
     * never changed in place.
     */
    var configurations: List<ICookieItem> = ArrayList()
    /**
     * Posted true after each successful save, by either saveConsents or acceptAllConsents; nothing
     * here sets it back to false.
     */
    val consentSaved = MutableLiveData<Boolean>()

    init {
        TCConsent.getInstance().viewConsent()

        // setValue, unlike the postValue calls below, needs the main thread, so the view model
        // must be built there.
        viewState.value = CookiesConsentsViewState.Loading
        subscribeSingle(
            getCookieItemsUseCaseLazy.value.execute()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Read inside doOnSuccess, so the remote enabler is queried on the IO thread
                    // together with the item load.
                    val enableRefuseAll = ToothpickUtils.getConfigurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsAffichageBoutonToutRefuserModuleCMP()).isEnable
                    // postValue is required here because this runs on the IO thread.
                    viewState.postValue(CookiesConsentsViewState.Data(configurationItems = it, enableRefuseAll = enableRefuseAll))
                }
                .doOnError {
                    viewState.postValue(CookiesConsentsViewState.Error)
                },
            "GetCookieItemsUseCase"
        )
    }

    /**
     * Written only by onConsentSaved.
     */
    override val shouldInitSdks = MutableLiveData<Boolean>()

    /** The items shown: the header and the consent categories (the same list as configurations). */
    override val cookieItems: List<ICookieItem>
        get() = configurations

    override fun updateCookieItems(items: List<ICookieItem>) {
        configurations = items
    }

    /**
     * Only editable, checked categories count: a checked but non-editable category plus an
     * unchecked editable one gives false.
     */
    override fun canSaveConsents(items: List<ICookieItem>): Boolean =
        items.any { it is CookieConsent && it.isEditable && it.isChecked }

    /** The edited category replaces the one with the same id in the items. */
    override fun updateEditedConsent(consent: CookieConsent?) {
        // A null edit leaves the items untouched.
        if (consent == null) return
        // Every category whose id equals the edited one is swapped, so a null id matches other
        // null ids; if no id matches, the list keeps the same content.
        configurations = configurations.map {
            if (it is CookieConsent && it.categoryId == consent.categoryId) consent else it
        }
    }

    /** Firebase follows the category it depends on as soon as the customer edits it. */
    override fun notifyConsentEdited(consent: CookieConsent?) {
        // The consent, even null, goes to the use case as it is, on the IO thread.
        track(activateIfNeededFirebaseUseCaseLazy.value.execute(consent).subscribeOn(Schedulers.io()),
            "NeedActivateFirebaseUseCase")
    }

    /**
     * Saves the choices of the items: each category's consent key to "1" when it is checked, "0"
     * otherwise.
     */
    override fun saveConsents(items: List<ICookieItem>) {
        // For a checked category "3", the key is CATEGORY_PREFIX + "3" with value "1"; if two
        // items share an id, the later one wins.
        val consents = HashMap<String, String>()
        // Header items are skipped by the type filter, and categories without an id are left out
        // of the map.
        items.filterIsInstance<CookieConsent>().forEach { consent ->
            consent.categoryId?.let {
                consents[GetCookieItemsUseCase.CATEGORY_PREFIX + it] = if (consent.isChecked) CONSENT_ACCEPTED else CONSENT_REFUSED
            }
        }
        // Loading is posted on subscribe; on completion consentSaved is posted before
        // ConsentSaved, and a failure posts Error instead.
        track(
            updateCookiesConsentsUseCaseLazy.value.execute(consents)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.postValue(CookiesConsentsViewState.Loading) }
                .doOnComplete {
                    consentSaved.postValue(true)
                    viewState.postValue(CookiesConsentsViewState.ConsentSaved(consents))
                }
                .doOnError { viewState.postValue(CookiesConsentsViewState.Error) },
            "UpdateCookiesConsentsUseCase"
        )
    }

    /** Accepts every category of the consent configuration and saves it. */
    override fun acceptAllConsents() {
        // Configuration load, map build and save run as one chain, so a failure at any step posts
        // Error and skips the saved states.
        track(
            cookiesConsentsConfigurationUseCaseLazy.value.execute()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { viewState.postValue(CookiesConsentsViewState.Loading) }
                .flatMap { configuration ->
                    val map = buildCookiesAcceptedOrRefusedHashMapUseCaseLazy.value.execute(configuration, true)
                    // andThen emits the map only after the save completes, so ConsentSaved always
                    // carries what was stored.
                    updateCookiesConsentsUseCaseLazy.value.execute(map).andThen(io.reactivex.Single.just(map))
                }
                .doOnSuccess { map ->
                    consentSaved.postValue(true)
                    viewState.postValue(CookiesConsentsViewState.ConsentSaved(map))
                }
                .doOnError { viewState.postValue(CookiesConsentsViewState.Error) },
            "AcceptAllCookies"
        )
    }

    /** Once saved, the tracking SDKs follow the tracking consent. */
    override fun onConsentSaved() {
        // Uses setValue, so it must be called on the main thread, after a save has been reported.
        shouldInitSdks.value = shouldInitTrackingUseCaseLazy.value.shouldInit()
    }

    /**
     * Points KoinComponent at the global container, which every lazy use case above reads.
     */
    override fun getKoin(): Koin = GlobalContext.get()


    private companion object {
        // Stored for each checked category by saveConsents.
        const val CONSENT_ACCEPTED = "1"
        const val CONSENT_REFUSED = "0"
    }
}
