/*
 * Checks a new password against a complexity rule and runs the password-change request, publishing
 * its progress as ProfilePasswordViewState through either a StateFlow or a LiveData.
 * updatePassword picks the channel from useStateFlow. It sets Loading, builds
 * RequestPasswordChangeUseCase with the business partner id from the trade agreement (null when
 * absent), subscribes on the io scheduler, and maps completion to Success and errors to an error
 * state. The StateFlow branch gives some FunctionalException error ids their own states, while the
 * LiveData branch only tells an expired session apart. isPasswordValid does not touch either state
 * holder.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfetmoi.data.model.edf.TradeAgreement
import com.zalvonex.edfetmoi.domain.data.profile.ProfilePasswordViewState
import com.zalvonex.edfetmoi.domain.usecase.profile.RequestPasswordChangeUseCase
import com.zalvonex.edfetmoi.presentation.common.viewmodel.BaseViewModel

import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import kotlinx.coroutines.flow.MutableStateFlow

class ProfilePasswordViewModel(app: Application) : BaseViewModel(app), IProfilePasswordContract.ViewModel {
    val _viewState = MutableStateFlow<ProfilePasswordViewState>(ProfilePasswordViewState.InitialtViewState)

    val stateLiveData = MutableLiveData<ProfilePasswordViewState>()


    /**
     * Returns true for an empty string without matching. Otherwise the text needs a lowercase
     * letter, an uppercase letter, a digit and one of the listed special characters, may use only
     * the listed characters, and must be 8 to 60 long. For example, "Abcdefg1!" passes and
     * "abcdefg1!" fails for lack of an uppercase letter.
     */
    override fun isPasswordValid(text: String): Boolean {

        if (text.isNotEmpty()) {
            val passwordPattern = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[#?!@$%&<>.,;:éèàùç(){}'|`_=+^*\\/~-])[A-Za-z0-9@#?!@$%&<>.,;:éèàùç(){}'|`_=+^*\\/~-]{8,60}$")
            // The Regex is turned back into its pattern string and compiled as a java Pattern;
            // with the ^ and $ anchors, find() can only match the whole text.
            val pattern = Pattern.compile(passwordPattern.toString())
            val matcher = pattern.matcher(text)
            return matcher.find()
        }
        return true
    }

    override fun updatePassword(currentPassword: String, newPassword: String, tradeAgreements: TradeAgreement?, useStateFlow: Boolean) {
        val retrieveUserIdUseCase = if (useStateFlow) {
            // Sets Loading with a compare-and-set retry loop, so a value written between the read
            // and the swap causes a retry instead of being silently replaced.
            do {
                val state = _viewState.value
            } while (!_viewState.compareAndSet(
                    state,
                    ProfilePasswordViewState.Loading
                )
            )
            val tradeAgreementEntity = tradeAgreements?.tradeAgreementEntity
            var businessPartnerId: String? = null
            if (tradeAgreementEntity != null) {
                businessPartnerId = tradeAgreementEntity.bp?.id
            }
            RequestPasswordChangeUseCase(businessPartnerId, currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnComplete { _viewState.value = ProfilePasswordViewState.Success }
                .doOnError {
                    // Uses the same retry loop. FIN7235 and FIN7237 map to their own states, any
                    // other FunctionalException id maps to FunctionalWrongPassworddError, and any
                    // error that is neither this nor an expired token maps to
                    // ServiceUnavailableError.
                    do {
                        val state = _viewState.value
                        val value = when (it) {
                            is AccessTokenExpiredException -> ProfilePasswordViewState.SessionExpired
                            is FunctionalException -> {
                                when (it.errorId) {
                                    "FIN7235" -> ProfilePasswordViewState.ErrorPopup
                                    "FIN7237" -> ProfilePasswordViewState.FunctionalAuthenticatedError
                                    else -> {
                                        ProfilePasswordViewState.FunctionalWrongPassworddError
                                    }
                                }
                            }
                            else -> {
                                ProfilePasswordViewState.ServiceUnavailableError
                            }
                        }
                    } while (
                        !_viewState.compareAndSet(
                            state,
                            value
                        )
                    )
                }
        } else {
            // postValue is used because the completion and error callbacks run on the io scheduler
            // rather than the main thread.
            stateLiveData.postValue(ProfilePasswordViewState.Loading)
            var businessPartnerId: String? = null
            val tradeAgreementEntity = tradeAgreements?.tradeAgreementEntity
            if (tradeAgreementEntity != null) {
                businessPartnerId = tradeAgreementEntity.bp?.id
            }
            RequestPasswordChangeUseCase(businessPartnerId, currentPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .doOnComplete { stateLiveData.postValue(ProfilePasswordViewState.Success) }
                .doOnError {
                    val value = when (it) {
                        is AccessTokenExpiredException -> ProfilePasswordViewState.SessionExpired
                        else -> {
                            ProfilePasswordViewState.ServiceUnavailableError
                        }
                    }
                    stateLiveData.postValue(value)

                }
        }
        // Both branches yield a chain that is only handed to execute here, so Loading is published
        // before the request is executed.
        retrieveUserIdUseCase
            .execute("RequestPasswordChangeUseCase")

    }

}
