/*
 * Loads the simple profile and the detailed profile on the IO scheduler and publishes each outcome
 * as a view state through LiveData. Each load builds an Rx chain whose side effects post to
 * LiveData, then hands it to subscribeObservable with a tag. postValue is used because results
 * arrive off the main thread. An AccessTokenExpiredException becomes SessionExpired and any other
 * failure becomes Error. The use cases are field-injected, so injection must finish before refresh
 * or loadDetailedProfile is called.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.profile.local.GetDetailedProfileUseCase
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EdeliaProfileViewModel(app: Application)
    : KtpBaseViewModel(app)
    , IEdeliaProfileContract.ViewModel {

    private val profileState = MutableLiveData<GetProfileViewState>()
    private val detailedProfileState = MutableLiveData<GetDetailedProfileViewState>()

    override val observeDetailedProfile: MutableLiveData<GetDetailedProfileViewState>
        get() = detailedProfileState

    /**
     * Results go only to detailedProfileState, which observeDetailedProfile exposes.
     */
    override fun loadDetailedProfile() {
        val observable = getDetailedProfileUseCase.execute(false)
                .subscribeOn(Schedulers.io())
                .doOnNext { detailedProfileState.postValue(GetDetailedProfileViewState.Data(it)) }
                .doOnError {
                    // The detailed Error keeps the throwable's message, which may be null, whereas
                    // the simple profile's Error carries nothing.
                    when (it) {
                        is AccessTokenExpiredException -> detailedProfileState.postValue(GetDetailedProfileViewState.SessionExpired)
                        else -> detailedProfileState.postValue(GetDetailedProfileViewState.Error(it.message))
                    }
                }
        subscribeObservable(observable, "GetDetailedProfilesSimple")
    }

    override val observeProfile: MutableLiveData<GetProfileViewState>
        get() = profileState

    /**
     * Loads the simple profile, which the fragment starts from onViewCreated, and publishes it
     * through observeProfile.
     */
    override fun refresh() {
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
     * Both fields are lateinit, so calling either load before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getDetailedProfileUseCase: GetDetailedProfileUseCase

    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

}
