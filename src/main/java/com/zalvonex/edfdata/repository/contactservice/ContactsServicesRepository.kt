package com.zalvonex.edfdata.repository.contactservice

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import com.zalvonex.edfdata.repository.contactservice.remote.GetContactsServicesAemRequest
import com.zalvonex.edfetmoi.domain.usecase.contactsservice.GetContactServicesByCategoryUseCase
import io.reactivex.Single

/**
 * The customer lines of the subscribed services (CMS contact services document), those of one
 * category.
 */
class ContactsServicesRepository : IContactsServicesRepository {

    /** Set by Toothpick's member injector after construction. */
    lateinit var getContactsServicesAemRequest: GetContactsServicesAemRequest

    /** Set by Toothpick's member injector after construction. */
    lateinit var getContactServicesByCategoryUseCase: GetContactServicesByCategoryUseCase

    override fun getContactsServices(category: String): Single<List<ContactServiceEntity>> =
        getContactsServicesAemRequest.execute()
            .map { lines -> getContactServicesByCategoryUseCase.execute(lines, category) }
}
