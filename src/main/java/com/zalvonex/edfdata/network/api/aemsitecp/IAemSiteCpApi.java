/*
 * Retrofit interface fetching Ecowatt and Ecogaz signal models with GET, the full URL supplied on
 * each call and each result wrapped in a single-emission Single of Response.
 */
package com.zalvonex.edfdata.network.api.aemsitecp;

import com.zalvonex.edfdata.repository.ecogaz.remote.model.EcogazSignals;
import com.zalvonex.edfdata.repository.ecowatt.remote.model.EcowattSignals;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IAemSiteCpApi {

    @GET
    Single<Response<EcowattSignals>> getEcowattSignals(@Url String path);

    @GET
    Single<Response<EcogazSignals>> getEcogazSignals(@Url String path);

}
