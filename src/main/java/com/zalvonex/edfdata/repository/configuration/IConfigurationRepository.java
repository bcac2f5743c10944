package com.zalvonex.edfdata.repository.configuration;

import com.zalvonex.edfdata.repository.configuration.model.ConfigQuery;

import io.reactivex.Completable;

/**
 * Configuration data repository
 */
public interface IConfigurationRepository {
    /**
     * Get remote configuration
     *
     * @param query the filter to apply on configuration item
     * @return remote configuration item
     */
    ConfigQuery.RemoteConfig getRemoteConfig(ConfigQuery query);

    /**
     * Synchronize configuration repository
     *
     * @return output completable
     */
    Completable synchronize();
}
