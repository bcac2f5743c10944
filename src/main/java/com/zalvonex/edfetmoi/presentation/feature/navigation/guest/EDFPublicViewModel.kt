/*
 * Exposes the guest area's decisions and refreshes maintenance data. The pricing screen flag is
 * computed once and reused. The Remember me choice and the launch type are worked out by use cases
 * created on each call. fetchMaintenanceInfo runs the injected use case on the io scheduler. On
 * success it records a sync timestamp and then the first maintenance entity, and passes the Single
 * to the base class.
 */
package com.zalvonex.edfetmoi.presentation.feature.navigation.guest

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.maintenance.local.MaintenanceDataStore
import com.zalvonex.edfdata.repository.synchronizer.local.SynchronizerDataStore
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import com.zalvonex.edfetmoi.domain.data.navigation.LaunchType
import com.zalvonex.edfetmoi.domain.usecase.authentication.HasRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.navigation.GetLaunchTypeUseCase
import com.zalvonex.edfetmoi.domain.usecase.maintenance.FetchMaintenanceInfoUseCase
import com.zalvonex.edfetmoi.domain.usecase.navigation.CanAccessPricingOptionScreenUseCase
import com.zalvonex.edfetmoi.domain.usecase.synchronizer.SaveTimestampUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.joda.time.Instant

class EDFPublicViewModel(application: Application) : KtpBaseViewModel(application), EDFPublicContract.ViewModel {

    @Inject
    lateinit var fetchMaintenanceInfoUseCase: FetchMaintenanceInfoUseCase

    /**
     * Evaluated lazily on first read only, so isPricingOptionScreenShown keeps returning that
     * first answer for the life of this view model.
     */
    val shouldShowPricingOptionScreen: Boolean by lazy { CanAccessPricingOptionScreenUseCase().execute() }
    /**
     * Backing store handed out unchanged through pricingOption, so observers of either name see
     * the same values.
     */
    private val pricingOptionVisible: MutableLiveData<Boolean> = MutableLiveData()

    override val pricingOption: MutableLiveData<Boolean>
        get() = pricingOptionVisible

    override val isPricingOptionScreenShown: Boolean
        get() = shouldShowPricingOptionScreen

    /**
     * The Remember me choice is only offered when it is allowed and
     * the customer has not made a choice yet.
     */
    override fun shouldShowRememberMeChoice(): Boolean =
        IsRememberMeAllowedUseCase().isRememberMeAllowed() && !HasRememberMeChoiceUseCase().hasRememberMeChoice()

    /**
     * Both arguments may be null and are passed through as they are, so the use case decides the
     * fallback launch type.
     */
    override fun resolveLaunchType(entrypointRoute: String?, releaseNotes: AppUpdateEntity?): LaunchType = GetLaunchTypeUseCase().execute(entrypointRoute, releaseNotes)

    override fun fetchMaintenanceInfo() {
        // The timestamp is saved before the entity. An empty result list still updates the
        // timestamp but stores no maintenance entity, and extra entries beyond the first are
        // ignored.
        val single = fetchMaintenanceInfoUseCase()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    //save last update
                    SaveTimestampUseCase().execute(Instant.now().millis, SynchronizerDataStore.SynchronizerWs.MAINTENANCE)
                    //save maintenance information
                    it.firstOrNull()?.let { maintenance -> MaintenanceDataStore.saveMaintenanceEntity(maintenance) }
                }
        // Subscribing is left to the base class helper, which gets the Single and this name as a
        // tag.
        addSingleTo(single, "FetchMaintenanceInfoUseCase")
    }
}
