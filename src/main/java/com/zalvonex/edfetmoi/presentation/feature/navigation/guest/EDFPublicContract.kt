package com.zalvonex.edfetmoi.presentation.feature.navigation.guest

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.navigation.LaunchType

/** What the public shell asks of its view model. */
interface EDFPublicContract {

    interface ViewModel {

        /** Whether the tariff option entry shows. */
        val pricingOption: MutableLiveData<Boolean>

        /** Whether the tariff option screen may be shown to a visitor. */
        val isPricingOptionScreenShown: Boolean

        /** The remember-me choice is offered once, when it is allowed. */
        fun shouldShowRememberMeChoice(): Boolean

        /** Where the app opens: the route of a deep link, the release notes, or the usual start. */
        fun resolveLaunchType(entrypointRoute: String?, releaseNotes: AppUpdateEntity?): LaunchType

        /** Fetches and stores the maintenance information. */
        fun fetchMaintenanceInfo()
    }
}
