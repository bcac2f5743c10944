package com.zalvonex.edfdata.repository.configuration;

import com.zalvonex.edfdata.repository.configuration.model.EnablerQuery;

import io.reactivex.Completable;

/**
 * Enabler data repository
 */
public interface IEnablerRepository {
    /**
     * Get remote enabler
     *
     * @param query the filter to apply on enabler item
     * @return remote enabler item
     */
    EnablerQuery.RemoteEnabler getRemoteEnabler(EnablerQuery query);

    /**
     * Synchronize enabler repository
     *
     * @return output completable
     */
    Completable synchronize();
}
