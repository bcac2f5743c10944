/*
 * Holds the view state of a subscribed-service screen and fills it through two RxJava chains whose
 * callbacks are the small function classes of this package. Each chain fetches on the io
 * scheduler, switches to the main thread, and hands results or errors to a callback that posts a
 * SubscribedAssurenergiePlusViewState value into viewState. The use cases are lateinit fields set
 * from outside, so they must be assigned before formatAmount or either init method reads them.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.zalvonex.edfetmoi.domain.usecase.common.FormatAmountNumberUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.date.ParseDateToStringUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.BuildSubscribedServiceEntityFromServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.contracts.FilterPromoRecurrentServiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetPromoRecurrentServicesUseCase

class SubscribedNewServiceActivityViewModel(app: Application): KtpBaseViewModel(app), ISubscribedNewService.ViewModel {

    /**
     * The single channel for every state of both loads; it is typed Any, so observers must check
     * which state class arrived, and several postValue calls made before the main thread runs are
     * dispatched only as the last one.
     */
    val viewState = MutableLiveData<Any>()
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException; the callbacks read filterPromoRecurrentServiceUseCase
     * and buildSubscribedServiceEntityFromServiceUseCase through this view model when they run.
     */
    lateinit var getPromoRecurrentServicesUseCase: GetPromoRecurrentServicesUseCase
    lateinit var filterPromoRecurrentServiceUseCase: FilterPromoRecurrentServiceUseCase
    lateinit var buildSubscribedServiceEntityFromServiceUseCase: BuildSubscribedServiceEntityFromServiceUseCase
    lateinit var parseDateToStringUseCase: ParseDateToStringUseCase
    lateinit var formatAmountNumberUseCase: FormatAmountNumberUseCase
    lateinit var getContactServiceUseCase: GetContactsServicesUseCase
    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase
    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase



    /**
     * A null amount returns null without reading formatAmountNumberUseCase, so that field is only
     * needed once a non-null amount is formatted.
     */
    fun formatAmount(amount: Double?): String? {
        return if(null != amount) formatAmountNumberUseCase.format(amount, 0) else null
    }

    /**
     * Loads the subscribed home-insurance service of [tradeAgreement]: its recurrent promoting
     * services, kept to the home-insurance ones, reach the view state as the first one's entity
     * (SubscribedServiceLoaded) or as an error (SubscribedServiceFailed).
     */
    fun initSubscribedService(tradeAgreement: TradeAgreement) {
        // The three callbacks are built anew on each call and keep this view model; loaded also
        // keeps tradeAgreement.
        val filtered = SubscribedServiceFiltered(this)
        val loaded = SubscribedServiceLoaded(this, tradeAgreement)
        val failed = SubscribedServiceFailed(this)
        // The filtering map runs before the switch to the main thread, while loaded and failed run
        // after it; the string passed to track names this subscription.
        track(getPromoRecurrentServicesUseCase.getServices(tradeAgreement)
            .map { services -> filtered(services) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { services -> loaded(services) }
            .doOnError { error -> failed(error) }, "GetPromoRecurrentServicesUseCase")
    }

    /**
     * Loads the customer lines of [category]: Loading first, then the first line of that category
     * (ContactServiceLoaded) or ErrorContactService (ContactServiceFailed).
     */
    fun initContactService(category: String) {
        // Unlike initSubscribedService there is no filtering step: category goes both to the use
        // case and to loaded, which picks the matching line from the returned list.
        val loading = ContactServiceLoading(this)
        val loaded = ContactServiceLoaded(this, category)
        val failed = ContactServiceFailed(this)
        // doOnSubscribe posts Loading as soon as the chain is subscribed, before any result, so
        // the view sees Loading followed by either the data or the error state.
        track(getContactServiceUseCase.execute(category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> loading(disposable) }
            .doOnSuccess { lines -> loaded(lines) }
            .doOnError { error -> failed(error) }, "GetContactsServicesUseCase")
    }
}
