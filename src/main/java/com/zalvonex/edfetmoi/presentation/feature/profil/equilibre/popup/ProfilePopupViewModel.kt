/*
 * View model behind the profile popup: it reads the simple and detailed profiles into LiveData
 * states, writes a detailed profile, runs the profile-clearing use case, and checks a trade
 * agreement id. Both reads follow one pattern: run on the IO scheduler, post Data on each item,
 * map AccessTokenExpiredException to SessionExpired and anything else to Error, then subscribe
 * through subscribeObservable with a tag. The two writes go through subscribeCompletable and post
 * no state, so observers learn nothing of their success or failure. All five use cases are
 * field-injected and must be set before any method here runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.popup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState
import com.zalvonex.edfetmoi.domain.usecase.profil.ClearProfileUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.UpdateDetailedProfileEntityCompatUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ProfilePopupViewModel(application: Application)
    : KtpBaseViewModel(application)
    , IProfilePopupContract.ViewModel {

    /**
     * Declared var but never reassigned here, so the getters always return the same LiveData
     * instance that AbsProfilePopup observes.
     */
    private var profileState: MutableLiveData<GetProfileViewState> = MutableLiveData()
    private var detailedProfileState: MutableLiveData<GetDetailedProfileViewState> = MutableLiveData()

    override fun getDetailedProfileViewState(): MutableLiveData<GetDetailedProfileViewState> {
        return detailedProfileState
    }

    override fun getProfileViewState(): MutableLiveData<GetProfileViewState> {
        return profileState
    }

    /**
     * Despite its name, this reloads the detailed profile; a successful load posts Data, which
     * replaces any earlier Error state.
     */
    override fun clearErrors() {
        val observable = getDetailedProfileUseCase.execute(false)
                .subscribeOn(Schedulers.io())
                .doOnNext { detailedProfileState.postValue(GetDetailedProfileViewState.Data(it)) }
                .doOnError {
                    when (it) {
                        is AccessTokenExpiredException -> detailedProfileState.postValue(GetDetailedProfileViewState.SessionExpired)
                        else -> detailedProfileState.postValue(GetDetailedProfileViewState.Error(it.message))
                    }
                }
        subscribeObservable(observable, "GetDetailedProfile")
    }

    /**
     * Runs synchronously on the caller's thread with no scheduler, so the use case's work blocks
     * whoever calls this.
     */
    override fun isTradeAgreementId(tradeAgreementId: String): Boolean {
        return isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)
    }

    /**
     * Reloads the simple profile into profileState rather than changing it; errors other than
     * token expiry post Error with no message.
     */
    override fun resetProfile() {
        val observable = getProfileSimpleUseCase.execute()
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    profileState.postValue(GetProfileViewState.Data(it))
                }
                .doOnError {
                    profileState.postValue(when(it) {
                        is AccessTokenExpiredException -> GetProfileViewState.SessionExpired
                        else -> GetProfileViewState.Error
                    })
                }
        subscribeObservable(observable, "GetProfilesSimple")
    }

    /**
     * Only subscribeOn is applied, so the write runs on the IO scheduler and its result never
     * reaches a LiveData.
     */
    override fun saveDetailedProfile(detailedProfileEntity: DetailedProfileEntity) {
        val completable = updateDetailedProfileEntityCompatUseCase.execute(detailedProfileEntity)
                .subscribeOn(Schedulers.io())
        subscribeCompletable(completable, "UpdateDetailedProfileEntityCompat")
    }

    /**
     * Runs clearProfileUseCase in the background; no state is posted when it finishes or fails.
     */
    override fun markProfileSaved() {
        val completable = clearProfileUseCase.execute()
                .subscribeOn(Schedulers.io())
        subscribeCompletable(completable, "ClearEdeliaProfile")
    }

    /**
     * Each lateinit use case throws UninitializedPropertyAccessException if a method that uses it
     * runs before injection.
     */
    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    @Inject
    lateinit var getDetailedProfileUseCase: GetDetailedProfileUseCase

    @Inject
    lateinit var updateDetailedProfileEntityCompatUseCase: UpdateDetailedProfileEntityCompatUseCase

    @Inject
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    @Inject
    lateinit var clearProfileUseCase: ClearProfileUseCase

}
