/*
 * Fetches the CMS versioning document and reads its entries into update records. Each subscription
 * builds the document's URL from the Koin Config and takes the AEM API from the Toothpick root
 * scope. The mapper then turns the raw envelope into the list.
 */
package com.zalvonex.edfdata.repository.appupdate.remote

import com.zalvonex.edfdata.network.api.cms.aem.AemCmsAppApiFactory
import com.zalvonex.edfdata.repository.appupdate.mapper.TransformRawAppUpdateEntityToAppUpdateEntityUseCase
import com.zalvonex.edfetmoi.domain.data.appupdate.AppUpdateEntity
import io.reactivex.Single
import org.koin.core.context.GlobalContext
import services.configuration.spi.Config
import toothpick.ktp.KTP

/**
 * Fetches the CMS update document (the app versions to update from) and reads its entries.
 */
class GetVersioningFromRequest {

    /**
     * Must be set before the Single is subscribed; reading it unset throws inside map, so the
     * Single fails.
     */
    lateinit var transformRawAppUpdateEntityToAppUpdateEntityUseCase: TransformRawAppUpdateEntityToAppUpdateEntityUseCase

    fun execute(): Single<List<AppUpdateEntity>> =
        Single.defer {
            // Inside defer, so the Config lookup and URL are redone on every subscription, not
            // when execute is called.
            val url = GlobalContext.get().get<Config>().wrapContent(VERSIONING_DOCUMENT)
            KTP.openRootScope().getInstance(AemCmsAppApiFactory::class.java).api.value
                .getAppUpdate(url)
                .map { transformRawAppUpdateEntityToAppUpdateEntityUseCase.execute(it) }
        }

    private companion object {
        /**
         * Document path, relative, that Config.wrapContent turns into the request URL.
         */
        const val VERSIONING_DOCUMENT = "administration-technique/versioning/versioning"
    }
}
