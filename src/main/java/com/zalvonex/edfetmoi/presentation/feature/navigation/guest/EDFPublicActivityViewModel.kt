package com.zalvonex.edfetmoi.presentation.feature.navigation.guest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.navigation.LaunchType
import com.zalvonex.edfetmoi.domain.usecase.authentication.navigation.GetLaunchTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowAuthenticationPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.preferences.ShouldShowFingerprintPreferencesUseCase
import com.zalvonex.edfetmoi.domain.usecase.deeplink.SaveDeeplinkUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import com.zalvonex.edfetmoi.domain.usecase.notification.ShouldShowSuggestToActivateNotificationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The view model of the public shell ([EDFPublicActivity]). Its factory gives it the Application
 * only: the use cases come from Koin. [liveData] says whether maintenance information is stored
 * (the launcher fetched it); the shell then shows the maintenance screen if it blocks.
 */
class EDFPublicActivityViewModel(application: Application) : KtpBaseViewModel(application),
    EDFPublicContract.ViewModel, KoinComponent {

    val liveData: MutableLiveData<Boolean> = MutableLiveData()

    val saveDeeplinkUseCase: SaveDeeplinkUseCase by inject()

    val shouldShowAuthenticationPreferencesUseCase: ShouldShowAuthenticationPreferencesUseCase by inject()

    val shouldShowFingerprintPreferencesUseCase: ShouldShowFingerprintPreferencesUseCase by inject()

    val shouldShowSuggestToActivateNotificationUseCase: ShouldShowSuggestToActivateNotificationUseCase by inject()

    override val pricingOption: MutableLiveData<Boolean> = MutableLiveData()

    override val isPricingOptionScreenShown: Boolean by lazy { CanAccessPricingOptionScreenUseCase().execute() }

    init {
        fetchMaintenanceInfo()
    }

    override fun shouldShowRememberMeChoice(): Boolean = shouldShowAuthenticationPreferencesUseCase.execute()

    override fun resolveLaunchType(entrypointRoute: String?, releaseNotes: AppUpdateEntity?): LaunchType =
        GetLaunchTypeUseCase().execute(entrypointRoute, releaseNotes)

    /** Reads the maintenance information that the launcher stored. */
    override fun fetchMaintenanceInfo() {
        liveData.postValue(MaintenanceDataStore.getMaintenanceEntity() != null)
    }
}
