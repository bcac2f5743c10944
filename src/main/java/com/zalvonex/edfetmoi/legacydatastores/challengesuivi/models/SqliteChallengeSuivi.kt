/*
 * Pairs an accord contract id with optional challenge content and an optional error list; either
 * of these may be null independently.
 */
package com.zalvonex.edfetmoi.legacydatastores.challengesuivi.models

import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorList
import com.zalvonex.edfetmoi.legacydatastores.common.models.AromErrorListAdapter

data class SqliteChallengeSuivi(
    val accordContractId: String,
    val content: ChallengeSuiviContent?,
    val errors: AromErrorList?,
) {
    /**
     * Groups the content and errors adapters so that both are supplied together.
     */
    class Adapter(val contentAdapter: ChallengeSuiviContentAdapter, val errorsAdapter: AromErrorListAdapter)
}
