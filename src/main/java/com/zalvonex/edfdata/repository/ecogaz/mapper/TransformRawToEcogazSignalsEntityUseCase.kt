/*
 * Turns the raw ecogaz response into the domain entity and throws a ParsingException unless it
 * holds exactly two signals, each with an indicator value from 1 to 4. Each signal's day string is
 * converted with the yyyy-MM-dd pattern.
 */
package com.zalvonex.edfdata.repository.ecogaz.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalEntity
import com.zalvonex.edfdata.repository.ecogaz.model.EcogazSignalsEntity
import com.zalvonex.edfdata.repository.ecogaz.remote.model.EcogazSignals
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils

class TransformRawToEcogazSignalsEntityUseCase {

    fun execute(raw: EcogazSignals): EcogazSignalsEntity {
        // A list of one or three signals fails here, before any signal is inspected.
        if (raw.signals.size != SIGNALS_LIST_SIZE) {
            throw ParsingException("getEcogazSignals", "Invalid list size")
        }

        return EcogazSignalsEntity(
            signals = raw.signals.map { rawSignal ->
                if (rawSignal.signalFields.indicatorValue !in
                    DVALUE_MIN until DVALUE_MAX + 1
                ) {
                    // The range 1 until 5 accepts 1, 2, 3 and 4, so a value of 0 or 5 aborts the
                    // whole mapping.
                    throw ParsingException("getEcogazSignals", "Invalid indicator value")
                }
                EcogazSignalEntity(
                    day = StringUtils.toDate(
                        rawSignal.signalFields.day,
                        DATE_FORMAT
                    ),
                    value = rawSignal.signalFields.indicatorValue
                )
            }
        )
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val SIGNALS_LIST_SIZE = 2
        const val DVALUE_MIN = 1
        const val DVALUE_MAX = 4
    }
}
