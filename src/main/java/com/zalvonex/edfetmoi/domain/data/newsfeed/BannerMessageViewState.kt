/*
 * Models three banner states, each a data class whose single message defaults to a string resource
 * looked up through ToothpickUtils.
 */
package com.zalvonex.edfetmoi.domain.data.newsfeed

import androidx.annotation.NonNull
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

sealed class BannerMessageViewState {
    /**
     * The default lookup runs on each construction that omits message, and passing a message skips
     * it.
     */
    data class WaitingEnergyMessage(
        @NonNull val message: String = ToothpickUtils.getString(R.string.newsfeed_post_consent_waiting_energy)
    ) : BannerMessageViewState()

    data class OneOfConsumptionIsUnavailable(
        @NonNull val message: String = ToothpickUtils.getString(R.string.newsfeed_post_consent_technical_error)
    ) : BannerMessageViewState()

    data class MissingEnergyMessage(
        @NonNull val message: String = ToothpickUtils.getString(R.string.newsfeed_post_consent_missing_energy_android)
    ) : BannerMessageViewState()
}
