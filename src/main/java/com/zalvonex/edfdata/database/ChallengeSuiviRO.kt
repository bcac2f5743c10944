/*
 * Stores one challenge follow-up record per contract, keyed by accordContractId, with an optional
 * embedded content body and a required list of errors.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ChallengeSuiviRO : RealmObject, IRealmObject {

    companion object {
        /**
         * Matches the primary key field's name, so queries can refer to that field without a
         * separate literal.
         */
        const val ACCORD_CONTRACT_ID = "accordContractId"
    }

    @PrimaryKey
    lateinit var accordContractId: String

    var content : ChallengeSuiviContentRO? = null

    lateinit var errors : RealmList<AromErrorRO>

    constructor(): super()

    constructor(accordContractId: String, errors: RealmList<AromErrorRO>,
                content: ChallengeSuiviContentRO? = null) : this() {
        this.accordContractId = accordContractId
        this.errors = errors
        this.content = content
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI"
}
