/*
 * Embedded Realm object recording a challenge identifier, subscribed and inscribable flags, and an
 * optional linked reason.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChallengeSuiviStateMonitoringRO : RealmObject, IRealmObject {

    var challengeIdentifier : String? = null

    /**
     * Nullable so an unknown state stays distinct from false.
     */
    var isSubcribed : Boolean? = null

    var isInscribable : Boolean? = null

    var reason : ChallengeSuiviReasonRO? = null

    /**
     * Realm's required no-argument constructor delegates to the full one with every field set to
     * null.
     */
    constructor(): this(null, null, null, null)

    constructor(challengeIdentifier: String? = null, subscribe: Boolean? = null,
                inscribable: Boolean? = null, reason: ChallengeSuiviReasonRO? = null) {
        this.challengeIdentifier = challengeIdentifier
        this.isSubcribed = subscribe
        this.isInscribable = inscribable
        this.reason = reason
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI_STATE_MONITOR"

}
