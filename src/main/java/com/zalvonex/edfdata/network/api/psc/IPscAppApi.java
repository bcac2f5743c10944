/*
 * Declares the Retrofit calls made to the PSC back end. All of them are POSTs whose address is
 * passed on each call through @Url rather than fixed on the annotation. Most take a ready-made
 * RequestBody and return the raw ResponseBody, which leaves building and parsing the XML to
 * callers. The JSON ones are marked AnnotatedConverterFactory.Json and use typed body and response
 * models. Results come back as an RxJava Single or Completable, so a call only describes a request
 * until something subscribes.
 */
package com.zalvonex.edfdata.network.api.psc;

import com.zalvonex.edfdata.network.converter.AnnotatedConverterFactory;
import com.zalvonex.edfdata.repository.bill.remote.model.PostBillListxRequestBody;
import com.zalvonex.edfdata.repository.bill.remote.model.PostBillListxResponse;
import com.zalvonex.edfdata.repository.bill.remote.model.PostRecupererDocumentContractuelBody;
import com.zalvonex.edfdata.repository.bill.remote.model.PostRecupererDocumentContractuelResponse;
import com.zalvonex.edfdata.repository.consent.remote.model.PostModifierConsentementsBody;
import com.zalvonex.edfdata.repository.consent.remote.model.PostModifierConsentementsResponse;
import com.zalvonex.edfdata.repository.consent.remote.model.PostVisualiserConsentementsBody;
import com.zalvonex.edfdata.repository.consent.remote.model.PostVisualiserConsentementsResponse;
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillBody;
import com.zalvonex.edfdata.repository.releve.remote.model.PostEstimateBillResponse;
import com.zalvonex.edfdata.repository.releve.remote.model.PostSaisieIndexBody;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Interface used to define access to PSC API using Retrofit
 */
public interface IPscAppApi {

    /*
     * SOAP services.
     * Request body is in the form of a XML String and response body is also a XML String.
     * We have to use the ResponseBody converter to get raw response body.
     */

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestA(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * Response<ResponseBody> means an HTTP error status still arrives as a normal emission. Check
     * isSuccessful() before reading; only failures to complete the call reach onError.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestC(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * The ResponseBody is an OkHttp stream that can be read only once and must be closed after
     * use. string() reads it fully and closes it.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestD(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * This Content-Type takes precedence over any media type carried by the RequestBody passed in.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestE(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestF(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * As with the letter methods above, the request here is shaped only by urlPath and
     * requestBody; the method name itself is not sent.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallA(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallC(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallD(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * When the status is not 2xx, body() returns null and the reply text is in errorBody()
     * instead.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallE(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallF(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallG(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallH(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallI(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallJ(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallK(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * The returned Single is cold: nothing is sent until subscription, and each new subscription
     * sends the POST again, so a retry or resubscribe repeats the request.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallL(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallM(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallN(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * Disposing the subscription before the reply arrives cancels the underlying OkHttp call.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallO(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type:  text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallP(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestSmallQ(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * As a Completable, the reply body is dropped, and a non-2xx status ends it with an
     * HttpException error. In the Response-wrapped methods, the same status is a normal emission.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Completable postSoapRequestR(@Url String urlPath, @Body RequestBody requestBody);

    // Interface REST Visualiser consentements

    @AnnotatedConverterFactory.Json
    @Headers("Content-Type: application/json")
    @POST
    Single<Response<PostVisualiserConsentementsResponse>> postVisualiserConsentements(@Url String urlPath, @Body PostVisualiserConsentementsBody requestBody);

    /**
     * Although it sits among the JSON operations, this one has no AnnotatedConverterFactory.Json
     * marker, and it takes and returns raw text/xml bodies like the SOAP methods above.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST
    Single<Response<ResponseBody>> postSoapRequestT(@Url String urlPath, @Body RequestBody requestBody);

    // Interface REST Modifier consentements

    @AnnotatedConverterFactory.Json
    @Headers("Content-Type: application/json")
    @POST
    Single<Response<PostModifierConsentementsResponse>> postModifierConsentements(@Url String urlPath, @Body PostModifierConsentementsBody requestBody);

    // Interface REST Récupérer document contractuel

    @AnnotatedConverterFactory.Json
    @Headers("Content-Type: application/json")
    @POST()
    Single<Response<PostRecupererDocumentContractuelResponse>> postRecupererDocumentContractuel(@Url String urlPath, @Body PostRecupererDocumentContractuelBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST()
    Single<Response<ResponseBody>> postSoapRequestSmallV(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST()
    Single<Response<ResponseBody>> postSoapRequestSmallW(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST()
    Single<Response<ResponseBody>> postSoapRequestSmallX(@Url String urlPath, @Body RequestBody requestBody);

    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST()
    Single<Response<ResponseBody>> postSoapRequestSmallY(@Url String urlPath, @Body RequestBody requestBody);

    /**
     * Retrofit rejects a null urlPath when it builds the request. That happens at subscription, so
     * the error comes out of the Single rather than at this call.
     */
    @Headers("Content-Type: text/xml; charset=UTF-8")
    @POST()
    Single<Response<ResponseBody>> postSoapRequestSmallZ(@Url String urlPath, @Body RequestBody requestBody);

    // Interface REST BillList

    @AnnotatedConverterFactory.Json
    @Headers("Content-Type: application/json")
    @POST()
    Single<Response<PostBillListxResponse>> postBillListx(@Url String urlPath, @Body PostBillListxRequestBody requestBody);

    /*
     * The operations under the names their requests call them.
     */

    /** PSC122-3 and PSC122-4: the trade agreement's payment data (XML). */
    @POST
    Single<Response<ResponseBody>> postVisualiserAccordCommercial(@Url String urlPath, @Body RequestBody requestBody);

    /** PSC139-1: the commercial actions offered to the customer (XML). */
    @POST
    Single<Response<ResponseBody>> postVisualiserActionCommerciale(@Url String urlPath, @Body RequestBody requestBody);

    /** The billing services the trade agreement is eligible to (XML). */
    @POST
    Single<Response<ResponseBody>> postVisualiserEligibiliteSf(@Url String urlPath, @Body RequestBody requestBody);

    /** The consumption history of a contract, per billed period (XML). */
    @POST
    Single<Response<ResponseBody>> postVisualiserHistoConso(@Url String urlPath, @Body RequestBody requestBody);

    /** The contractual services the trade agreement is eligible to (XML). */
    @POST
    Single<Response<ResponseBody>> postVisualiserEligibiliteServiceContractuel(@Url String urlPath, @Body RequestBody requestBody);

    /** PSC352-1: the monthly-payment attributes update (XML). */
    @POST
    Single<Response<ResponseBody>> postRequest(@Url String urlPath, @Body RequestBody requestBody);

    /** PSC153-3: a meter reading (JSON). */
    @POST
    @AnnotatedConverterFactory.Json
    Completable saisieIndex(@Url String urlPath, @Body PostSaisieIndexBody requestBody);

    /** PSC258-3: the bill estimate from a meter reading (JSON). */
    @POST
    @AnnotatedConverterFactory.Json
    Single<PostEstimateBillResponse> estimerFactureEtLectureCSPromotion(@Url String urlPath, @Body PostEstimateBillBody requestBody);

    /** PSC289-1: the Linky meter deployment of the trade agreement (XML). */
    @POST
    Single<Response<ResponseBody>> getDeploiementLinky(@Url String urlPath, @Body RequestBody requestBody);
}
