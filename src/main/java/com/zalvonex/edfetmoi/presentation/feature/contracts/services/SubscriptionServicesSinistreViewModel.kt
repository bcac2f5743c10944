package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.contacts.GetContactsUseCase
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * View model of the service subscription by phone call: reads the contacts of a category. The
 * use case is set by Toothpick after construction.
 */
open class SubscriptionServicesSinistreViewModel(app: Application) : KtpBaseViewModel(app),
    ISubscriptionServicesSinistreContract.ViewModel {

    lateinit var getContactsUseCase: GetContactsUseCase

    private val contacts = MutableLiveData<List<ContactEntity>>()

    override fun getContacts(): LiveData<List<ContactEntity>> = contacts

    override fun loadContacts(category: String) {
        // A failure is only logged: the contact views keep their layout texts.
        track(getContactsUseCase.execute(category)
            .subscribeOn(Schedulers.io())
            .doOnNext { contacts.postValue(it.toList()) }
            .doOnError { Timber.d(it) }
        , "GetContactsUseCase")
    }
}
