package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

/** Status of a sprint in a challenge's follow-up, by its name in the stored follow-up. */
enum class SuiviSprintStatus {
    IN_CALCULATION,
    ERREUR,
    FAILED,
    VALIDATED
}
