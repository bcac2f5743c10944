package com.zalvonex.edfetmoi.presentation.feature.newsfeed.banner

import androidx.lifecycle.MediatorLiveData
import com.zalvonex.edfetmoi.domain.data.newsfeed.BannerMessageViewState

/** The news feed's message banner: the message it shows, if any. */
interface IBannerMessageContract {

    interface ViewModel {
        val bannerMessage: MediatorLiveData<BannerMessageViewState>
    }
}
