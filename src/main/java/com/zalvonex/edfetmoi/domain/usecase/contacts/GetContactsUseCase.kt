package com.zalvonex.edfetmoi.domain.usecase.contacts

import com.zalvonex.edfdata.repository.contact.IContactRepository
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import io.reactivex.Observable
import toothpick.ktp.KTP

/**
 * The contact lines of a category (e.g. the payment schedule screen's "MesMensualités"), from the
 * contact repository of the root scope.
 */
class GetContactsUseCase {

    val contactRepository: IContactRepository
        get() = KTP.openRootScope().getInstance(IContactRepository::class.java)

    fun execute(category: String?): Observable<List<ContactEntity>> = contactRepository.getContacts(category)

    /** [execute] under the name the contacts screen uses. */
    fun run(category: String?): Observable<List<ContactEntity>> = execute(category)
}
