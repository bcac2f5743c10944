/*
 * Backs the contacts screen by loading contacts for a category and exposing them, an error message
 * and an email view state as LiveData. It also answers feature-flag checks synchronously. Loads
 * run on the io scheduler and post their results, so observers receive them on the main thread.
 * The lateinit use cases are assigned from outside and must be set before the matching method is
 * called.
 */
package com.zalvonex.edfetmoi.presentation.feature.contacts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.data.email.EmailViewState
import com.zalvonex.edfetmoi.domain.data.email.SourceMail
import com.zalvonex.edfetmoi.domain.usecase.apprating.BuildEmailViewStateUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.IsActivatedClaimRequestFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.contacts.IsClaimFeatureActiveUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException
import timber.log.Timber

class ContactViewModel(app: Application) : KtpBaseViewModel(app), IContactContract.ViewModel {

    lateinit var getContactsUseCase: GetContactsUseCase
    lateinit var isActivatedClaimRequestFeatureUseCase: IsActivatedClaimRequestFeatureUseCase
    lateinit var isClaimFeatureActiveUseCase: IsClaimFeatureActiveUseCase
    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase
    private val emailViewState = MutableLiveData<EmailViewState>()
    private var contacts = MutableLiveData<List<ContactEntity>>()
    private var error = MutableLiveData<String>()

    override fun getEmailViewState(): LiveData<EmailViewState> = emailViewState

    override fun getError(): LiveData<String> = error

    /**
     * Unlike the other getters, this returns the mutable holder itself, so callers can write to
     * the same LiveData that loads post to.
     */
    override fun getContactList(): MutableLiveData<List<ContactEntity>> = contacts

    /**
     * Runs the use case on the caller's thread at every call, with no caching.
     */
    override fun isClaimFeatureActive(): Boolean = isClaimFeatureActiveUseCase.run()

    override fun buildEmail(source: SourceMail) {
        // The value is posted rather than set because the work runs on an io thread.
        BuildEmailViewStateUseCase().run(sourceMail = source).subscribeOn(Schedulers.io()).doOnSuccess { emailViewState.postValue(it) }.doOnError { it.message }.withUseCaseLifecycle("BuildEmailViewStateUseCase")
    }

    override fun getContacts(category: String) {
        // Each emission is posted before singleOrError counts them. A stream with several items
        // still updates contacts each time, then fails with IllegalArgumentException. An empty
        // stream fails with NoSuchElementException.
        getContactsUseCase.run(category)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { contacts.postValue(it) }
            .singleOrError()
            .doOnError {
                Timber.e(it)
                // Only a timeout reaches the screen as the connection-unavailable message; other
                // errors are just logged, and contacts keeps its last value.
                if (it is TimeoutException) {
                    error.postValue(getApplication<Application>().getString(R.string.msg_connection_unavailable))
                }
            }
            .withUseCaseLifecycle("GetContactsUseCase")
    }

    override fun isActivatedClaimRequestFeature(): Boolean = isActivatedClaimRequestFeatureUseCase.run()

    override fun hasTelephonyOrSkypeFeature(): Boolean = hasTelephonyOrSkypeFeatureUseCase.run()
}
