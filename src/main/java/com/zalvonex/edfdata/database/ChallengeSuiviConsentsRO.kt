package com.zalvonex.edfdata.database

import io.realm.RealmObject

/**
 * Element type of a challenge-follow-up Realm field; nothing reads its members.
 */
open class ChallengeSuiviConsentsRO : RealmObject()
