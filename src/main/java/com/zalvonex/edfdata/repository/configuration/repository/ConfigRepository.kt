/*
 * Answers typed configuration, enabler and URL queries from values already kept in the local
 * stores, wrapping each in its Remote form so that a missing value falls back to the query's
 * default. Its synchronize refreshes only the configuration values. Enablers and URLs stay as
 * other requests last saved them.
 */
package com.zalvonex.edfdata.repository.configuration.repository

import com.zalvonex.edfdata.repository.configuration.IConfigurationRepository
import com.zalvonex.edfdata.repository.configuration.local.ConfigDataStore
import com.zalvonex.edfdata.repository.configuration.local.EnablerDataStore
import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery
import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery
import com.zalvonex.edfdata.repository.configuration.model.UrlQuery
import com.zalvonex.edfdata.repository.configuration.remote.GetConfigurationFromRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The CMS configuration values, and the kept enablers and URLs read through the same repository.
 */
class ConfigRepository : IConfigurationRepository {

    /**
     * Must be set before synchronize is called, or reading this lateinit property throws.
     */
    lateinit var getConfigurationFromRequest: GetConfigurationFromRequest

    /**
     * A null from the store gives the query's default, so EjpValidationTime reads 17.0 until a
     * fetched value is kept.
     */
    override fun getRemoteConfig(query: ConfigQuery): ConfigQuery.RemoteConfig =
        ConfigQuery.RemoteConfig(ConfigDataStore.getConfig(query.key), query)

    /**
     * Reads the same store that GetEnablerConfigurationFromRequest fills, so this value matches
     * EnablerConfigurationRepository's.
     */
    fun getRemoteEnabler(query: EnablerQuery): EnablerQuery.RemoteEnabler =
        EnablerQuery.RemoteEnabler(EnablerDataStore.getEnabler(query.key), query)

    /**
     * Keys are the forms TransformRawToUrlQueriesUseCase saves, such as SITECP_DEMANDE for
     * URL_sitecp_demande.
     */
    fun getRemoteUrl(query: UrlQuery): UrlQuery.RemoteUrl =
        UrlQuery.RemoteUrl(ConfigDataStore.getUrl(query.key), query)

    /**
     * Errors are logged and passed on.
     */
    override fun synchronize(): Completable =
        getConfigurationFromRequest.execute()
            .doOnError { Timber.e(it, "GetConfigurationFromRequest failed") }
}
