package com.zalvonex.edfetmoi.domain.usecase.newsfeed.local.consumption.elec

import com.zalvonex.edfdata.database.DailyElecConsumptionRO
import com.zalvonex.edfdata.repository.gas.model.RawDailySticker
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.legacydatastores.dailyelecconsumption.models.SqliteDailyElecConsumption

/**
 * Gives each day of electricity the status of its day's sticker, as its gas counterpart
 * (MergeGasConsumptionsAndStatusUseCase) does: a sticker serves one day only, the first day of its
 * date still without one; a day without a sticker left (or without a date) ends with no status.
 */
interface MergeElecConsumptionsAndStatusUseCase {
    fun execute(consumptions: List<SqliteDailyElecConsumption>, stickers: List<RawDailySticker>): List<SqliteDailyElecConsumption>

    /**
     * The same rule on the older Realm rows (ElecConsumptionRepository): each row's trend becomes
     * the value of the first sticker left for its end day, or null. The rows are changed in place.
     */
    fun executeOnRealmRows(consumptions: List<DailyElecConsumptionRO>, stickers: List<RawDailySticker>): List<DailyElecConsumptionRO> {
        val remainingStickers = stickers.toMutableList()
        consumptions.forEach { consumption ->
            val day = formatDate("yyyy-MM-dd", consumption.endDate)
            val sticker = remainingStickers.firstOrNull { it.day == day }
            sticker?.let { remainingStickers.remove(it) }
            consumption.trend = sticker?.value
        }
        return consumptions
    }
}

class MergeElecConsumptionsAndStatusUseCaseImpl : MergeElecConsumptionsAndStatusUseCase {

    override fun execute(consumptions: List<SqliteDailyElecConsumption>, stickers: List<RawDailySticker>): List<SqliteDailyElecConsumption> {
        val remainingStickers = stickers.toMutableList()
        return consumptions.map { consumption ->
            val day = consumption.endDate?.let { formatDate("yyyy-MM-dd", it) }
            val sticker = day?.let { remainingStickers.firstOrNull { sticker -> sticker.day == it } }
            sticker?.let { remainingStickers.remove(it) }
            consumption.copy(trend = sticker?.value)
        }
    }
}
