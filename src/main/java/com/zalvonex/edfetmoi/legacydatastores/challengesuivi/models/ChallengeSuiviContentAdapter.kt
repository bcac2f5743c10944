/*
 * Converts ChallengeSuiviContent to and from a JSON string with the default Json configuration, so
 * SQLDelight can keep it in a text column.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import app.cash.sqldelight.ColumnAdapter

import kotlinx.serialization.json.Json

class ChallengeSuiviContentAdapter : ColumnAdapter<ChallengeSuiviContent, String> {
    override fun encode(value: ChallengeSuiviContent): String {
        return Json.encodeToString(ChallengeSuiviContent.serializer(), value)
    }

    override fun decode(databaseValue: String): ChallengeSuiviContent {
        // Default Json rejects unknown keys, so stored JSON with undeclared fields throws here.
        return Json.decodeFromString(ChallengeSuiviContent.serializer(), databaseValue)
    }
}
