/*
 * Mutable holder for a housing profile; empty strings and -1 mark fields not yet set, except
 * source.
 */
package com.zalvonex.edfdata.repository.profile.model

class RawProfile {
    var isProfileValidated = false
    var beginTs = ""
    var housingType = ""
    var residenceType = ""
    var constructionDate = ""
    var surfaceInSqMeter: Double = -1.0
    var principalHeatingSystemType = ""
    var sanitoryHotWaterType = ""
    var version = ""
    var source = "SCORE"
    var noOfOccupants = -1
}
