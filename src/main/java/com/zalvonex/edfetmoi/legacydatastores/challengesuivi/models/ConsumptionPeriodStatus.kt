package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

/** State of a challenge's consumption period, by its name in the stored follow-up. */
enum class ConsumptionPeriodStatus {
    IS_FINISHED
}
