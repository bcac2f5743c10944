/*
 * Contract for fetching the contact-service entities of one category, delivered once through an
 * RxJava Single.
 */
package com.zalvonex.edfdata.repository.contactservice;

import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity;

import io.reactivex.Single;

import java.util.List;

public interface IContactsServicesRepository {

    Single<List<ContactServiceEntity>> getContactsServices(String category);
}
