/*
 * Sends a password change request and exposes its progress as a single LiveData of
 * ProfilePasswordViewState. changePassword posts Loading at once, then runs the use case on the io
 * scheduler and posts UpdateSuccess or an error state.
 */
package com.zalvonex.edfetmoi.presentation.feature.profil.dialog.profilpassword

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profil.ProfilePasswordViewState
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestPasswordChangeUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers

class ProfilePasswordViewModel(app: Application) :
        BaseViewModel(app),
        IProfilePasswordContract.ViewModel {

    private val passwordState: MutableLiveData<ProfilePasswordViewState> = MutableLiveData()

    override fun getViewState(): MutableLiveData<ProfilePasswordViewState> = passwordState

    override fun changePassword(currentPassword: String, newPassword: String, agreement: TradeAgreement?) {
        // Loading is posted on the call itself, before the request is subscribed.
        passwordState.postValue(ProfilePasswordViewState.Loading)

        // Null whenever the agreement or any link in the chain is null; it is passed on unchanged.
        val id = agreement?.tradeAgreementEntity?.bp?.id

        // A new use case instance is created for each call.
        val completable = RequestPasswordChangeUseCase().execute(id, currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    passwordState.postValue(ProfilePasswordViewState.UpdateSuccess)
                }
                .doOnError {
                    // Only an expired token is told apart, as SessionExpired; every other failure
                    // becomes the generic Error.
                    passwordState.postValue(
                            if (it is AccessTokenExpiredException) {
                                ProfilePasswordViewState.SessionExpired
                            } else {
                                ProfilePasswordViewState.Error
                            }
                    )
                }

        subscribeCompletable(completable, "RequestPasswordChangeUseCase")
    }
}
