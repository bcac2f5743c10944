package com.zalvonex.edfdata.repository.payment.remote

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.zalvonex.edfdata.network.api.psc.BasePscAppRequest
import com.zalvonex.edfdata.network.exception.FunctionalException
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseBusinessCase
import com.zalvonex.edfdata.repository.payment.model.MonthlyPaymentWithoutSurpriseInformationEntity
import com.zalvonex.edfdata.repository.payment.remote.model.PostVisualiserInformationsMensSansSurpriseBody
import com.zalvonex.edfdata.repository.payment.remote.model.PostVisualiserInformationsMensSansSurpriseResponse
import com.zalvonex.edfdata.repository.payment.remote.model.createXMLBody
import com.zalvonex.edfdata.repository.payment.remote.model.parsePostVisualiserInformationsMensSansSurpriseResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Reads the "monthly payment without surprise" information of a trade agreement
 * (visualiserInformationsMensSansSurprise, version 1, service 0170 as its namespace says). The
 * service's code, name and path follow the other PSC requests' pattern; the actual URL is looked up
 * by the code, these are the fallbacks. A service state code other than a success one (only zeros,
 * or none) fails with a [FunctionalException] carrying that code (e.g. PSC9999...).
 */
class PostVisualiserInformationsMensSansSurpriseRequest(
    private val bpId: String,
    private val tradeAgreementId: String
) : BasePscAppRequest<Single<MonthlyPaymentWithoutSurpriseInformationEntity>>() {

    companion object {
        private const val CONSUMER_APP = "EDFETMOI_Android"
    }

    override fun getDefaultUrlPath(): String = "/ws/visualiserInformationsMensSansSurprise_rest_V1-0/invoke"
    override fun getDefaultWsName(): String = "visualiserInformationsMensSansSurprise_rest_V1-0"
    override fun getWebserviceCode(): String = "PSC170-1"

    override fun getRequest(): Single<MonthlyPaymentWithoutSurpriseInformationEntity> {
        val body = PostVisualiserInformationsMensSansSurpriseBody(CONSUMER_APP, tradeAgreementId, bpId)
        val dtxAction: DTXAction = Dynatrace.enterAction("resp_$dynatraceName")
        return api.postRequest(webServiceUrl, body.createXMLBody())
            .doOnSuccess { dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .doOnError { if (it is HttpException) dtxAction.reportValue("httpCode_$dynatraceName", it.code()) }
            .flatMap { response ->
                response.body()?.let { Single.just(it) }
                    ?: Single.error<ResponseBody>(RuntimeException("Response body is null"))
            }
            .map { responseBody -> parsePostVisualiserInformationsMensSansSurpriseResponse(responseBody.byteStream()) }
            .doFinally { dtxAction.leaveAction() }
            .flatMap { response ->
                val code = response.serviceState.statusCode
                if (code.filter { it.isDigit() }.ifEmpty { code }.all { it == '0' }) Single.just(toEntity(response))
                else Single.error(FunctionalException(code))
            }
            .sendWebServiceUrlToDynatrace(webServiceUrl)
    }

    /** The general data, common data, business case and bounds of each energy, as the screens read them. */
    private fun toEntity(response: PostVisualiserInformationsMensSansSurpriseResponse): MonthlyPaymentWithoutSurpriseInformationEntity {
        val businessCase = response.globalData?.businessCase?.let { raw ->
            MonthlyPaymentWithoutSurpriseBusinessCase.values().firstOrNull { it.name.equals(raw.trim(), ignoreCase = true) }
        }
        return MonthlyPaymentWithoutSurpriseInformationEntity(
            businessCase = businessCase,
            contractType = response.globalData?.contractType,
            electricityInformation = energyInformation(response.commonDataElec, response.businessCaseDPBElec, response.elecBound),
            gazInformation = energyInformation(response.commonDataGaz, response.businessCaseDPBGaz, response.gazBound)
        )
    }

    /** Null when the reply holds nothing for the energy. */
    private fun energyInformation(
        commonData: PostVisualiserInformationsMensSansSurpriseResponse.CommonData?,
        businessCase: PostVisualiserInformationsMensSansSurpriseResponse.CommonBusinessCaseDPB?,
        bound: PostVisualiserInformationsMensSansSurpriseResponse.BoundCommon?
    ): MonthlyPaymentWithoutSurpriseInformationEntity.EnergyInformation? {
        if (commonData == null && businessCase == null && bound == null) {
            return null
        }
        return MonthlyPaymentWithoutSurpriseInformationEntity.EnergyInformation(
            dueDateNotCollected = commonData?.dueDateNotCollected?.trim()?.ifEmpty { null },
            estimateImpact = businessCase?.estimateImpact?.toFloat(),
            amountAdjust = businessCase?.amountAdjust?.let { Math.round(it).toInt() },
            lowerBound = bound?.lowerBound.toAmount(),
            upperBound = bound?.upperBound.toAmount()
        )
    }

    /** A whole euro amount; a decimal one ("45.00" or "45,00") is rounded, anything else is null. */
    private fun String?.toAmount(): Int? =
        this?.trim()?.replace(',', '.')?.toDoubleOrNull()?.let { Math.round(it).toInt() }
}
