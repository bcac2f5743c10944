/*
 * Fixes the base request's step at STEP_DAY_MINUTES and passes each raw answer, with the contract
 * id already checked non-null by the base, to the injected daily mapper. A mapper failure, such as
 * an unparsable time, fails the whole request.
 */
package com.zalvonex.edfdata.repository.indoortemperatures.remote

import com.zalvonex.edfdata.repository.indoortemperatures.mapper.TransformRawToDailyIndoorTemperaturesROUseCase
import com.zalvonex.edfdata.repository.indoortemperatures.model.RawIndoorTemperature
import com.zalvonex.edfetmoi.legacydatastores.dailyindoortemperatures.models.SqliteDailyIndoorTemperatures

/**
 * The indoor temperatures of the housing, one average per day, mapped to stored rows.
 */
open class GetDailyIndoorTemperaturesRequest(
    private val transformRawToDailyIndoorTemperaturesROUseCase: TransformRawToDailyIndoorTemperaturesROUseCase
) : BaseIndoorTemperaturesRequest<SqliteDailyIndoorTemperatures>(STEP_DAY_MINUTES, "getDailyIndoorTemperatures failed") {

    override fun transform(raw: RawIndoorTemperature, accordContractId: String) =
        transformRawToDailyIndoorTemperaturesROUseCase.execute(raw, accordContractId)

    companion object {
        // Minutes in a day: 24 × 60.
        const val STEP_DAY_MINUTES = 1440
    }
}
