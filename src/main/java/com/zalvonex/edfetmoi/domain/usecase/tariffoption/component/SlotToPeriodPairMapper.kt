package com.zalvonex.edfetmoi.domain.usecase.tariffoption.component

/**
 * Splits a daily slot ("start-end") into a pair of start and end time strings
 */
internal class SlotToPeriodPairMapper(private val useCase: MakePeriodsFromSlotUseCase) :
    (String) -> Pair<String, String>? {
    override fun invoke(slot: String): Pair<String, String>? {
        // A slot without "-" gives null; parts after the second are ignored.
        val timeStamps = slot.split("-").takeIf { it.size > 1 }?.map {
            // A bare hour gains minutes, so "22H-24H" becomes "22H00" to "23H59".
            if (it.endsWith("H", true)) it + "00" else it
        }?.mapIndexed { index, stamp ->
            // Midnight ends a slot as 23H59 and starts one as 00H00
            if (stamp.equals("24H00", true) && index >= 1) {
                "23H59"
            } else if (stamp.equals("24H00", true)) {
                "00H00"
            } else {
                stamp
            }
        }

        return if (timeStamps != null) {
            timeStamps[0] to timeStamps[1]
        } else {
            null
        }
    }
}
