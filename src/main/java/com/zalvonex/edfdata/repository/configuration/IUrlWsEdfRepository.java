package com.zalvonex.edfdata.repository.configuration;

import com.zalvonex.edfdata.repository.configuration.model.UrlWsEdfQuery;

import io.reactivex.Completable;

/**
 * Url ws edf data repository
 */
public interface IUrlWsEdfRepository {
    /**
     * Get remote url ws edf
     *
     * @param query the filter to apply on url ws edf item
     * @return remote url ws edf item
     */
    UrlWsEdfQuery.RemoteUrlWs getRemoteUrlWsEdf(UrlWsEdfQuery query);

    /**
     * Synchronize url ws edf repository
     *
     * @return output completable
     */
    Completable synchronize();

    /**
     * Get remote name by ws code
     *
     * @param wsCode      ws code
     * @param defaultName default name
     * @return remote name
     */
    String getRemoteNameByWsCode(String wsCode, String defaultName);
}
