package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner

import com.zalvonex.edfetmoi.base.subscribeLog
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import com.zalvonex.edfetmoi.domain.usecase.banner.consent.BuildBannerMessageViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.banner.consumption.GetConsumptionMessageUseCase
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BannerMessageViewModel(app: Application) : KtpBaseViewModel(app),
    IBannerMessageContract.ViewModel, KoinComponent {

    /**
     * This must be assigned before the first true request is handled, or the stream fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var getConsumptionMessageUseCase: GetConsumptionMessageUseCase

    private val buildBannerMessageUseCase: BuildBannerMessageViewStateUseCase by inject()

    override val bannerMessage = MediatorLiveData<BannerMessageViewState>()
    private val requestSubject = PublishSubject.create<Boolean>()

    init {
        requestSubject
            .subscribeOn(Schedulers.io())
            .concatMap { hasData ->
                if (hasData) {
                    // A consumption message takes priority; the consent banner is built only when
                    // that use case completes empty.
                    getConsumptionMessageUseCase.execute().switchIfEmpty(buildBannerMessageUseCase.execute())
                } else {
                    // A false request posts nothing, so the last banner stays on screen.
                    Observable.empty()
                }
            }
            .doOnNext { bannerMessage.postValue(it) }
            .subscribeLog("GetConsumptionMessageUseCase")
    }

}
