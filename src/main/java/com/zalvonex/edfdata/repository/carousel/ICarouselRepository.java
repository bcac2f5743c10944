/*
 * Declares a contract for loading carousel banners as one RxJava Single result.
 */
package com.zalvonex.edfdata.repository.carousel;

import com.zalvonex.edfdata.repository.carousel.model.CarouselEntityList;

import io.reactivex.Single;

public interface ICarouselRepository {
    Single<CarouselEntityList> getCarouselBanners();
}
