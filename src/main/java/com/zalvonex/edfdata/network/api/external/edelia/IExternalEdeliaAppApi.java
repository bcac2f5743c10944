package com.zalvonex.edfdata.network.api.external.edelia;

import com.zalvonex.edfdata.repository.equilibre.remote.model.PostVisualiserAuthenticationCodeBody;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Interface used to define access to external Edelia API using Retrofit
 */
public interface IExternalEdeliaAppApi {

    /**
     * No request body is sent. The whole target comes from urlPath, resolved against the Retrofit
     * base URL.
     */
    @POST
    Single<Response<PostVisualiserAuthenticationCodeBody>> postVisualiserAuthenticationCode(@Url String urlPath);
}
