/*
 * Embedded Realm object for a challenge's participant limits, consumption period status and
 * result. Every constructor parameter has a default, so a no-arg constructor exists for Realm. Two
 * stored strings are exposed as enums.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChallengeMonitoringRO(
    var isParticipantsLimitReached: Boolean? = null,
    var participantsLimit: Int? = null,
    var registeredParticipantsNumber: Int? = null,
    var consumptionPeriodStatus: String? = null,
    var result: String? = null
) : RealmObject(), IRealmObject
{
    override fun getIdentifierPrefix(): String {
        // Fixed prefix for this type, returned for the IRealmObject override.
        return "CHALLENGE_SUIVI_MONITORING"
    }

    /***********************************************************************************************
     * * PROPERTIES *
     **********************************************************************************************/

    val consumptionPeriodStatusEnumerated: ConsumptionPeriodStatus?
        get()
        {
            return consumptionPeriodStatus?.let {
                // Uses firstOrNull, so an unknown status yields null instead of throwing.
                ConsumptionPeriodStatus.values().firstOrNull {
                    it.name == consumptionPeriodStatus
                }
            }
        }

    val resultEnumerated: ChallengeMonitoringResult?
        get()
        {
            // Unlike the status lookup, valueOf throws IllegalArgumentException on an unknown
            // result name.
            return result?.let { ChallengeMonitoringResult.valueOf(result!!) }
        }
}
