/*
 * Drives a screen that shows one subscribed promotional recurring service and one contact service
 * entry, exposing both through a single LiveData of SubscribedAssurenergiePlusViewState. Injected
 * use cases do the fetching, filtering, building and formatting, and this class chains them with
 * RxJava and maps their results to view states. The promo flow fetches on the io scheduler and
 * observes on the main thread. It then hands the first filtered service to
 * publishSubscribedService, which checks it before posting data. The contact flow posts Loading
 * when subscribed, then a data or error state, and because both flows write the same viewState,
 * observers see whichever state was posted last.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.Service
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.DataContactService
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.DataSubscribedService
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.ErrorContactService
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.ErrorSessionExpired
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.ErrorSubscribedService
import com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed.SubscribedAssurenergiePlusViewState.Loading

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Every use case is a lateinit injected field, so injection must happen before any override is
 * called; touching one earlier throws UninitializedPropertyAccessException.
 */
class SubscribedNewServiceViewModel(app: Application) : KtpBaseViewModel(app), ISubscribedNewService.ViewModel {

    /**
     * Written only with postValue, so several posts made before the main thread runs can merge and
     * observers receive just the latest one.
     */
    private val viewState = MutableLiveData<SubscribedAssurenergiePlusViewState>()

    @Inject
    lateinit var parseDateToStringUseCase: ParseDateToStringUseCase

    @Inject
    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase

    @Inject
    lateinit var getContactServiceUseCase: GetContactsServicesUseCase

    @Inject
    lateinit var getPromoRecurrentServicesUseCase: GetPromoRecurrentServicesUseCase

    @Inject
    lateinit var filterPromoRecurrentServiceUseCase: FilterPromoRecurrentServiceUseCase

    @Inject
    lateinit var buildSubscribedServiceEntityFromServiceUseCase: BuildSubscribedServiceEntityFromServiceUseCase

    @Inject
    lateinit var formatAmountNumberUseCase: FormatAmountNumberUseCase

    @Inject
    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase

    override fun isTelephonyOrSkypeAvailable() = hasTelephonyOrSkypeFeatureUseCase.hasFeature()

    override fun observeViewState(): LiveData<SubscribedAssurenergiePlusViewState> {
        return viewState
    }

    override fun loadPromoRecurrentServices(tradeAgreement: TradeAgreement) {
        // No Loading state is posted in this flow, so the screen keeps its last posted state until
        // success or failure arrives.
        val single = getPromoRecurrentServicesUseCase.getServices(tradeAgreement)
            .map { listServiceEntity ->
                filterPromoRecurrentServiceUseCase.filter(listServiceEntity)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { listService ->
                if (listService.isNotEmpty()) {
                    // Only the first service left after filtering is shown; any further matches
                    // are ignored.
                    publishSubscribedService(listService.first(), tradeAgreement)
                } else {
                    // An empty filtered list is reported with the same state as a fetch failure.
                    viewState.postValue(ErrorSubscribedService)
                }
            }
            .doOnError {
                // Expired access tokens map to ErrorSessionExpired; every other exception maps to
                // ErrorSubscribedService.
                if (it is AccessTokenExpiredException) {
                    viewState.postValue(ErrorSessionExpired)
                } else {
                    viewState.postValue(ErrorSubscribedService)
                }
            }
        // The chain is handed to addDisposable under this tag; the doOn callbacks run only once
        // that Single is subscribed.
        addDisposable(single, "GetPromoRecurrentServicesUseCase")
    }

    /**
     * Public but not an override; the promo flow calls it from the main thread after observeOn.
     */
    fun publishSubscribedService(
        service: Service,
        tradeAgreement: TradeAgreement
    ) {
        // The trade agreement id is passed as nullable, so a missing tradeAgreementEntity gives
        // null here instead of an error.
        val subscribedService = buildSubscribedServiceEntityFromServiceUseCase.build(
            service,
            tradeAgreement.tradeAgreementEntity?.id
        )
        // A service is published only when both the monthly cost and the subscription date were
        // built; if either is missing, ErrorSubscribedService is posted.
        if (subscribedService.monthlyCost != null && subscribedService.subscriptionDate != null) {
            viewState.postValue(DataSubscribedService(subscribedService))
        } else {
            viewState.postValue(ErrorSubscribedService)
        }
    }

    override fun isContactServiceOpened(contactService: ContactServiceEntity) =
        isContactServiceOpenedUseCase.isOpened(contactService)

    /**
     * Uses a fixed day/month/four-digit-year pattern; what a null date produces is decided by the
     * use case.
     */
    override fun formatDate(date: LocalDate?) = parseDateToStringUseCase.parse("dd/MM/yyyy", date)

    /**
     * No subscribeOn or observeOn is applied, so callbacks run on whatever thread the use case's
     * Single uses; postValue keeps the LiveData writes valid from any thread.
     */
    override fun loadContactServices(category: String) {
        val single = getContactServiceUseCase
            .getContactsServices(category)
            .doOnSubscribe {
                viewState.postValue(Loading)
            }
            .doOnSuccess { listNumbers ->
                val list = listNumbers.filter { it.category?.contains(category) == true }
                // Entries are kept only when their category is non-null and contains the requested
                // category. With no match DataContactService(null) is posted instead of an error,
                // and with several matches only the first is used.
                viewState.postValue(if (list.isEmpty()) {
                    DataContactService(null)
                } else {
                    DataContactService(list.first())
                })
            }
            .doOnError {
                // Any failure, including an expired token, maps to ErrorContactService here.
                viewState.postValue(ErrorContactService)
            }
        addDisposable(single, "GetContactService")
    }

    override fun formatAmount(amount: Double) =
        formatAmountNumberUseCase.format(amount, 0)

}
