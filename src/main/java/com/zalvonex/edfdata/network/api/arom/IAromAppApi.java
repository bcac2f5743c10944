package com.zalvonex.edfdata.network.api.arom;

import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawChallengeSuivi;
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.EngagementBody;
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.RawEngagement;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Offers API: the helpful challenges (follow-up and enrolment). Every address comes from the CMS
 * web-service list (ARM005, ARM006).
 */
public interface IAromAppApi {

    /**
     * ARM006: the customer's challenges and their follow-up.
     */
    @GET
    Single<Response<RawChallengeSuivi>> getChallengeSuivi(
            @Url String url,
            @Query("idBp") String idBp,
            @Query("siteExtId") String siteExtId,
            @Query("idPdl") String idPdl,
            @Header("X-Request-Id") String requestId);

    /**
     * ARM005: enrols the customer in a challenge, with the consents given.
     */
    @PUT
    Single<Response<RawEngagement>> putEngagement(
            @Url String url,
            @Body EngagementBody body,
            @Header("X-Request-Id") String requestId);
}
