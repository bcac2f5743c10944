package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.gas

import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.legacydatastores.dailygasconsumption.models.SqliteDailyGasConsumption

/**
 * Gives each day of gas the status of its day's sticker. A sticker serves one day only: the first
 * day of its date that is still without one. A day without a sticker left (or without a date) ends
 * with no status.
 */
interface MergeGasConsumptionsAndStatusUseCase {
    fun execute(consumptions: List<SqliteDailyGasConsumption>, stickers: List<RawDailySticker>): List<SqliteDailyGasConsumption>
}

class MergeGasConsumptionsAndStatusUseCaseImpl : MergeGasConsumptionsAndStatusUseCase {

    override fun execute(consumptions: List<SqliteDailyGasConsumption>, stickers: List<RawDailySticker>): List<SqliteDailyGasConsumption> {
        val remainingStickers = stickers.toMutableList()
        return consumptions.map { consumption ->
            val day = consumption.endDate?.let { formatDate("yyyy-MM-dd", it) }
            val sticker = day?.let { remainingStickers.firstOrNull { sticker -> sticker.day == it } }
            sticker?.let { remainingStickers.remove(it) }
            consumption.copy(trend = sticker?.value)
        }
    }
}
