/*
 * Builds the remember-me and fingerprint toggle states for the profile access-data screen, and
 * turns them back into one stored remember-me choice. The init block reads whether remember-me is
 * allowed, whether fingerprint login is available and the stored choice, then sets both LiveData
 * values once. saveRememberMeChoice reads the two values back, with the fingerprint toggle taking
 * priority over remember-me. The two lateinit use cases must be assigned before
 * saveRememberMeChoice or getCurrentHomePage is called. The homepage use case is injected lazily
 * from the global Koin container.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.accessdata

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.data.profile.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase
import com.zalvonex.edfetmoi.domain.usecase.profile.CanUpdateHomepageUseCase

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

import io.reactivex.Completable

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ProfileAccessDataViewModel(application: Application): KtpBaseViewModel(application), IProfileAccessDataContract.ViewModel,
    KoinComponent {

    val rememberMeViewState: MutableLiveData<RememberMeViewState> = MutableLiveData()
    override val fingerprintViewState: MutableLiveData<RememberMeViewState> = MutableLiveData()
    /**
     * Left unassigned by the view model itself, so a caller must set it before the first save, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var saveRememberMeChoiceUseCase: SaveRememberMeChoiceUseCase
    lateinit var getCurrentHomePageUseCase: GetCurrentHomePageUseCase
    /**
     * Resolved on first access through the getKoin override below, so it comes from the
     * application-wide container.
     */
    private val canUpdateHomepage by inject<CanUpdateHomepageUseCase>()

    init {
        val allowsRememberMe = IsRememberMeAllowedUseCase().execute()
        val allowsFingerprintAuth = IsFingerprintAuthAvailableUseCase().execute()
        val storedRememberMeState = GetRememberMeChoiceUseCase().execute()

        fun getRememberMeInitialViewState(): RememberMeViewState {
            return if (allowsRememberMe) {
                when (storedRememberMeState) {
                    // With fingerprint login available, a SECURED choice shows the fingerprint
                    // toggle as VISIBLE_ON, so the remember-me toggle is disabled. Without
                    // fingerprint login, a SECURED choice shows remember-me as VISIBLE_OFF.
                    RememberMeState.SECURED -> if (allowsFingerprintAuth) RememberMeViewState.DISABLED else RememberMeViewState.VISIBLE_OFF
                    RememberMeState.AUTO -> RememberMeViewState.VISIBLE_ON
                    else -> RememberMeViewState.VISIBLE_OFF
                }
            } else {
                // Not allowed means hidden, whatever choice is stored.
                RememberMeViewState.HIDDEN
            }
        }

        fun getFingerprintAuthInitialViewState(): RememberMeViewState {
            val fingerprintAuthAvailable = IsFingerprintAuthAvailableUseCase().execute()
            val rememberMeChoice = GetRememberMeChoiceUseCase().execute()
            return if (fingerprintAuthAvailable) {
                // For example, with fingerprint available and SECURED stored, this gives
                // VISIBLE_ON, while AUTO or OFF gives VISIBLE_OFF.
                if (rememberMeChoice == RememberMeState.SECURED) RememberMeViewState.VISIBLE_ON else RememberMeViewState.VISIBLE_OFF
            } else {
                RememberMeViewState.HIDDEN
            }
        }
        // LiveData.setValue must run on the main thread, so the view model has to be constructed
        // there.
        rememberMeViewState.setValue(getRememberMeInitialViewState())
        fingerprintViewState.setValue(getFingerprintAuthInitialViewState())
    }

    /**
     * Points KoinComponent lookups at the globally started Koin instance rather than a scoped one.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    fun saveRememberMeChoice() {
        // Nothing is saved while either state is null; init sets both, so this only skips when one
        // is later cleared.
        if (rememberMeViewState.value != null && fingerprintViewState.value != null) {

            // The fingerprint toggle ON gives SECURED even if remember-me is also ON. Remember-me
            // ON with fingerprint OFF or HIDDEN gives AUTO. Anything else, including DISABLED,
            // gives OFF.
            val newRememberMeState = when {
                fingerprintViewState.value == RememberMeViewState.VISIBLE_ON -> RememberMeState.SECURED
                rememberMeViewState.value == RememberMeViewState.VISIBLE_ON -> RememberMeState.AUTO
                else -> RememberMeState.OFF
            }

            saveRememberMeChoiceUseCase.saveRememberMeChoice(newRememberMeState)
        }
    }

    /** Whether the home page may be chosen for this agreement: some daily consumption of it is stored. */
    fun canUpdateHomepage(tradeAgreementId: String): Boolean = canUpdateHomepage.canUpdate(tradeAgreementId)

    /**
     * The nullable entity is passed straight to the use case, which decides the result for null.
     */
    fun getCurrentHomePage(tradeAgreementEntity: TradeAgreementEntity?): GetCurrentHomePageUseCase.CurrentHomePage =
        getCurrentHomePageUseCase.getCurrentHomePage(tradeAgreementEntity)

    /** Runs a request for the screen (the email change), kept until the view model is cleared. */
    fun execute(completable: Completable, tag: String) = track(completable, tag)


}
