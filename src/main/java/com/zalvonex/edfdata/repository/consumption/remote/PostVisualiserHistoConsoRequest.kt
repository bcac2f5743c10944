package com.zalvonex.edfdata.repository.consumption.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionData
import com.zalvonex.edfdata.repository.consumption.model.HistoricalConsumptionEntity
import com.zalvonex.edfdata.repository.consumption.model.ReleveCategory
import com.zalvonex.edfdata.repository.consumption.remote.model.PostVisualiserHistoConsumptionBody
import com.zalvonex.edfdata.repository.consumption.remote.model.PostVisualiserHistoConsumptionResponse
import com.zalvonex.edfdata.repository.consumption.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.consumption.remote.model.parsePostVisualiserHistoConsumptionResponse
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco12
import io.reactivex.Single
import kotlin.jvm.functions.Function1
import okhttp3.ResponseBody
import org.joda.time.LocalDate
import retrofit2.HttpException
import timber.log.Timber

/**
 * Emits the consumption history (one entry per billed period) of the contract [contractNumber] of
 * the business partner [bpNumber] between [beginDate] and [endDate] (yyyy-MM-dd), or an error.
 */
class PostVisualiserHistoConsoRequest(
    private val bpNumber: String,
    private val contractNumber: String,
    private val beginDate: String,
    private val endDate: String
) : BasePscAppRequest<Single<List<HistoricalConsumptionEntity>>>() {

    override fun getDefaultUrlPath(): String = "/ws/visualiserHistoConso_rest_V2-0/invoke"
    override fun getDefaultWsName(): String = "visualiserHistoConso_rest_V2-0"
    override fun getWebserviceCode(): String = "visualiserHistoConso_rest_V2-0"

    override fun getRequest(): Single<List<HistoricalConsumptionEntity>> {
        // Sent as XML through createXMLBody, like the other customer-portal operations.
        val body = PostVisualiserHistoConsumptionBody(
            bpNumber = bpNumber,
            contractNumber = contractNumber,
            beginDate = beginDate,
            endDate = endDate
        )
        val webAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        val webServiceName = dynatraceName
        return api.postVisualiserHistoConso(webServiceUrl, body.createXMLBody())
            .doOnSuccess { webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doOnError { if (it is HttpException) webAction.reportValue("httpCode_$webServiceName", it.code()) }
            .doFinally { webAction.leaveAction() }
            .flatMap { response ->
                response.body()?.let { responseBody -> Single.just(responseBody) }
                    ?: Single.error<ResponseBody>(Throwable("Response body is null"))
            }
            .map { parsePostVisualiserHistoConsumptionResponse(it.byteStream()) }
            .flatMap { response ->
                // A return code whose digits are all zeros (or none) is a success.
                if (response.errorCode.filter { it.isDigit() }.ifEmpty { response.errorCode }.all { it == '0' }) Single.just(toEntities(response))
                else Single.error(FunctionalException(response.errorCode))
            }
            .doOnError { Timber.d("PostVisualiserHistoConsoRequest fail") }
            .doOnError { Timber.e(it) }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    companion object {

        /** Each billed period of the response as the entity the screens read. */
        fun toEntities(response: PostVisualiserHistoConsumptionResponse): List<HistoricalConsumptionEntity> =
            response.items.map { item ->
                HistoricalConsumptionEntity(
                    idBill = item.numBill,
                    beginDate = parseDate(item.beginDate),
                    endDate = parseDate(item.endDate),
                    releveCategory = toReleveCategory(item.releveCategory),
                    consumptions = item.consumptions.map { HistoricalConsumptionData(Transco12.getEnum(it.cadran), it.value) }
                )
            }

        /** An ISO date (yyyy-MM-dd); null when absent or unreadable. */
        private fun parseDate(date: String?): LocalDate? =
            date?.takeIf { it.isNotBlank() }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }

        /**
         * The category of the closing index: ESTIME (estimated), RELEVE (read by the distributor's
         * agent), AUTORELEVE (read by the customer); anything else is unknown.
         */
        private fun toReleveCategory(code: String?): ReleveCategory = when (code?.uppercase()) {
            "ESTIME" -> ReleveCategory.IndexConsumptionEstimatedReading
            "RELEVE" -> ReleveCategory.IndexConsumptionReadByAgent
            "AUTORELEVE" -> ReleveCategory.IndexConsumptionReadByConsumer
            else -> ReleveCategory.IndexConsumptionUnknown
        }

        /* The Rx mappers that SwitchingFunctionConsumer (selectors 24 to 26) calls: each applies the function to the value. */
        @JvmStatic
        fun mapResponse(function: Function1<Any?, Any?>, t: Any): Any = function.invoke(t)!!

        @JvmStatic
        fun mapBody(function: Function1<Any?, Any?>, t: Any): Any = function.invoke(t)!!

        @JvmStatic
        fun mapHistory(function: Function1<Any?, Any?>, t: Any): Any = function.invoke(t)!!
    }
}
