package com.zalvonex.edfetmoi.domain.usecase.contactsservice

import com.zalvonex.edfdata.repository.contactservice.IContactsServicesRepository
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import io.reactivex.Single
import toothpick.ktp.KTP

/**
 * The customer lines of a service category (e.g. the breakdown assistance), from the contact
 * services repository of the root scope.
 */
class GetContactsServicesUseCase {

    fun execute(category: String): Single<List<ContactServiceEntity>> =
        Single.defer {
            KTP.openRootScope().getInstance(IContactsServicesRepository::class.java).getContactsServices(category)
        }
}
