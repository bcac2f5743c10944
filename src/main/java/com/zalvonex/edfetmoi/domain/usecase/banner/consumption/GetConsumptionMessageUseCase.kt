package com.zalvonex.edfetmoi.domain.usecase.banner.consumption

import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import io.reactivex.Observable

/**
 * The banner about the selected trade agreement's daily consumptions; completes empty when
 * there is nothing to say about them.
 */
interface GetConsumptionMessageUseCase {
    fun execute(): Observable<BannerMessageViewState>
}
