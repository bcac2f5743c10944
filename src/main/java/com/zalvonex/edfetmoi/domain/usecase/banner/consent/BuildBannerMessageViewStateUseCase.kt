package com.zalvonex.edfetmoi.domain.usecase.banner.consent

import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState
import io.reactivex.Observable

/**
 * The consent banner of the selected trade agreement; completes empty when none applies.
 */
interface BuildBannerMessageViewStateUseCase {
    fun execute(): Observable<BannerMessageViewState>
}
