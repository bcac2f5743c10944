package com.zalvonex.edfdata.repository.configuration.repository

import com.zalvonex.edfdata.repository.configuration.IUrlRepository
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.remote.GetUrlFromRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The CMS URL list: each address, or its default when the list has none.
 */
class UrlRepository : IUrlRepository {

    lateinit var getUrlFromRequest: GetUrlFromRequest

    override fun getRemoteUrl(query: UrlQuery): UrlQuery.RemoteUrl =
        UrlQuery.RemoteUrl(ConfigDataStore.getUrl(query.key), query)

    /**
     * Errors are logged and passed on.
     */
    override fun synchronize(): Completable =
        getUrlFromRequest.execute()
            .doOnError { Timber.e(it, "GetUrlFromRequest failed") }
}
