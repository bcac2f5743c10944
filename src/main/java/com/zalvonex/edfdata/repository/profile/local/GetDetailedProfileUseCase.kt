package com.zalvonex.edfdata.repository.profile.local

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import com.zalvonex.edfdata.repository.profile.DetailedProfileRepository
import io.reactivex.Observable

/**
 * The detailed profile of the selected trade agreement: the stored one, or the network's when none
 * is stored or [forceRefresh] is set.
 */
class GetDetailedProfileUseCase {

    lateinit var detailedProfileRepository: DetailedProfileRepository

    fun execute(forceRefresh: Boolean = false): Observable<DetailedProfileEntity> =
        detailedProfileRepository.observeGetDetailedProfile(forceRefresh)
}
