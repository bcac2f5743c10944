package com.zalvonex.edfetmoi.domain.usecase.contacts

import com.zalvonex.edfdata.repository.contact.IContactRepository
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import io.reactivex.Observable
import toothpick.ktp.KTP

/**
 * The customer service lines of a category (e.g. "MonOffre", "MesMensualités"), from the contact
 * repository of the root scope.
 */
class GetContactsUseCase {

    fun execute(category: String?): Observable<List<ContactEntity>> =
        Observable.defer {
            KTP.openRootScope().getInstance(IContactRepository::class.java).getContacts(category)
        }

    fun run(category: String?): Observable<List<ContactEntity>> = execute(category)
}
