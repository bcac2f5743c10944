/*
 * Fetches the contact services document from the CMS and maps it into contact lines with the
 * mapper field. That field is read only when an answer arrives, so it must be set before then.
 * Failures are logged and still reach the subscriber.
 */
package com.zalvonex.edfdata.repository.contactservice.remote

import com.zalvonex.edfdata.network.api.cms.aem.BaseAemCmsRequest
import com.zalvonex.edfdata.repository.contactservice.mapper.TransformRawContactsServicesToContactServiceEntityUseCase
import com.zalvonex.edfdata.repository.contactservice.model.ContactServiceEntity
import io.reactivex.Single
import timber.log.Timber

/**
 * The CMS contact services document: the customer lines of the subscribed services.
 */
class GetContactsServicesAemRequest : BaseAemCmsRequest<Single<List<ContactServiceEntity>>>() {

    /** Set by Toothpick's member injector after construction. */
    lateinit var transformRawContactsServicesToContactServiceEntityUseCase: TransformRawContactsServicesToContactServiceEntityUseCase

    override fun getWsName(): String = "contactsServices"

    /**
     * The key segment is also part of the last segment, so changing it changes both paths.
     */
    override fun getKeySegmentUrl(): String = "contrats-services/contacts-services"

    /**
     * With the key segment above this gives
     * administration-fonctionnelle/contrats-services/contacts-services/jcr:content.mobile.json.
     */
    override fun getLastSegmentUrl(): String =
        "administration-fonctionnelle/${getKeySegmentUrl()}/jcr:content.mobile.json"

    /**
     * The error log comes last, so it sees failures from the call, from the mapper and from the
     * reporting step alike.
     */
    override fun execute(): Single<List<ContactServiceEntity>> =
        api.getContactsServices(webServiceUrl)
            .map { transformRawContactsServicesToContactServiceEntityUseCase.execute(it) }
            .sendWebServiceUrlToDynatrace(dynatraceName)
            .doOnError { Timber.e(it, "GetContactsServicesAemRequest failed") }
}
