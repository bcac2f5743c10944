package com.zalvonex.edfdata.repository.indexes.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.data.model.edelia.GasIndexEdelia
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import timber.log.Timber
import toothpick.ktp.KTP

/**
 * Reads the gas indexes (meter readings) of the site between two dates, of the given types, as
 * the legacy gas index call did (begin-date, end-date and types in the query, values sent as
 * given). beginDate and endDate must be set before the request runs; a missing one fails without
 * calling the API.
 */
class GetGasIndexesRequest : BaseEdeliaAppRequest<Single<List<GasIndexEdelia>>>() {

    var beginDate: String? = null
    var endDate: String? = null
    var types: String? = null

    /**
     * The main consumption interface has no read of the gas indexes; this one is made from the
     * same "EDELIA" Retrofit.
     */
    private interface GasIndexesApi {
        @GET
        fun getGasIndexes(
            @Url url: String,
            @Query("begin-date") beginDate: String,
            @Query("end-date") endDate: String,
            @Query("types") types: String?
        ): Single<Response<List<GasIndexEdelia>>>
    }

    override fun getRequest(): Single<List<GasIndexEdelia>> {
        val begin = beginDate
        val end = endDate
        if (begin == null || end == null) {
            return Single.error(Exception("GET gas-indexes : dates must not be null"))
        }
        val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
        return KTP.openRootScope().getInstance(Retrofit::class.java, "EDELIA")
            .create(GasIndexesApi::class.java)
            .getGasIndexes(webServiceUrl, begin, end, types)
            .sendHttpCodeToDynatrace(dynatraceName, action)
            .sendWebServiceUrlToDynatrace(webServiceUrl)
            .map { response -> response.body() ?: throw Exception("Response body is null") }
            .doOnError { Timber.e(it, "GET gas-indexes") }
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/gas-indexes"
    override fun getDefaultWsName(): String = "getGasIndexes"
    override fun getWebserviceCode(): String = "API024-1"
}
