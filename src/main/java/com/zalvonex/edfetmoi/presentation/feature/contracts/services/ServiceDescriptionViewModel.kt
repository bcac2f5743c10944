/*
 * Backs a service description screen by loading the Edelia profile and the contact lines of a
 * service through injected use cases, then answering availability and profile questions from them.
 * Each load runs on the io scheduler, delivers on the main thread and is registered with track
 * under a name. getContactsService fills the contacts LiveData, which getEntities and
 * isServiceAvailable read, while the interface overrides delegate to the public methods.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfdata.network.authentication.exception.AccessTokenExpiredException
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.profile.local.GetProfileSimpleUseCase
import com.zalvonex.edfetmoi.base.KtpBaseViewModel
import com.zalvonex.edfetmoi.data.network.edelia.callbacks.IGetProfileEdeliaCallback
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactsServicesUseCase
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.IsContactServiceOpenedUseCase
import com.zalvonex.edfetmoi.domain.usecase.profil.IsProfileValidatedUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ServiceDescriptionViewModel(app: Application) : KtpBaseViewModel(app), IServiceDescriptionContract.ViewModel {

    /**
     * The use cases are field-injected lateinit properties, and any call before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getProfileSimpleUseCase: GetProfileSimpleUseCase

    @Inject
    lateinit var getContactServiceUseCase: GetContactsServicesUseCase

    @Inject
    lateinit var isContactServiceOpenedUseCase: IsContactServiceOpenedUseCase

    @Inject
    lateinit var isProfileValidatedUseCase: IsProfileValidatedUseCase

    /**
     * Holds the loaded lines, or an empty list after a failed load, so an error shows as no lines
     * instead of keeping the earlier value.
     */
    private val mutableContacts = MutableLiveData<List<*>>()

    val contacts: LiveData<List<*>> = mutableContacts


    /**
     * The profile result goes to the callback rather than to LiveData; getProfileSimpleUseCase is
     * called with false.
     */
    fun getEdeliaProfile(callback: IGetProfileEdeliaCallback) {
        track(getProfileSimpleUseCase.execute(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { response -> callback.onGetProfileSuccess(response) }
            .doOnError {
                // An expired access token goes to onGetProfileSessionExpired, and any other error
                // goes to onGetProfileError.
                if (it is AccessTokenExpiredException) {
                    callback.onGetProfileSessionExpired()
                } else {
                    callback.onGetProfileError()
                }
            }
            , "GetProfilesSimple")
    }

    fun getContactsService(serviceName: String) {
        // Success posts the loaded list. For example, a failed request posts an empty list, after
        // which isServiceAvailable returns false for any id.
        track(getContactServiceUseCase.execute(serviceName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { contacts -> mutableContacts.postValue(contacts) }
            .doOnError { mutableContacts.postValue(emptyList<Any>()) }
            , "GetContactsServiceUseCase")
    }

    /** The service's customer lines, as getContactsService loads them. */
    @Suppress("UNCHECKED_CAST")
    override fun getEntities(): LiveData<List<ContactServiceEntity>> = contacts as LiveData<List<ContactServiceEntity>>

    /**
     * Both overrides only forward: loadProfile to getEdeliaProfile, and isOpen to
     * IsContactServiceOpenedUseCase.
     */
    override fun loadProfile(getProfileEdeliaCallback: IGetProfileEdeliaCallback) = getEdeliaProfile(getProfileEdeliaCallback)

    override fun isOpen(entity: ContactServiceEntity): Boolean = isContactServiceOpenedUseCase.isOpened(entity)

    /** The lines of the selected service are loaded. */
    override fun onServiceSelected(serviceId: String) = getContactsService(serviceId)

    /** Whether one of the loaded lines of the service can be called now. */
    override fun isServiceAvailable(serviceId: String): Boolean =
        contacts.value.orEmpty().filterIsInstance<ContactServiceEntity>()
            .any { (it.category == serviceId || it.name == serviceId) && isOpen(it) }

    /** Whether the Edelia profile of the trade agreement has been validated (completed). */
    override fun isProfileComplete(tradeAgreementId: String): Boolean =
        isProfileValidatedUseCase.isProfileValidated(tradeAgreementId)
}
