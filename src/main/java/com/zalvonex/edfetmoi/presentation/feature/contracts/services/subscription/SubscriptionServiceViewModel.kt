/*
 * Loads the Assurenergie Plus contact in the background and exposes it as a
 * SubscriptionServiceState. Alongside it are two synchronous checks: whether the device has
 * telephony or Skype, and whether the use case reports a given contact's service as opened. The
 * three use cases are lateinit and must be set before the methods that use them are called.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.subscription

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contact.toContactService
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.relocation.HasTelephonyOrSkypeFeatureUseCase
import com.zalvonex.edfetmoi.domain.usecase.service.GetAssurenergiePlusContactUseCase
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers


class SubscriptionServiceViewModel(app: Application) : KtpBaseViewModel(app),
    INewSubscriptionServiceContract.ViewModel {

    /**
     * Holds Data with one contact or Error; it stays unset until the first load finishes.
     */
    private var serviceState = MutableLiveData<SubscriptionServiceState>()
    lateinit var getAssurenergiePlusContactUseCase: GetAssurenergiePlusContactUseCase
    lateinit var hasTelephonyOrSkypeFeatureUseCase: HasTelephonyOrSkypeFeatureUseCase
    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase

    override fun loadAssurenergiePlusContact() {
        val contactSingle = getAssurenergiePlusContactUseCase.execute()
        val disposable = contactSingle
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer {
                // Only the first contact of a non-empty list is kept; an empty list is reported as
                // Error, the same as a failure.
                if(it.isNotEmpty()) {
                    serviceState.postValue(SubscriptionServiceState.Data(it.first()))
                } else {
                    serviceState.postValue(SubscriptionServiceState.Error)
                }
            })
            .doOnError(Consumer {
                serviceState.postValue(SubscriptionServiceState.Error)
            })
        // Handed to subscribeSingle under the tag GetContact; the Single does nothing before it is
        // subscribed.
        subscribeSingle(disposable, "GetContact")
    }

    override fun hasTelephonyOrSkype():Boolean{
        return hasTelephonyOrSkypeFeatureUseCase.execute()
    }

    override fun serviceStateLiveData(): LiveData<SubscriptionServiceState> {
        return serviceState
    }

    override fun isContactServiceOpened(contact: ContactEntity): Boolean {
        // The entity is converted with toContactService before the use case checks it.
        return isContactServiceOpenedUseCase.execute(contact.toContactService())
    }

}
