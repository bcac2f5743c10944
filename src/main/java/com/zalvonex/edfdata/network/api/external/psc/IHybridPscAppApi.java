/*
 * Declares Retrofit GET calls whose full address is supplied per call through @Url, each returning
 * an RxJava Single. The two service fetches are tagged for XML conversion into response models.
 */
package com.zalvonex.edfdata.network.api.external.psc;

import com.zalvonex.edfdata.network.converter.AnnotatedConverterFactory;
import com.zalvonex.edfdata.repository.ejp.remote.model.GetEjpServicesResponse;
import com.zalvonex.edfdata.repository.ejp.remote.model.GetTempoServicesResponse;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface IHybridPscAppApi {

    @AnnotatedConverterFactory.Xml
    @GET
    @Headers("Content-Type: text/xml; charset=UTF-8")
    Single<GetEjpServicesResponse> fetchEjpServices(@Url String url);

    @AnnotatedConverterFactory.Xml
    @GET
    @Headers("Content-Type: text/xml; charset=UTF-8")
    Single<GetTempoServicesResponse> fetchTempoServices(@Url String url);

    /**
     * Keeps the whole HTTP response and its raw body, so the caller reads the status and parses
     * the content itself.
     */
    @AnnotatedConverterFactory.Json
    @GET
    Single<Response<ResponseBody>> fetchJson(@Url String url);

}
