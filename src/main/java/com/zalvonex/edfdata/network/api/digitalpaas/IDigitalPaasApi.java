/*
 * Retrofit interface for the DigitalPaas services-packages call. It returns the whole Response, so
 * callers can read the status and headers as well as the parsed ServicesPackages body.
 */
package com.zalvonex.edfdata.network.api.digitalpaas;

import com.zalvonex.edfdata.repository.sdc.remote.model.ServicesPackages;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IDigitalPaasApi {

    /**
     * The three fixed headers go on every call. The caller passes the full url, the customer,
     * meter and PCE identifiers as query parameters, and a per-request X-Request-Id header.
     */
    @Headers({"Content-Type:application/json", "Application-Origine-Controlee:EEM_PRECO_AD", "Situation-Usage:ASS_DEP"})
    @GET
    Single<Response<ServicesPackages>> getServicesPackages(@Url String url,
                                             @Query("idClient") String customerId,
                                             @Query("idPDL") String meterId,
                                             @Query("idPCE") String pceId,
                                             @Header("X-Request-Id") String requestId
                                             );

}
