/*
 * Loads the news feed banners: it reads the selected trade agreement, fetches carousel content for
 * it, and posts the items and the auto-scroll delay into LiveData. Banners loaded in init reach
 * [carouselItems] only after [refreshData] fires the trigger, while [requestCarousel] posts them
 * straight away. [canAutoScroll] is recomputed from both posted values whenever either one
 * changes. The lateinit use cases must be assigned before the pipelines that read them run.
 */
package com.zalvonex.edfetmoi.presentation.feature.newsfeed.carousel

import com.zalvonex.edfetmoi.base.subscribeObservable
import com.zalvonex.edfetmoi.base.subscribeCompletable
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.common.log.rx.RxLogMaybeSubscriber
import com.zalvonex.edfetmoi.common.utils.extension.applySchedulers
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselContent
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract.IsEnabledDebitFeatureUseCase as IsEnabledDebitFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.INewsFeedDomainContract.SetHomePagePrefToNewsfeedUseCaseRx as SetHomePagePrefToNewsfeedUseCaseRx
import com.zalvonex.edfetmoi.domain.usecase.carousel.EnableAutoScrollUseCase
import com.zalvonex.edfetmoi.domain.usecase.carousel.GetCarouselDataUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CarouselViewModel(application: Application) : KtpBaseViewModel(application), ICarouselContract.ViewModel,
    KoinComponent {

    val carouselItems = MutableLiveData<List<CarouselItem>>()
    val autoScrollDelay = MutableLiveData<Long>()
    /**
     * Recomputed on each change of either source, but only while it has an active observer and the
     * changed source holds a value.
     */
    val canAutoScroll = MediatorLiveData<Boolean>().apply {
        addSource(carouselItems) { updateAutoScroll() }
        addSource(autoScrollDelay) { updateAutoScroll() }
    }
    /**
     * Holds nothing: combineLatest in init pairs each emission with the most recent content.
     */
    val refreshTrigger: PublishSubject<Boolean> = PublishSubject.create()

    private val getSelectedTradeAgreementUseCase: GetSelectedTradeAgreementEntityUseCase by inject()
    /**
     * Gives outside code the same privately injected instance.
     */
    val getSelectedTradeAgreementEntityUseCase: GetSelectedTradeAgreementEntityUseCase
        get() = getSelectedTradeAgreementUseCase

    /** The banners, as the news feed screen reads them. */
    val sliderLiveData: LiveData<List<CarouselItem>> get() = carouselItems

    /** Holds true: each view that observes it asks for the banners once (see [refreshData]). */
    val fetchSlider: LiveData<Boolean> = MutableLiveData(true)
    private val getSelectedTradeAgreementUseCaseRx: GetSelectedTradeAgreementEntityUseCaseRx by inject()

    /**
     * Assigned from outside after construction; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isEnabledDebitFeatureUseCase: IsEnabledDebitFeatureUseCase
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase
    lateinit var getCarouselDataUseCase: GetCarouselDataUseCase
    lateinit var enableAutoScrollUseCase: EnableAutoScrollUseCase
    lateinit var setHomePagePrefToNewsfeedUseCase: SetHomePagePrefToNewsfeedUseCaseRx


    init {
        // combineLatest emits only after both sources have emitted once, so content loaded before
        // the first trigger waits for it. After that, each new content and each new trigger
        // re-emits the latest pair.
        val carouselUpdates = Observable.combineLatest(
            getSelectedTradeAgreementUseCaseRx
                .execute()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .flatMapMaybe {
                    // Runs on the io thread when the agreement arrives, so getCarouselDataUseCase
                    // must be set by then. An empty Maybe emits nothing and leaves the LiveData
                    // unchanged.
                    getCarouselDataUseCase.execute(it)
                },
            refreshTrigger,
            BiFunction { t1: CarouselContent, t2: Boolean -> Pair(t1, t2) }
        )
            // only passes the content while the trigger holds true
            .filter { it.second }
            .map { it.first }
            .doOnNext {
                // postValue because this runs off the main thread.
                carouselItems.postValue(it.carouselItems)
                autoScrollDelay.postValue(it.durationMilliseconds)
            }
        subscribeObservable(carouselUpdates, "RequestCarouselItems")
    }

    /**
     * Loads once without waiting for the trigger; the subscription is kept in disposables.
     */
    fun requestCarousel() {
        disposables.add(
            getSelectedTradeAgreementUseCaseRx
                .execute()
                .subscribeOn(Schedulers.io())
                .flatMapMaybe {
                    getCarouselDataUseCase.execute(it)
                }
                .doOnSuccess {
                    carouselItems.postValue(it.carouselItems)
                    autoScrollDelay.postValue(it.durationMilliseconds)
                }
                .applySchedulers()
                .subscribeWith(RxLogMaybeSubscriber())
        )
    }

    /**
     * Saves the news feed home page preference for the currently selected trade agreement.
     */
    fun setUserSwitchHomePageToNewsfeed() {
        subscribeCompletable(
            getSelectedTradeAgreementUseCaseRx
                .execute()
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    setHomePagePrefToNewsfeedUseCase.execute(it)
                },
            "GetSelectedTradeAgreementEntityUseCaseRx"
        )
    }

    /** Lets the loaded banners through to [carouselItems] (see init). */
    fun refreshData() {
        refreshTrigger.onNext(true)
    }

    private fun updateAutoScroll(): Unit = canAutoScroll.run {
        // fails when the use case has not been injected
        enableAutoScrollUseCase
        // Null until the first content has been posted.
        val itemCount = carouselItems.value?.size
        val delay = autoScrollDelay.value
        // For example, 3 items with a delay of 5000 gives true; 1 item, a delay of 0, or a value
        // not yet posted gives false.
        val enableAutoScroll = itemCount != null && delay != null && itemCount > 1 && delay > 0L
        // Sets the value only when it changes, so observers are not notified again for the same
        // result; the first call always sets it, because the initial value is null.
        if (enableAutoScroll != value) {
            value = enableAutoScroll
        }
    }
}
