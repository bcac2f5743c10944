/*
 * Retrofit interface with one SSO call that posts a raw request body to a URL given by the caller
 * and emits the refreshed tokens as a Single.
 */
package com.zalvonex.edfdata.network.api.sso;

import com.zalvonex.edfetmoi.data.model.edf.authentication.RefreshTokensResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ISsoAppApi {

    @POST
    Single<RefreshTokensResponse> refreshTokens(@Url String url, @Body RequestBody requestBody);
}
