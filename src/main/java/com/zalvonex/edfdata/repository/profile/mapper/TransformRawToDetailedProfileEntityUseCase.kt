/*
 * Turns a RawDetailedProfile, already taken out of the reply, into a DetailedProfileEntity by
 * copying six fields one to one, with nothing checked or converted.
 */
package com.zalvonex.edfdata.repository.profile.mapper

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.model.RawDetailedProfile

/**
 * Copies the raw detailed profile's fields into a DetailedProfileEntity.
 */
class TransformRawToDetailedProfileEntityUseCase {
    /**
     * A new entity is built on every call, so results never share state.
     */
    fun execute(rawDetailedProfile: RawDetailedProfile): DetailedProfileEntity =
        DetailedProfileEntity().apply {
            beginTs = rawDetailedProfile.beginTs
            version = rawDetailedProfile.version
            setFirstProfileValidation(rawDetailedProfile.isFirstProfileValidation)
            source = rawDetailedProfile.source
            housing = rawDetailedProfile.housing
            fillRate = rawDetailedProfile.fillRate
        }
}
