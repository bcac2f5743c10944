/*
 * Feeds the profile screen's view state: at construction it subscribes once to the profile
 * view-state stream on the io scheduler and republishes results through viewState with postValue,
 * which accepts values from background threads. Loading is posted when the subscription starts,
 * then each emitted state follows; an expired access token becomes SessionExpired and any other
 * error becomes Error. The fill rate of the latest Data state is kept for getProfileId, and
 * isLoading serves as an open/closed toggle.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.profile.EquilibreProfileViewState
import com.zalvonex.edfetmoi.domain.usecase.profile.rework.GetProfileViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.rework.GetSelectedProfileCategoryTagUseCase

import io.reactivex.schedulers.Schedulers

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class EquilibreProfileViewModel(app: Application) : KtpBaseViewModel(app),
    IEquilibreProfileContract.ViewModel,
    KoinComponent {

    lateinit var getProfileViewStateUseCase: GetProfileViewStateUseCase

    lateinit var getSelectedProfileCategoryTagUseCase: GetSelectedProfileCategoryTagUseCase

    override val viewState: MutableLiveData<EquilibreProfileViewState> = MutableLiveData()

    override val isLoading =
        MutableLiveData(false)

    /**
     * Koin lookups from this component resolve against the globally started Koin instance.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    private var profileId: Int? = null

    init {
        subscribeObservable(getProfileViewStateUseCase.execute()
            .doOnSubscribe {
                viewState.postValue(EquilibreProfileViewState.Loading)
            }
            .subscribeOn(Schedulers.io())
            .doOnNext {
                if (it is EquilibreProfileViewState.Data) {
                    profileId = it.fillRate
                }
                viewState.postValue(it)
            }
            .doOnError {
                if (it is AccessTokenExpiredException) {
                    viewState.postValue(EquilibreProfileViewState.SessionExpired)
                } else {
                    viewState.postValue(EquilibreProfileViewState.Error)
                }
            }, "GetProfilViewStateUseCase")
    }

    /** The fill rate of the latest profile state, or null before one arrives. */
    fun getProfileId(): Int? = profileId

    /** Opens or closes the "why complete my profile" explanation (isLoading carries its state). */
    fun toggleWhyCompleteText() {
        // A null value counts as closed, so the first call opens it.
        isLoading.value = !(isLoading.value ?: false)
    }
}
