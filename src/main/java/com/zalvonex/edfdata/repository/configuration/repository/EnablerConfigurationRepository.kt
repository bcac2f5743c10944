package com.zalvonex.edfdata.repository.configuration.repository

import com.zalvonex.edfdata.repository.configuration.IEnablerRepository
import com.zalvonex.edfdata.repository.configuration.local.EnablerDataStore
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.remote.GetEnablerConfigurationFromRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The CMS feature flags (enablers): each one's value, or its default when the list has none.
 */
class EnablerConfigurationRepository : IEnablerRepository {

    lateinit var getEnablerConfigurationFromRequest: GetEnablerConfigurationFromRequest

    override fun getRemoteEnabler(query: EnablerQuery): EnablerQuery.RemoteEnabler =
        EnablerQuery.RemoteEnabler(EnablerDataStore.getEnabler(query.key), query)

    /**
     * Errors are logged and passed on.
     */
    override fun synchronize(): Completable =
        getEnablerConfigurationFromRequest.execute()
            .doOnError { Timber.e(it, "GetEnablerConfigurationFromRequest failed") }
}
