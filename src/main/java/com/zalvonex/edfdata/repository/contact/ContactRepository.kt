package com.zalvonex.edfdata.repository.contact

import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import com.zalvonex.edfdata.repository.contact.remote.GetContactsFromRequest
import io.reactivex.Observable
import timber.log.Timber

/**
 * The customer service lines of the CMS contacts list: all of them, or those of one category
 * (e.g. "MonOffre", "MesMensualités"), by ascending rank.
 */
class ContactRepository : IContactRepository {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getContactsFromRequest: GetContactsFromRequest

    override fun getContacts(transcoReference: String?): Observable<List<ContactEntity>> =
        getContactsFromRequest.execute()
            .map { contacts ->
                contacts
                    .filter { transcoReference == null || it.category.equals(transcoReference, ignoreCase = true) }
                    .sortedBy { it.rank }
            }
            .doOnError { Timber.e(it, "GetContactsFromRequest failed") }
            .toObservable()
}
