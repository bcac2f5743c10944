package com.zalvonex.edfdata.repository.configuration;

import com.zalvonex.edfdata.repository.configuration.model.TranscoQuery;

import io.reactivex.Completable;

/**
 * Transco data repository
 */
public interface ITranscoRepository {
    /**
     * Get remote transco
     *
     * @param query the filter to apply on transco item
     * @return remote transco item
     */
    TranscoQuery.RemoteTransco getRemoteTransco(TranscoQuery query);

    /**
     * Synchronize transco repository
     *
     * @return output completable
     */
    Completable synchronize();
}
