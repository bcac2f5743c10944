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
import com.zalvonex.edfetmoi.presentation.feature.navigation.subscribeSingle
import com.zentatix.lib.consent.TCConsent

import io.reactivex.schedulers.Schedulers

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class EditCookiesConsentViewModel(app: Application) : KtpBaseViewModel(app),
    IEditCookiesConsentContract.ViewModel, KoinComponent {

    /**
     * Resolved from Koin on first access; SYNCHRONIZED keeps a single instance even if several
     * threads read it first.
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

    val viewState: MutableLiveData<CookiesConsentsViewState> = MutableLiveData<CookiesConsentsViewState>()
    lateinit var buildCookiesConsentsMapUseCase : BuildCookiesConsentsMapUseCase
    lateinit var hasCookieConsentAcceptedUseCase: HasCookieConsentAcceptedUseCase
    lateinit var bridaDorUtils: BridaDorUtils
    lateinit var getEncodedIdEcUseCase: GetEncodedIdEcUseCase
    lateinit var isPersonalizedCookieCheckedUseCase: IsPersonalizedCookieCheckedUseCase

    lateinit var getIsRejectAllButtonActivatedCMPUseCase: GetIsRejectAllButtonActivatedCMPUseCase


    /**
     * Starts empty and is never null.
     */
    var configurations: List<CookiesConsentsConfiguration> = ArrayList()
    val consentSaved = MutableLiveData<Boolean>()

    init {
        TCConsent.getInstance().viewConsent()

        // Uses value, not postValue, so this ViewModel must be created on the main thread.
        viewState.value = CookiesConsentsViewState.Loading
        subscribeSingle(
            getCookieItemsUseCaseLazy.value.execute()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // Read on every success, so the refuse-all flag reflects the enabler at load
                    // time.
                    val enableRefuseAll = ToothpickUtils.getConfigurationRepository()
                        .getRemoteEnabler(EnablerQuery.IsAffichageBoutonToutRefuserModuleCMP()).isEnable
                    // Replaces Loading with the loaded items plus whether the refuse-all button is
                    // shown.
                    viewState.postValue(CookiesConsentsViewState.Data(configurationItems = it, enableRefuseAll = enableRefuseAll))
                }
                .doOnError {
                    // Only the view state changes here; the error still reaches subscribeSingle.
                    viewState.postValue(CookiesConsentsViewState.Error)
                },
            "GetCookieItemsUseCase"
        )
    }

    /**
     * Every lazy lookup above depends on this, so Koin must be started before first access or
     * resolution throws.
     */
    override fun getKoin(): Koin = GlobalContext.get()

}
