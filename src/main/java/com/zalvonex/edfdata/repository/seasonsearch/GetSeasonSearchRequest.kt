/*
 * Fetches season search results from a remote endpoint as an RxJava Single and converts the raw
 * response into a SqliteSeasonSearch. Callers set the public fields before calling execute,
 * because they are read while the request is built. A Dynatrace action wraps the call to record
 * its HTTP status. Failures are turned, where possible, into a result that carries the extracted
 * errors.
 */
package com.zalvonex.edfdata.repository.seasonsearch

import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.external.akamai.BaseAkamaiAppRequest
import com.zalvonex.edfdata.repository.helpfulchallenges.getchallenges.model.RawAromError
import com.zalvonex.edfdata.repository.helpfulchallenges.subscription.model.AromErrorExtractionUseCase
import com.zalvonex.edfdata.repository.seasonsearch.mappers.TransformRawSeasonSearchToRealmObjectUseCase
import com.zalvonex.edfdata.repository.seasonsearch.model.RawSeasonsSearch
import com.zalvonex.edfetmoi.legacydatastores.seasonsearch.models.SqliteSeasonSearch
import io.reactivex.Single
import org.joda.time.DateTime
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber
import java.util.UUID

class GetSeasonSearchRequest(
        private val transformRawSeasonSearchToRealmObjectUseCase: TransformRawSeasonSearchToRealmObjectUseCase,
        private val aromErrorExtractionUseCase: AromErrorExtractionUseCase = AromErrorExtractionUseCase()
) : BaseAkamaiAppRequest<Single<SqliteSeasonSearch>>() {

    var option: String? = null
    var state: String? = null
    /**
     * Evaluated once when the object is built, not on each execute call, so a reused instance
     * keeps sending that first day in yyyy-MM-dd form.
     */
    var dateNow: String = DateTime().toString(YEAR_MONTH_DAY_DATE_FORMAT)
    /**
     * Handed to the transformer both on success and in handleError, and stays empty unless a
     * caller sets it.
     */
    var accordContractId: String = ""

    @Suppress("DEPRECATION")
    override fun execute(): Single<SqliteSeasonSearch> {
        // The action is opened before the call and closed in doFinally, so it is left on success,
        // on error or on disposal.
        val action = Dynatrace.enterAction("resp_" + getDynatraceName())
        val dynatraceName = getDynatraceName()
        return getApi()
                .fetchSeasonsSearch(getWebServiceUrl(), state, dateNow, option,
                        UUID.randomUUID().toString(), "SAISONS")
                .doOnSuccess { response -> action.reportValue("httpCode_" + dynatraceName, response.raw().code.toLong()) }
                .doOnError { throwable: Throwable? ->
                    if (throwable is HttpException) {
                        // Only HTTP errors carry a status code; network or parsing failures report
                        // no value here.
                        action.reportValue("httpCode_" + dynatraceName, throwable.code().toLong())
                    }
                }
                .doFinally { action.leaveAction() }
                .flatMap { response: Response<RawSeasonsSearch?> ->
                    val body = response.body()
                    // A missing body becomes an error, so it follows the same onErrorReturn path
                    // as any other failure.
                    if (body != null) Single.just(body) else Single.error(RuntimeException("Response body is null")) }
                .map { rawSeasonsSearch: RawSeasonsSearch -> transformRawSeasonSearchToRealmObjectUseCase.execute(rawSeasonsSearch, accordContractId) }
                .onErrorReturn { handleError(this@GetSeasonSearchRequest, it) }
                .doOnError { throwable: Throwable? -> Timber.d(throwable) }
                .doOnError {
                    // These logging steps sit after onErrorReturn, so they run only when
                    // handleError rethrows.
                    Timber.d("GetSeasonSearchRequest failed")
                }.sendWebServiceUrlToDynatrace(getWebServiceUrl())
    }

    override fun getDefaultWsName(): String = ""

    override fun getDefaultUrlPath(): String = "/commerce/activet/v1/saisons/search"

    override fun getWebserviceCode(): String {
        return "ARM007"
    }

    companion object {
        private const val YEAR_MONTH_DAY_DATE_FORMAT = "yyyy-MM-dd"

        /** The request's error mapping (onErrorReturn), also reached through R8's merged callback. */
        @JvmStatic
        fun handleError(request: GetSeasonSearchRequest, call: Throwable): SqliteSeasonSearch = with(request) {
                    // If no structured errors can be extracted, the original throwable is rethrown
                    // and the Single fails with it.
                    val transformApiExceptionToApiError: List<RawAromError> =
                            aromErrorExtractionUseCase.execute(call) ?: throw call
                    // Wraps the extracted errors in a raw response with a null first field, so a
                    // recognised failure reaches the caller as a normal result.
                    val apiError = RawSeasonsSearch(null, transformApiExceptionToApiError)
                    val sqliteSeasonSearch =
                            transformRawSeasonSearchToRealmObjectUseCase.execute(apiError, accordContractId) ?: throw call
                    sqliteSeasonSearch
        }
    }
}
