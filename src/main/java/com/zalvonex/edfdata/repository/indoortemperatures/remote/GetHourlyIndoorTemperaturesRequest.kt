/*
 * Fixes the base request's step at STEP_HOUR_MINUTES and forwards each raw answer, with the
 * contract id the base has already checked, to the injected hourly mapper. The mapper's Single,
 * success or error, becomes the request's result, and the base logs its failure text on any error.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote

import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.domain.usecase.loadcurve.TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase
import com.zalvonex.edfetmoi.legacydatastores.hourlyindoortemperatures.models.SqliteHourlyIndoorTemperatures

/**
 * The indoor temperatures of the housing, one average per hour, mapped to stored rows.
 */
open class GetHourlyIndoorTemperaturesRequest(
    private val transformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase: TransformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase
) : BaseIndoorTemperaturesRequest<SqliteHourlyIndoorTemperatures>(STEP_HOUR_MINUTES, "getHourlyIndoorTemperatures failed") {

    override fun transform(raw: RawIndoorTemperature, accordContractId: String) =
        transformRawIndoorTemperatureToHourlyIndoorTemperaturesROUseCase.execute(raw, accordContractId)

    companion object {
        // One hour in minutes.
        const val STEP_HOUR_MINUTES = 60
    }
}
