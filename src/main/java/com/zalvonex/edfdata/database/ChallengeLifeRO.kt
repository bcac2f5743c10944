/*
 * Embedded Realm object, so it lives only inside a parent object and has no primary key. It holds
 * a list of challenges with optional units, a limit and an ordering. The ordering is stored as a
 * string and read back as a ChallengeOrderType.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChallengeLifeRO() : RealmObject(), IRealmObject
{
    /***********************************************************************************************
     * * FIELDS *
     **********************************************************************************************/

    var units: ChallengeUnitsRO? = null
    // Only the secondary constructor sets this, so the no-arg constructor leaves it unassigned
    // until it is set.
    lateinit var challenges: RealmList<ChallengeRO>
    // limit and orderBy stay null when not provided.
    var limit: Int? = null
    var orderBy: String? = null

    /***********************************************************************************************
     * * CONSTRUCTORS *
     **********************************************************************************************/

    constructor(units: ChallengeUnitsRO? = null, challenges: RealmList<ChallengeRO>,
                limit: Int? = null, orderBy: String? = null) : this()
    {
        // Delegates to the no-arg constructor that Realm requires, then copies each argument.
        this.units = units
        this.challenges = challenges
        this.limit = limit
        this.orderBy = orderBy
    }

    override fun getIdentifierPrefix(): String {
        // Fixed prefix for this type, returned for the IRealmObject override.
        return "CHALLENGE_SUIVI_LIFE"
    }


    /***********************************************************************************************
     * * PROPERTIES *
     **********************************************************************************************/

    val orderByEnumerated: ChallengeOrderType?
        get()
        {
            // Null orderBy gives null; a string that is not a ChallengeOrderType name makes
            // valueOf throw.
            return orderBy?.let { ChallengeOrderType.valueOf(orderBy!!) }
        }
}
