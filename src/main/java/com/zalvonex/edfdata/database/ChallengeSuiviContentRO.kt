/*
 * Holds the body of a challenge follow-up as a Realm embedded object, so it has no primary key and
 * lives only inside its owning parent record. Only the consents list is required; the state
 * monitoring, sprints, registration and challenge periods, monitoring and life data may all be
 * null.
 */
package com.zalvonex.edfdata.database

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChallengeSuiviContentRO : RealmObject, IRealmObject {

    lateinit var consents : RealmList<ChallengeSuiviConsentsRO>

    var stateMonitoring : ChallengeSuiviStateMonitoringRO? = null

    var suiviSprints : RealmList<SuiviSprintRO>? = null

    var registrationPeriod : TimespanRO? = null

    var challengePeriod : TimespanRO? = null

    var challengeMonitoring : ChallengeMonitoringRO? = null

    var challengeLife : ChallengeLifeRO? = null

    /**
     * Realm needs this no-argument constructor; an instance built this way leaves consents unset,
     * and reading it before assignment throws.
     */
    constructor(): super()

    constructor(consents: RealmList<ChallengeSuiviConsentsRO>, stateMonitoring: ChallengeSuiviStateMonitoringRO? = null, suiviSprints: RealmList<SuiviSprintRO>? = null,
                registrationPeriod: TimespanRO? = null, challengePeriod: TimespanRO? = null, challengeMonitoring: ChallengeMonitoringRO? = null,
                challengeLife: ChallengeLifeRO? = null) : this() {
        this.consents = consents
        this.stateMonitoring = stateMonitoring
        this.suiviSprints = suiviSprints
        this.registrationPeriod = registrationPeriod
        this.challengePeriod = challengePeriod
        this.challengeMonitoring = challengeMonitoring
        this.challengeLife = challengeLife
    }

    override fun getIdentifierPrefix() = "CHALLENGE_SUIVI_CONTENT"

}
