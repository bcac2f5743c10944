package com.zalvonex.edfdata.repository.configuration.repository

import com.zalvonex.edfdata.repository.configuration.IUrlWsEdfRepository
import com.zalvonex.edfdata.repository.configuration.local.UrlWsEdfDataStore
import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery
import com.zalvonex.edfdata.repository.configuration.remote.GetUrlWsFromRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The CMS web-service list: a code's address and name.
 */
class UrlWsEdfRepository() : IUrlWsEdfRepository {

    constructor(getUrlWsFromRequest: GetUrlWsFromRequest) : this() {
        this.getUrlWsFromRequest = getUrlWsFromRequest
    }

    lateinit var getUrlWsFromRequest: GetUrlWsFromRequest

    override fun getRemoteUrlWsEdf(query: UrlWsEdfQuery): UrlWsEdfQuery.RemoteUrlWs =
        UrlWsEdfDataStore.getUrlWs(query.wsCode)

    /**
     * Errors are logged and passed on.
     */
    override fun synchronize(): Completable =
        getUrlWsFromRequest.execute()
            .doOnError { Timber.e(it, "GetUrlWsFromRequest failed") }

    /**
     * The code's name in the list, or the default name when the list has none.
     */
    override fun getRemoteNameByWsCode(wsCode: String, defaultName: String): String =
        UrlWsEdfDataStore.getUrlWs(wsCode).name?.takeIf { it.isNotEmpty() } ?: defaultName
}
