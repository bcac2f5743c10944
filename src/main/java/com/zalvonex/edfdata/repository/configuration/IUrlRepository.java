package com.zalvonex.edfdata.repository.configuration;

import com.zalvonex.edfdata.repository.configuration.model.UrlQuery;

import io.reactivex.Completable;

/**
 * Url data repository
 */
public interface IUrlRepository {
    /**
     * Get remote url
     *
     * @param query the filter to apply on url item
     * @return remote url item
     */
    UrlQuery.RemoteUrl getRemoteUrl(UrlQuery query);

    /**
     * Synchronize url repository
     *
     * @return output completable
     */
    Completable synchronize();
}
