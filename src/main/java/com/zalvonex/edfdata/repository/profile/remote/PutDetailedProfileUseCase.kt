package com.zalvonex.edfdata.repository.profile.remote

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.DetailedProfileRepository
import io.reactivex.Single

/**
 * Saves the edited detailed profile; the answer carries the new fill rate.
 */
class PutDetailedProfileUseCase {

    lateinit var detailedProfileRepository: DetailedProfileRepository

    fun execute(detailedProfileEntity: DetailedProfileEntity): Single<DetailedProfileEntity> =
        detailedProfileRepository.putDetailedProfile(detailedProfileEntity)
}
