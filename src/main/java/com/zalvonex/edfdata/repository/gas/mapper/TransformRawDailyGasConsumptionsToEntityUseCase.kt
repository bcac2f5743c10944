package com.zalvonex.edfdata.repository.gas.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.gas.model.RawDailyGasConsumptions
import com.zalvonex.edfetmoi.common.utils.extension.parseDate
import com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.db.GetUniquePrimaryKeyIdUseCase
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption

import io.reactivex.Single

/**
 * Turns the raw daily gas consumptions into stored rows of one contract, in the answer's order
 * and without status (the stickers give it later); a day without a readable end date makes the
 * whole answer a ParsingException.
 */
class TransformRawDailyGasConsumptionsToEntityUseCase {

    private val getUniquePrimaryKeyIdUseCase = GetUniquePrimaryKeyIdUseCase()

    fun execute(raw: RawDailyGasConsumptions, accordContractId: String): Single<List<SqliteDailyGasConsumption>> {
        val rows = raw.consumptions.orEmpty().map { consumption ->
            val endDate = consumption.endDate?.parseDate(DATE_FORMAT)
                ?: return Single.error(ParsingException("smart-daily-gas-consumptions", "endDate is missing"))
            SqliteDailyGasConsumption(
                identifier = getUniquePrimaryKeyIdUseCase.execute(accordContractId, endDate),
                endDate = endDate,
                source = consumption.source?.name,
                energy = consumption.energy,
                cubicMeterEnergy = consumption.cubicMeterEnergy,
                conversionFactor = consumption.conversionFactor,
                energyCost = consumption.energyCost,
                standingCharge = consumption.standingCharge,
                trend = null,
                isEstimated = consumption.isEstimated ?: false,
                accordContractId = accordContractId,
            )
        }
        return Single.just(rows)
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
