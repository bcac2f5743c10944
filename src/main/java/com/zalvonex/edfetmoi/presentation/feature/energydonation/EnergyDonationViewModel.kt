/*
 * Loads the energy donation screen state once, when the view model is built, and publishes it
 * through viewState. A non-empty business partner id yields a Data state holding the tagged
 * partner URL, the query key and the plain entry URL. An empty id yields SessionExpired. The
 * chosen Single is wrapped so that Loading is posted first and the result or Error follows.
 */
package com.zalvonex.edfetmoi.presentation.feature.energydonation

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.energydonation.EnergyDonationViewState
import com.zalvonex.edfetmoi.domain.data.navigation.AppViewType
import com.zalvonex.edfetmoi.domain.usecase.energydonation.GetEnergyDonationViewStateUseCase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import unnamed.MiscHelpers

class EnergyDonationViewModel(app: Application) :
    KtpBaseViewModel(app), IEnergyDonationContract.ViewModel {

    /**
     * Updated with postValue rather than setValue, because the chain is subscribed on an io
     * scheduler thread. Observers see Loading first and then the final state.
     */
    val viewState = MutableLiveData<EnergyDonationViewState>()
    lateinit var getEnergyDonationViewStateUseCase: GetEnergyDonationViewStateUseCase

    init {
        val useCase = getEnergyDonationViewStateUseCase
        val businessPartnerId = useCase.getSelectedTradeAgreementBusinessPartnerIdUseCase.execute()
        val query: UrlQuery = UrlQuery.EnergyDonationEntryUrl()
        // Both branches use Single.just, so the id and the URLs are resolved synchronously inside
        // init. The Single only carries the finished state.
        val single: Single<EnergyDonationViewState> = if (businessPartnerId.isNotEmpty()) {
            // Entry URL for the selected business partner, tagged for display in a web view
            val partnerUrl = MiscHelpers.concat(useCase.urlRepository.getRemoteUrl(query).url, businessPartnerId)
            val entryUrl = useCase.urlRepository.getRemoteUrl(query).url
            val builder = Uri.parse(partnerUrl).buildUpon()
            // Adds parameters to the builder in place for the WEBVIEW view type, so it must run
            // before builder.build().
            useCase.addCpTagParametersToUriUseCase.execute(builder, AppViewType.WEBVIEW)
            Single.just<EnergyDonationViewState>(
                EnergyDonationViewState.Data(builder.build().toString(), query.key, entryUrl)
            )
        } else {
            Single.just<EnergyDonationViewState>(EnergyDonationViewState.SessionExpired)
        }
        subscribeTo(
            single
                .doOnSubscribe {
                    viewState.postValue(EnergyDonationViewState.Loading)
                }
                .subscribeOn(Schedulers.io())
                .doOnSuccess { viewState.postValue(it) }
                .doOnError { viewState.postValue(EnergyDonationViewState.Error) },
            "GetEnergyDonationViewStateUseCase"
        )
    }
}
