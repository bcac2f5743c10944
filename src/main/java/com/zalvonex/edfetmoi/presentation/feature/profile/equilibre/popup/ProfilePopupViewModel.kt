/*
 * Loads a user's simple and detailed profile and saves changes to the detailed one, exposing each
 * result as a view state in its own LiveData. Both reads start from the constructor, and the save
 * starts when updateDetailedProfile is called. Every request runs on the io scheduler and posts
 * its states with postValue, so it can deliver them from that background thread. In each stream an
 * AccessTokenExpiredException becomes a SessionExpired state and any other error becomes an Error
 * state. Subscriptions are handed to subscribeObservable or subscribeSingle along with a tag.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfdata.repository.profile.remote.PutDetailedProfileUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeSingle
import com.zalvonex.edfetmoi.domain.data.profile.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.GetProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.PutDetailedProfileWsState
import com.zalvonex.edfetmoi.domain.usecase.common.IsNetworkAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.edelia.GetFormattedDateForEdeliaWSUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.GetNewProfileHousingEntityUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfilePopupViewModel(application: Application) : KtpBaseViewModel(application),
    IProfilePopupContract.ViewModel {

    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    @Inject
    lateinit var getDetailedProfileUseCase: GetDetailedProfileUseCase

    @Inject
    lateinit var putDetailedProfileUseCase: PutDetailedProfileUseCase

    @Inject
    lateinit var clearProfileUseCase: ClearProfileUseCase

    @Inject
    lateinit var getNewProfileHousingEntityUseCase: GetNewProfileHousingEntityUseCase

    @Inject
    lateinit var getFormattedDateForEdeliaWSUseCase: GetFormattedDateForEdeliaWSUseCase

    @Inject
    lateinit var isNetworkAvailableUseCase: IsNetworkAvailableUseCase

    @Inject
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    /**
     * Because postValue is called from background threads, observers may see only the last of
     * several values posted in quick succession.
     */
    override val profileLiveData = MutableLiveData<GetProfileViewState>()
    override val detailedProfileLiveData = MutableLiveData<GetDetailedProfileViewState>()
    override val updateDetailedProfileLiveData = MutableLiveData<PutDetailedProfileWsState>()

    /**
     * Runs during construction, so the injected use cases must already be set at this point; an
     * unset lateinit field throws.
     */
    init {
        getEdeliaProfile()
        getEdeliaDetailedProfile()
    }

    fun getEdeliaDetailedProfile() {
        // Each emission from the use case replaces the state with a new Data. The doOn operators
        // only post states; the subscription itself is made by subscribeObservable.
        getDetailedProfileUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                detailedProfileLiveData.postValue(
                    GetDetailedProfileViewState.Data(profile = it))
            }
            .doOnError {
                if (it is AccessTokenExpiredException) {
                    detailedProfileLiveData.postValue(GetDetailedProfileViewState.SessionExpired)
                } else {
                    // The message comes from the throwable and may be null.
                    detailedProfileLiveData.postValue(GetDetailedProfileViewState.Error(
                        errorMessage = it.message
                    ))
                }
            }
            .let { subscribeObservable(it, "GetDetailedProfile") }
    }

    /** The same as [getEdeliaDetailedProfile], under the name the popups call it by. */
    fun loadDetailedProfile() = getEdeliaDetailedProfile()

    /** The same as [getEdeliaProfile]. */
    fun loadProfile() = getEdeliaProfile()

    fun getEdeliaProfile() {
        getProfileSimpleUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .doOnNext {
                profileLiveData.postValue(
                    GetProfileViewState.Data(profile = it))
            }
            .doOnError {
                if (it is AccessTokenExpiredException) {
                    profileLiveData.postValue(GetProfileViewState.SessionExpired)
                } else {
                    // Unlike the detailed profile stream, this error state carries no message.
                    profileLiveData.postValue(GetProfileViewState.Error)
                }
            }

            .let { subscribeObservable(it, "GetProfilesSimple") }
    }

    /**
     * The source is passed unchanged into the Completed state, so that state names the popup that
     * asked for the save. The source may be null.
     */
    fun updateDetailedProfile(
        detailedProfileEntity: DetailedProfileEntity,
        source: AbsProfilePopup.AbsProfilePopupSource?
    ) {
        putDetailedProfileUseCase.execute(
            detailedProfileEntity
        )
            .doOnSubscribe {
                // Posted on subscription, so for the same call Loading always comes before
                // Completed or Error.
                updateDetailedProfileLiveData.postValue(PutDetailedProfileWsState.Loading)
            }
            .doOnSuccess {
                // A response without fillRate completes with a null fill rate.
                updateDetailedProfileLiveData.postValue(
                    PutDetailedProfileWsState.Completed(
                        source,
                        it.fillRate
                    ))
            }.doOnError {
                if (it is AccessTokenExpiredException) {
                    updateDetailedProfileLiveData.postValue(PutDetailedProfileWsState.SessionExpired)
                } else {
                    // Records whether the network is available at the moment the save failed.
                    updateDetailedProfileLiveData.postValue(PutDetailedProfileWsState.Error(
                        isNetworkAvailableUseCase.execute()
                    ))
                }
            }
            .subscribeOn(Schedulers.io())
            .let { subscribeSingle(it, "UpdateDetailedProfile") }
    }

    /**
     * Only delegates to the use case, passing nulls through as they are. It posts no state.
     */
    override fun buildHousingEntity(
        livingArea: Double?,
        dwellingTypeCode: String?,
        heatingSystem: String?,
        residentsCount: Int?,
        seniorsCount: Int?,
        hotWaterSystem: String?,
        cookingSystem: String?,
        electricVehicles: List<Housing.ElectricVehicle>?
    ): Housing.HousingEntity = getNewProfileHousingEntityUseCase.execute(
        livingArea, dwellingTypeCode, heatingSystem, residentsCount,
        seniorsCount, hotWaterSystem, cookingSystem, electricVehicles
    )
}
