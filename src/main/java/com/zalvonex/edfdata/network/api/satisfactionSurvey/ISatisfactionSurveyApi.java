/*
 * Retrofit interface that posts a satisfaction survey as a JSON body and emits the decoded
 * response as an RxJava Single.
 */
package com.zalvonex.edfdata.network.api.satisfactionSurvey;

import com.zalvonex.edfdata.repository.satisfactionSurvey.remote.SatisfactionSurveyBody;
import com.zalvonex.edfdata.repository.satisfactionSurvey.remote.SatisfactionSurveyResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ISatisfactionSurveyApi {

    /**
     * The Content-Type is fixed here, while the full target URL and the User-Agent value come from
     * the caller on each call.
     */
    @Headers("Content-Type: application/json")
    @POST
    Single<SatisfactionSurveyResponse> postSurvey(@Header("User-Agent") String apiHeader, @Url String url,
                                                  @Body SatisfactionSurveyBody surveyBody);

}
