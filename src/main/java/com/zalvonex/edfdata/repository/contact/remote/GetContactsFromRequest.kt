package com.zalvonex.edfdata.repository.contact.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.contact.mapper.TransformRawToContactsEntityUseCase
import com.zalvonex.edfdata.repository.contact.model.ContactEntity
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS contacts list (the address the configuration gives for it, the list the
 * contact screens of the other stack read too) and maps it to its rows.
 */
class GetContactsFromRequest {

    /** Set by Toothpick's member injector after construction. */
    lateinit var transformRawToContactsEntityUseCase: TransformRawToContactsEntityUseCase

    fun execute(): Single<List<ContactEntity>> =
        Single.defer {
            val url = GlobalContext.get().get<Config>().config.contactsUrl
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getContacts(url)
                .map { transformRawToContactsEntityUseCase.execute(it) }
        }
}
