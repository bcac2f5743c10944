/*
 * Asks the offers API for one offer's detail and turns a non-2xx response or a missing body into
 * an error. It then takes the grid GetGrillePrixUseCase picks for the current date and formats it
 * with the gas or electricity line mapper.
 */
package com.zalvonex.edfdata.repository.energyoffer.remote

import com.zalvonex.edfdata.network.api.arom.BaseAromRequest
import com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines.TransformRawElecToTariffLinesUseCase
import com.zalvonex.edfdata.repository.energyoffer.mapper.tarifflines.TransformRawGazToTariffLinesUseCase
import com.zalvonex.edfdata.repository.energyoffer.model.RawAromOfferDetail
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffLine
import com.zalvonex.edfetmoi.domain.usecase.common.GetGrillePrixUseCase
import io.reactivex.Single
import retrofit2.HttpException
import java.util.Date
import java.util.UUID

/**
 * The prices of one offer (offerCode) that apply today, as display lines grouped by criteria. The
 * answer's energy picks the gas or the electricity mapper; an offer without a grid applying today
 * gives no lines.
 */
class GetOfferDetailByIdFromAromRequest(
    private val transformRawElecToTariffLinesUseCase: TransformRawElecToTariffLinesUseCase,
    private val transformRawGazToTariffLinesUseCase: TransformRawGazToTariffLinesUseCase,
    private val getGrillePrixUseCase: GetGrillePrixUseCase
) : BaseAromRequest<Single<Map<String, List<TariffLine>>>, IAromOffersApi>() {

    /**
     * Must be set before execute, since execute reads it when building the call.
     */
    var offerCode: String = ""

    override fun getApi(): IAromOffersApi =
        IAromOffersApi.instance

    override fun getWebserviceCode(): String = WEBSERVICE_CODE

    override fun getDefaultWsName(): String = WS_NAME

    override fun getDefaultUrlPath(): String = DEFAULT_URL_PATH

    /**
     * The call is built when execute runs, not at subscription. Each call sends a fresh random
     * UUID string as the third argument.
     */
    override fun execute(): Single<Map<String, List<TariffLine>>> =
        getApi().getOfferDetail(getWebServiceUrl(), offerCode, UUID.randomUUID().toString())
            .map { response ->
                if (!response.isSuccessful) throw HttpException(response)
                // A non-2xx status becomes an HttpException carrying the response, and a 2xx
                // status without a body becomes an IllegalStateException. Either one ends the
                // Single in error.
                response.body() ?: throw IllegalStateException("$WS_NAME: empty body")
            }
            .map { toTariffLines(it, Date()) }
            .sendWebServiceUrlToDynatrace(getDynatraceName())

    /**
     * Public and dated by a parameter, so the lines can be computed for any day. execute passes
     * the current time.
     */
    fun toTariffLines(detail: RawAromOfferDetail, date: Date): Map<String, List<TariffLine>> {
        // Choosing the grid is left to GetGrillePrixUseCase. When it returns null, no lines are
        // produced.
        val grid = getGrillePrixUseCase.execute(detail.priceGrids, date) ?: return emptyMap()
        // Any energy other than GAZ, null included, is formatted as electricity, so its lines join
        // type and period in their description.
        return if (detail.energy.equals(ENERGY_GAS, ignoreCase = true)) {
            transformRawGazToTariffLinesUseCase.execute(grid)
        } else {
            transformRawElecToTariffLinesUseCase.execute(grid)
        }
    }

    private companion object {
        /**
         * WEBSERVICE_CODE, WS_NAME and DEFAULT_URL_PATH reach BaseAromRequest only through the
         * overrides above.
         */
        const val WEBSERVICE_CODE = "ARM008"
        const val WS_NAME = "get-offre-detail"
        const val DEFAULT_URL_PATH = "offres/v1/api/offre/grilles-prix"
        const val ENERGY_GAS = "GAZ"
    }
}
