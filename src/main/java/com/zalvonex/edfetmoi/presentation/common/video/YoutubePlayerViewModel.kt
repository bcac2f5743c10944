package com.zalvonex.edfetmoi.presentation.common.video

import android.app.Application
import com.zalvonex.edfetmoi.base.KtpBaseViewModel

/**
 * View model of [YoutubePlayerActivity]: the contract it serves declares nothing, the activity
 * plays the video from its intent alone.
 */
class YoutubePlayerViewModel(application: Application) : KtpBaseViewModel(application), `IYoutubePlayerContract$ViewModel`
