/*
 * Checks a raw Ecowatt signals payload and maps it to entities. execute throws ParsingException if
 * the list does not hold exactly four signals, or if any signal's dvalue falls outside 1..3.
 * Otherwise it turns each jour string into a Date and keeps dvalue as the value.
 */
package com.zalvonex.edfdata.repository.ecowatt.mapper

import com.zalvonex.edfdata.network.exception.ParsingException
import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalEntity
import com.zalvonex.edfdata.repository.ecowatt.model.EcowattSignalsEntity
import com.zalvonex.edfdata.repository.ecowatt.remote.model.EcowattSignals
import com.zalvonex.edfdata.repository.ecowatt.remote.model.Signal
import com.zalvonex.edfetmoi.common.utils.extension.StringUtils

class TransformRawToEcowattSignalsEntityUseCase {
    companion object {
        /**
         * Pattern handed to StringUtils.toDate for each jour, matching a value such as
         * 2023-01-15T00:00:00.
         */
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
        const val SIGNALS_LIST_SIZE = 4
        const val DVALUE_MIN = 1
        const val DVALUE_MAX = 3
    }

    fun execute(raw: EcowattSignals): EcowattSignalsEntity {
        if (raw.signals.size != SIGNALS_LIST_SIZE)
            throw ParsingException(
                "getEcowattSignals",
                "Invalid list size"
            )
        return EcowattSignalsEntity(
            signals = raw.signals.map { signal: Signal ->
                if (signal.dvalue !in DVALUE_MIN..DVALUE_MAX)
                    throw ParsingException(
                        "getEcowattSignals",
                        "Invalid dvalue"
                    )
                EcowattSignalEntity(
                    day = StringUtils.toDate(
                        signal.jour,
                        DATE_FORMAT
                    ),
                    value = signal.dvalue
                )
            }
        )
    }
}
