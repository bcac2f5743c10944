/*
 * Holds the loyalty club screen's state in three LiveData fields and sorts the links its web view
 * asks to load. On construction it fetches the first web view state on an IO thread and posts
 * Loading, then the result. If that result is Start, it also follows the authenticated session and
 * posts each refreshed state to the same field. Separately, it gets the availability use case from
 * Koin and mirrors its values into loyaltyClubAvailable.
 */
package com.zalvonex.edfetmoi.presentation.feature.loyaltyclub

import com.zalvonex.edfetmoi.base.subscribeSingle
import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.dashboard.loyaltyclub.LoyaltyClubWebViewViewState
import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.GetLoyaltyClubViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.IsLoyaltyClubAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.ObserveLoyaltyClubAuthenticatedSessionUseCase
import com.zalvonex.edfetmoi.domain.usecase.loyaltyclub.ProcessLoyaltyClubUrlUseCase
import com.zalvonex.edfetmoi.presentation.feature.loyaltyclub.model.LoyaltyClubUrlType

import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent

import timber.log.Timber

class LoyaltyClubViewModel(
    app: Application
) : KtpBaseViewModel(app),
    ILoyaltyClubContract.ViewModel,
    KoinComponent {

    /**
     * Written from three places by postValue: Loading on subscribe, the fetched state, and each
     * refreshed session state.
     */
    val webViewState = MutableLiveData<LoyaltyClubWebViewViewState>()
    val loyaltyClubAvailable = MutableLiveData<Boolean>()
    /**
     * Set here by requestUrlLoading with setValue, which must run on the main thread, and by
     * LoyaltyClubUrlSetter with postValue.
     */
    val urlType = MutableLiveData<LoyaltyClubUrlType>()

    lateinit var getLoyaltyClubViewStateUseCase: GetLoyaltyClubViewStateUseCase
    lateinit var observeLoyaltyClubAuthenticatedSessionUseCase: ObserveLoyaltyClubAuthenticatedSessionUseCase
    lateinit var processLoyaltyClubUrlUseCase: ProcessLoyaltyClubUrlUseCase

    init {
        // Koin is queried only on the first read of value a few lines below, and SYNCHRONIZED
        // makes concurrent first reads share one instance.
        val isLoyaltyClubAvailableUseCase: Lazy<IsLoyaltyClubAvailableUseCase> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                getKoin().get()
            }

        // Both doOnSubscribe hooks run at subscription, so Loading is posted before any result,
        // and the doOnSuccess hooks then run in the order they are chained.
        getLoyaltyClubViewStateUseCase.invoke()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Timber.e("@@@ Starting session...")
            }.doOnSubscribe {
                webViewState.postValue(LoyaltyClubWebViewViewState.Loading)
            }.doOnSuccess {
                webViewState.postValue(it)
            }.doOnSuccess { viewState ->
                // Once the view is started, keep the authenticated session refreshed
                if (viewState is LoyaltyClubWebViewViewState.Start) {
                    // This inner subscription starts only once, after a Start result, and every
                    // state it emits replaces the current web view state.
                    observeLoyaltyClubAuthenticatedSessionUseCase.invoke()
                        .subscribeOn(Schedulers.io())
                        .doOnNext {
                            Timber.e("@@@ Session refreshed...")
                        }.doOnNext {
                            webViewState.postValue(it)
                        }.also {
                            subscribeObservable(it, "ObserveLoyaltyClubAuthenticatedSessionUseCase")
                        }
                }
            }.also {
                subscribeSingle(it, "GetLoyaltyClubViewStateUseCase")
            }

        // Reading value here triggers the Koin lookup, and each availability value is then posted
        // as it arrives.
        isLoyaltyClubAvailableUseCase.value.invoke()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                loyaltyClubAvailable.postValue(it)
            }.also {
                subscribeObservable(it, "IsLoyaltyClubAvailableUseCase")
            }

    }

    /**
     * A link the club's web view was asked to load. Links matching the external-browser pattern
     * open outside the app; the others load in the web view, with the customer-portal tag
     * parameters. The answer is published on [urlType]; a null link is ignored.
     */
    fun requestUrlLoading(url: String?) {
        url ?: return
        val useCase = processLoyaltyClubUrlUseCase
        val externalPattern = useCase.getExternalBrowserPatternUseCase.execute()
        // With an empty pattern every link is Internal; otherwise a match anywhere in the link is
        // enough, so the pattern "/shop/" sends "a/shop/b" out.
        urlType.value = if (externalPattern.isNotEmpty() && Regex(externalPattern).containsMatchIn(url)) {
            LoyaltyClubUrlType.External(url, LOYALTY_CLUB_EXTERNAL_URL_KEY)
        } else {
            // The builder goes to the tag use case for the WEBVIEW view type and is built only
            // afterwards, so what it adds ends up in the Internal link.
            val builder = android.net.Uri.parse(url).buildUpon()
            useCase.addCpTagParametersToUriUseCase.execute(builder, com.zalvonex.edfetmoi.domain.data.navigation.AppViewType.WEBVIEW)
            LoyaltyClubUrlType.Internal(builder.build().toString(), LOYALTY_CLUB_INTERNAL_URL_KEY)
        }
    }

    companion object {
        /** Names under which the club's link loads are measured. */
        const val LOYALTY_CLUB_EXTERNAL_URL_KEY = "LoyaltyClubExternalUrl"
        const val LOYALTY_CLUB_INTERNAL_URL_KEY = "LoyaltyClubInternalUrl"
    }
}
