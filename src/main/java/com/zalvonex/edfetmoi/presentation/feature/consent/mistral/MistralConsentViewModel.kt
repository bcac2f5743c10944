/*
 * Drives the Mistral consent screen. At construction it loads the screen state on the io
 * scheduler, posts Loading and then each loaded state to viewState, and copies the non-null
 * checkbox values of a HasData state into four volatile flags. The save-button and save requests
 * each take four nullable checkbox values and fill every null from the matching stored flag before
 * calling their use case, so the use case always receives a complete set even when the view sends
 * only a partial update. Save results and the two known save exceptions become view states, and
 * the save-button result goes to saveButtonEnabled. LiveData is written with postValue because the
 * load emits on the io thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.consent.mistral

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.mistral.FormMistralException
import com.zalvonex.edfetmoi.domain.data.mistral.SaveMistralConsentException
import com.zalvonex.edfetmoi.domain.usecase.mistral.GetMistralConsentViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.IsSaveButtonEnableUseCase
import com.zalvonex.edfetmoi.domain.usecase.mistral.SaveMistralConsentsUseCase

import io.reactivex.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MistralConsentViewModel(app: Application) :
    KtpBaseViewModel(app), IMistralConsentContract.ViewModel, KoinComponent {

    private val getMistralConsentViewStateUseCase: GetMistralConsentViewStateUseCase by inject()
    /**
     * Unlike its neighbours this is not injected, so it must be assigned before
     * requestSaveConsents is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveMistralConsentsUseCase: SaveMistralConsentsUseCase
    private val isSaveButtonEnableUseCase: IsSaveButtonEnableUseCase by inject()

    val viewState = MutableLiveData<MistralConsentViewState>()
    /**
     * Starts as true, so the button stays enabled until isSaveButtonEnableUseCase delivers its
     * first result.
     */
    val saveButtonEnabled = MutableLiveData(true)

    @Volatile
    @VisibleForTesting
    internal var optInAgreementChecked: Boolean = false

    @Volatile
    @VisibleForTesting
    internal var optInDisagreementChecked: Boolean = false

    @Volatile
    @VisibleForTesting
    internal var optOutAgreementChecked: Boolean = false

    @Volatile
    @VisibleForTesting
    internal var optOutDisagreementChecked: Boolean = false

    /**
     * The flag fields above are initialised before this block runs, so flags written by the load
     * are kept.
     */
    init {
        track(
            getMistralConsentViewStateUseCase.execute()
                .doOnSubscribe {
                    viewState.postValue(MistralConsentViewState.Loading)
                }
                .doOnNext {
                    viewState.postValue(it)
                }
                .doOnNext {
                    // Runs after the state has been posted. Only HasData carries checkbox values,
                    // so any other state leaves the flags unchanged.
                    if (it is MistralConsentViewState.HasData) {
                        updateConsentFlags(
                            it.optIn.isAgreementChecked,
                            it.optIn.isDisagreementChecked,
                            it.optOut.isAgreementChecked,
                            it.optOut.isDisagreementChecked,
                        )
                    }
                }
                .subscribeOn(Schedulers.io()),
            "GetMistralConsentViewStateUseCase"
        )
    }

    // Only the non-null values overwrite the stored consent flags
    private fun updateConsentFlags(
        optInAgreement: Boolean?,
        optInDisagreement: Boolean?,
        optOutAgreement: Boolean?,
        optOutDisagreement: Boolean?,
    ) {
        optInAgreement?.let { optInAgreementChecked = it }
        optInDisagreement?.let { optInDisagreementChecked = it }
        optOutAgreement?.let { optOutAgreementChecked = it }
        optOutDisagreement?.let { optOutDisagreementChecked = it }
    }

    @VisibleForTesting
    fun requestSaveButton(
        optInAgreement: Boolean?,
        optInDisagreement: Boolean?,
        optOutAgreement: Boolean?,
        optOutDisagreement: Boolean?,
    ) {
        // Each null argument is filled from its stored flag. For example, with stored flags true,
        // false, false, true, a call with (null, true, null, null) executes (true, true, false,
        // true). This call does not update the stored flags, so a later null still falls back to
        // the loaded value.
        track(
            isSaveButtonEnableUseCase
                .execute(
                    optInAgreement ?: optInAgreementChecked,
                    optInDisagreement ?: optInDisagreementChecked,
                    optOutAgreement ?: optOutAgreementChecked,
                    optOutDisagreement ?: optOutDisagreementChecked,
                )
                .doOnNext {
                    saveButtonEnabled.postValue(it)
                },
            "isSaveButtonEnable"
        )
    }

    /**
     * Arguments are forwarded by position: the first two become the opt-in values and the last two
     * the opt-out values.
     */
    override fun bindSaveButtonState(
        contactAgreementChecked: Boolean?,
        contactDisagreementChecked: Boolean?,
        optInAgreementChecked: Boolean?,
        optInDisagreementChecked: Boolean?
    ) = requestSaveButton(contactAgreementChecked, contactDisagreementChecked, optInAgreementChecked, optInDisagreementChecked)

    fun requestSaveConsents(
        optInAgreement: Boolean?,
        optInDisagreement: Boolean?,
        optOutAgreement: Boolean?,
        optOutDisagreement: Boolean?,
    ) {
        track(
            saveMistralConsentsUseCase
                .execute(
                    optInAgreement ?: optInAgreementChecked,
                    optInDisagreement ?: optInDisagreementChecked,
                    optOutAgreement ?: optOutAgreementChecked,
                    optOutDisagreement ?: optOutDisagreementChecked,
                )
                .doOnSubscribe {
                    // Loading replaces the current state as soon as the save is subscribed, and
                    // stays until the result or an error state is posted.
                    viewState.postValue(MistralConsentViewState.Loading)
                }
                .doOnSuccess {
                    viewState.postValue(it)
                }
                .doOnError {
                    // Only these two exception types change the view state; any other error posts
                    // nothing here.
                    when (it) {
                        is FormMistralException -> {
                            viewState.postValue(MistralConsentViewState.FormError)
                        }

                        is SaveMistralConsentException -> {
                            viewState.postValue(MistralConsentViewState.Error)
                        }
                    }
                },
            "callSaveEndpoint"
        )
    }
}
