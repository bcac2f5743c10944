package com.zalvonex.edfetmoi.presentation.feature.profil.accessdata

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.network.exception.ConnectionUnavailableException
import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.base.subscribeCompletable
import com.zalvonex.edfetmoi.data.cache.session.Session
import com.zalvonex.edfetmoi.data.network.edf.callbacks.SimpleCallback
import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState
import com.zalvonex.edfetmoi.domain.data.profil.RememberMeViewState
import com.zalvonex.edfetmoi.domain.usecase.authentication.IsRememberMeAllowedUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.fingerprint.IsFingerprintAuthAvailableUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.GetRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme.SaveRememberMeChoiceUseCase
import com.zalvonex.edfetmoi.domain.usecase.common.homepagepref.GetCurrentHomePageUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.CanUpdateHomepageUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.GetFingerprintViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.GetRememberMeViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.RequestEmailChangeUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Keeps two separate switches, remember-me and fingerprint, and saves them together as one
 * RememberMeState.
 */
class ProfileAccessDataViewModel(application: Application) : KtpBaseViewModel(application), IProfileAccessDataContract.ViewModel {

	private val rememberMeLiveData: MutableLiveData<RememberMeViewState> = MutableLiveData()

	private val fingerprintLiveData: MutableLiveData<RememberMeViewState> = MutableLiveData()

	lateinit var getCurrentHomePageUseCase: GetCurrentHomePageUseCase

	lateinit var canUpdateHomepageUseCase: CanUpdateHomepageUseCase

	/**
	 * Both states are computed once here, so observers get a value as soon as they subscribe and
	 * saveRememberMeChoice finds both non-null.
	 */
	init {
		this.rememberMeLiveData.value = this.computeRememberMeViewState()
		this.fingerprintLiveData.value = this.computeFingerprintViewState()
	}

	private fun computeRememberMeViewState(): RememberMeViewState {
		val isRememberMeAllowedByBackend = IsRememberMeAllowedUseCase().isRememberMeAllowed()
		val isFingerprintAvailable = IsFingerprintAuthAvailableUseCase().isFingerprintAuthAvailable()
		val rememberMeState = GetRememberMeChoiceUseCase().getRememberMeChoice()
		return GetRememberMeViewStateUseCase().getRememberMeViewState(
			isRememberMeAllowedByBackend, isFingerprintAvailable, rememberMeState
		)
	}

	private fun computeFingerprintViewState(): RememberMeViewState {
		val isFingerprintAvailable = IsFingerprintAuthAvailableUseCase().isFingerprintAuthAvailable()
		val rememberMeState = GetRememberMeChoiceUseCase().getRememberMeChoice()
		return GetFingerprintViewStateUseCase().getFingerprintViewState(isFingerprintAvailable, rememberMeState)
	}

	override fun getRememberMeState(): MutableLiveData<RememberMeViewState> {
		return this.rememberMeLiveData
	}

	/**
	 * Returns the fingerprint state, the one applyRememberMeState updates.
	 */
	override fun getRememberMeStateChanges(): MutableLiveData<RememberMeViewState> {
		return this.fingerprintLiveData
	}

	/**
	 * Skips the save when the view sends back the state already held, so re-emitting the same
	 * value never writes again.
	 */
	override fun applyRememberMeState(newRememberMeViewState: RememberMeViewState) {
		if (newRememberMeViewState != this.fingerprintLiveData.value) {
			this.fingerprintLiveData.value = newRememberMeViewState
			this.saveRememberMeChoice()
		}
	}

	override fun updateRememberMeState(newRememberMeViewState: RememberMeViewState) {
		if (newRememberMeViewState != this.rememberMeLiveData.value) {
			this.rememberMeLiveData.value = newRememberMeViewState
			this.saveRememberMeChoice()
		}
	}

	private fun saveRememberMeChoice() {
		// Nothing is saved until both live data hold a value.
		if (this.rememberMeLiveData.value != null && this.fingerprintLiveData.value != null) {
			// Fingerprint wins: fingerprint VISIBLE_ON saves SECURED even with remember-me on,
			// remember-me alone saves AUTO, anything else saves OFF.
			val savedState: RememberMeState = if (this.fingerprintLiveData.value == RememberMeViewState.VISIBLE_ON) {
				RememberMeState.SECURED
			} else if (this.rememberMeLiveData.value == RememberMeViewState.VISIBLE_ON) {
				RememberMeState.AUTO
			} else {
				RememberMeState.OFF
			}

			SaveRememberMeChoiceUseCase().saveRememberMeChoice(savedState)
		}
	}

	override fun getCurrentHomePage(tradeAgreement: TradeAgreementEntity): GetCurrentHomePageUseCase.CurrentHomePage {
		return this.getCurrentHomePageUseCase.getCurrentHomePage(tradeAgreement)
	}

	override fun isBusinessPartnerAllowed(tradeAgreementId: String): Boolean {
		return this.canUpdateHomepageUseCase.canUpdate(tradeAgreementId)
	}

	override fun updateEmail(newEmail: String, callback: SimpleCallback) {
		// Null when the session holds no trade agreement; it is passed on unchanged.
		val userNbo = Session.getCurrentTradeAgreement()?.tradeAgreementEntity?.bp?.id
		val requestEmailChangeUseCase = RequestEmailChangeUseCase()
		val completable = requestEmailChangeUseCase.execute(userNbo, newEmail)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnComplete { callback.onSuccess() }
			.doOnError { error: Throwable? ->
				if (error is AccessTokenExpiredException) {
					// Callbacks run on the main thread because of observeOn above.
					callback.onTokenExpired()
				} else {
					// The flag tells the callback whether the failure was lost connectivity.
					callback.onError(error is ConnectionUnavailableException, null)
				}
			}
		subscribeCompletable(completable, "RequestEmailChangeUseCase")
	}
}
