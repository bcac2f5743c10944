/*
 * Declares the Retrofit calls to the Akamai service. Each returns an RxJava Single of the raw
 * Response, so callers can read the HTTP status and headers alongside the parsed body.
 */
package com.zalvonex.edfdata.network.api.external.akamai;

import com.zalvonex.edfdata.repository.seasonsearch.model.RawSeasonsSearch;
import com.zalvonex.edfetmoi.data.model.akamai.Effacement;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IAkamaiAppApi {

    @GET
    @Headers({"Content-Type:application/json", "Application-Origine-Controlee:EEM"})
    Single<Response<Effacement>> fetchEffacement(
            @Url String service,
            @Query("option") String option,
            @Query("dateApplicationBorneInf") String dateApplicationBorneInf,
            @Query("dateApplicationBorneSup") String dateApplicationBorneSup,
            @Header("X-Request-Id") String correlationID,
            @Header("Situation-Usage") String situationUsage
    );

    /**
     * Uses the same pattern with three query values; Retrofit leaves out any query parameter whose
     * value is null.
     */
    @GET
    @Headers({
            "USER_ATTRIBUTE_CLIENTID:YOUR_CLIENT_ID",
            "Content-Type:application/json",
            "Application-Origine-Controlee:EEM"
    })
    Single<Response<RawSeasonsSearch>> fetchSeasonsSearch(
            @Url String service,
            @Query("etat") String codeEtat,
            @Query("dateReference") String dateReference,
            @Query("option") String option,
            @Header("X-Request-Id") String correlationID,
            @Header("Situation-Usage") String situationUsage
    );
}
