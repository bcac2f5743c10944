/*
 * Turns a RawProfile, already taken out of the reply, into a ProfileEntity by copying its fields
 * one to one; GetProfilesSimpleRequest runs it after the body check.
 */
package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.model.RawProfile

/**
 * Copies the raw profile's fields into a ProfileEntity.
 */
class TransformRawToProfileEntityUseCase {
    fun execute(rawProfile: RawProfile): ProfileEntity =
        ProfileEntity().apply {
            setProfileValidated(rawProfile.isProfileValidated)
            // Raw and entity names differ here (beginTs into beginTS, and noOfOccupants into
            // nbOccupants below), so a rename must touch both sides.
            beginTS = rawProfile.beginTs
            housingType = rawProfile.housingType
            residenceType = rawProfile.residenceType
            constructionDate = rawProfile.constructionDate
            surfaceInSqMeter = rawProfile.surfaceInSqMeter
            principalHeatingSystemType = rawProfile.principalHeatingSystemType
            sanitoryHotWaterType = rawProfile.sanitoryHotWaterType
            version = rawProfile.version
            source = rawProfile.source
            nbOccupants = rawProfile.noOfOccupants
        }
}
