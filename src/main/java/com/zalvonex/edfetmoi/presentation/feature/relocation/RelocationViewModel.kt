/*
 * Builds the relocation screen's state when the view model is constructed and publishes it through
 * two LiveData streams. The init block posts Loading, gathers the hotline contact, telephony or
 * Skype support, two remote enablers and the Digiwatt flag, then posts them together as Content.
 * Separately it subscribes to the slide use case and maps its subscription, emissions and errors
 * onto slideViewState.
 */
package com.zalvonex.edfetmoi.presentation.feature.relocation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco02
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationSlideViewState
import com.zalvonex.edfetmoi.domain.data.relocation.RelocationViewState
import com.zalvonex.edfetmoi.domain.usecase.relocation.BuildTagShowBannerRelocationUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationSlideViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.GetRelocationViewStateUseCase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RelocationViewModel(app: Application) : KtpBaseViewModel(app), IRelocationContract.ViewModel,
    KoinComponent {

    /**
     * The init block reads this field, so it must already be filled before this class's
     * initializers run, which happens after superclass construction; an unset lateinit throws.
     */
    @Inject
    lateinit var getRelocationViewStateUseCase: GetRelocationViewStateUseCase
    @Inject
    lateinit var buildTagShowBannerRelocationUseCase: BuildTagShowBannerRelocationUseCase

    /**
     * Declared before init so it exists when init posts to it, since property initializers and
     * init run in textual order.
     */
    val viewState: MutableLiveData<RelocationViewState> = MutableLiveData()
    val slideViewState: MutableLiveData<RelocationSlideViewState> = MutableLiveData()
    private val relocationSlideViewStateUseCase: GetRelocationSlideViewStateUseCase by inject()

    init {
        viewState.postValue(RelocationViewState.Loading)
        // These values are computed synchronously on the constructing thread; a missing trade
        // agreement or contract list leaves the Digiwatt flag false.
        val useCase = getRelocationViewStateUseCase
        val hotlineContact = useCase.getHotlineContactUseCase.execute()
        val hasTelephonyOrSkype = useCase.hasTelephonyOrSkypeFeatureUseCase.execute()
        val isMiseEnServiceActive = ToothpickUtils.getConfigurationRepository()
            .getRemoteEnabler(EnablerQuery.IsMiseEnServiceActive()).isEnable
        // Subscribed to Digiwatt when one of the contracts carries the ELEC_PE_WEB offer
        val isSubscribedToDigiwatt = (Session.tradeAgreement?.tradeAgreementEntity?.contractList
            ?.filter { it.offer.name == Transco02.ELEC_PE_WEB.key }
            ?: emptyList()).isNotEmpty()
        val isAssistantDemenagementAfficheActive = ToothpickUtils.getConfigurationRepository()
            .getRemoteEnabler(EnablerQuery.IsAssistantDemenagementAfficheActive()).isEnable

        // Single.just wraps values that are already computed, so subscribeOn(io) only moves the
        // doOnSuccess post off the calling thread.
        Single.just<RelocationViewState>(
            RelocationViewState.Content(
                hotlineContact,
                hasTelephonyOrSkype,
                isMiseEnServiceActive,
                isSubscribedToDigiwatt,
                isAssistantDemenagementAfficheActive
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnSuccess { viewState.postValue(it) }
            .also { subscribeToSingle(it, "GetRelocationViewStateUseCase") }


        // Loading is posted at subscription, each emitted state replaces it, and an error posts
        // Error before the failure continues downstream.
        relocationSlideViewStateUseCase.execute()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { slideViewState.postValue(RelocationSlideViewState.Loading) }
            .doOnNext { slideViewState.postValue(it) }
            .doOnError { slideViewState.postValue(RelocationSlideViewState.Error) }
            .also { subscribeObservable(it, "GetRelocationSlideViewStateUseCase") }
    }
}
