/*
 * Holds the subscription screen's state LiveData and loads the contact for its call footer. The
 * lookup runs on the io scheduler and takes only the first emission. It posts Data with the first
 * contact, or Error for an empty list or a failure. postValue is used because the result arrives
 * off the main thread.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetAssurenergiePlusContactUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

private typealias Essence = INewSubscriptionServiceContract.ViewModel

class SubscriptionServiceActivityViewModel(app: Application) : KtpBaseViewModel(app), Essence {

	@Inject
	lateinit var getAssurenergiePlusContactUseCase: GetAssurenergiePlusContactUseCase

	@Inject
	lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase

	@Inject
	lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase

	override val state: MutableLiveData<SubscriptionServiceState> = MutableLiveData<SubscriptionServiceState>()

	fun getAssurEnergiePlusContact() {
		// firstOrError turns a stream that completes without emitting into an error, so that case
		// also posts Error.
		track(
			getAssurenergiePlusContactUseCase.contactRepository.getContacts("MonOffre")
				.firstOrError()
				.subscribeOn(Schedulers.io())
				.doOnSuccess { contacts ->
					if (contacts.isNotEmpty()) {
						state.postValue(SubscriptionServiceState.Data(contacts.first()))
					} else {
						state.postValue(SubscriptionServiceState.Error)
					}
				}
				.doOnError {
					state.postValue(SubscriptionServiceState.Error)
				},
			"GetContact",
		)
	}
}
