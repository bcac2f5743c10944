package com.zalvonex.edfdata.repository.profile.local

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.ProfileRepository
import io.reactivex.Observable

/**
 * The simple profile of the selected trade agreement: the stored one, or the network's when none
 * is stored or [forceRefresh] is set.
 */
class GetProfileSimpleUseCase {

    lateinit var profileRepository: ProfileRepository

    fun execute(forceRefresh: Boolean = false): Observable<ProfileEntity> =
        profileRepository.observeGetProfilesSimple(forceRefresh)
}
