package com.zalvonex.edfdata.repository.indexes.remote

import com.zalvonex.edfdata.network.api.edelia.BaseEdeliaAppRequest
import com.zalvonex.edfetmoi.common.tagging.DynatraceAction
import com.zalvonex.edfetmoi.data.model.edelia.ElecIndexEdelia
import io.reactivex.Single
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import timber.log.Timber
import toothpick.ktp.KTP

/**
 * Reads the electricity indexes (meter readings) of the site between two dates, of the given
 * types, as the legacy electricity index call did (the gas request's twin: begin-date, end-date
 * and types in the query). beginDate and endDate must be set before the request runs; a missing
 * one fails without calling the API. The path follows the elec-indexes resources of the index
 * requests; the service code follows the gas request's (API024-1) and is only the lookup key,
 * the path being the fallback.
 */
class GetElectricityIndexesRequest : BaseEdeliaAppRequest<Single<List<ElecIndexEdelia>>>() {

    var beginDate: String? = null
    var endDate: String? = null
    var types: String? = null

    private interface ElectricityIndexesApi {
        @GET
        fun getElectricityIndexes(
            @Url url: String,
            @Query("begin-date") beginDate: String,
            @Query("end-date") endDate: String,
            @Query("types") types: String?
        ): Single<Response<List<ElecIndexEdelia>>>
    }

    override fun getRequest(): Single<List<ElecIndexEdelia>> {
        val begin = beginDate
        val end = endDate
        if (begin == null || end == null) {
            return Single.error(Exception("GET elec-indexes : dates must not be null"))
        }
        val action = enterDynatraceAction(DynatraceAction.CALL, dynatraceName)
        return KTP.openRootScope().getInstance(Retrofit::class.java, "EDELIA")
            .create(ElectricityIndexesApi::class.java)
            .getElectricityIndexes(webServiceUrl, begin, end, types)
            .sendHttpCodeToDynatrace(dynatraceName, action)
            .sendWebServiceUrlToDynatrace(webServiceUrl)
            .map { response -> response.body() ?: throw Exception("Response body is null") }
            .doOnError { Timber.e(it, "GET elec-indexes") }
    }

    override fun getDefaultUrlPath(): String = "/v1/sites/-/elec-indexes"
    override fun getDefaultWsName(): String = "getElecIndexes"
    override fun getWebserviceCode(): String = "API023-1"
}
