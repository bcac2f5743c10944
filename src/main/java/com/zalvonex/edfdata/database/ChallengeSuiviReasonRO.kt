/*
 * Stores a reason as a Realm object keyed by its identifier, with an optional label; the state
 * monitoring record links to it.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChallengeSuiviReasonRO : RealmObject, IRealmObject {

    @PrimaryKey
    lateinit var identifier: String

    var label: String? = null

    constructor(): super()

    constructor(identifier: String, label: String? = null) : this() {
        this.identifier = identifier
        this.label = label
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI_REASON"

}
