package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

/** Outcome of a finished challenge's consumption monitoring, by its name in the stored follow-up. */
enum class ChallengeMonitoringResult {
    OK,
    VALIDATION_FAILURE,
    FAILURE
}
