package com.zalvonex.edfetmoi.domain.usecase.carousel.iot

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntity
import com.zalvonex.edfdata.repository.iot.IotRepository
import com.zalvonex.edfetmoi.domain.data.carousel.CarouselItem
import com.zalvonex.edfetmoi.domain.usecase.carousel.AbstractBannerUseCase
import io.reactivex.Maybe
import toothpick.ktp.KTP
import unnamed.IotBannerItemCallable

/**
 * The connected-objects banner (IotBannerItemCallable): the one for customers with a registered
 * provider, else the invitation to connect one, from the site's IoT status; none when the status
 * cannot be read.
 */
class BuildIotStatusBannerUseCase : AbstractBannerUseCase() {

    fun execute(banners: List<CarouselEntity>): Maybe<CarouselItem> =
        KTP.openRootScope().getInstance(IotRepository::class.java).observeIotStatus(false)
            .firstElement()
            .flatMap { status -> IotBannerItemCallable(this, status, banners).call()?.let { Maybe.just(it) } ?: Maybe.empty() }
            .onErrorComplete()
}
