/*
 * Retrofit interface with two GET calls whose full URL is passed at call time through @Url, each
 * emitting the whole Response once through an RxJava Single.
 */
package com.zalvonex.edfdata.network.api.aem;

import com.zalvonex.edfdata.repository.carousel.model.RawContentCarousel;
import com.zalvonex.edfdata.repository.news.model.RawNewsContent;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface IAemNewsfeedApi {
    @GET
    Single<Response<RawNewsContent>> fetchNews(@Url String path);

    @GET
    Single<Response<RawContentCarousel>> fetchCarousel(@Url String path);
}
