package com.zalvonex.edfetmoi.application.module

import com.zalvonex.edfdata.repository.address.AddressRepository
import com.zalvonex.edfdata.repository.address.IAddressRepository
import com.zalvonex.edfdata.repository.contact.ContactRepository
import com.zalvonex.edfdata.repository.contact.IContactRepository
import com.zalvonex.edfdata.repository.contactservice.ContactsServicesRepository
import com.zalvonex.edfdata.repository.contactservice.IContactsServicesRepository
import toothpick.config.Module

/**
 * Root-scope bindings of the data repositories that the use cases and screens look up by their
 * interface; each repository is built by its own factory. To be installed in the root scope by the
 * Application.
 */
class DataRepositoriesModule : Module() {

    init {
        bind(IContactRepository::class.java).to(ContactRepository::class.java)
        bind(IContactsServicesRepository::class.java).to(ContactsServicesRepository::class.java)
        bind(IAddressRepository::class.java).to(AddressRepository::class.java)
    }
}
