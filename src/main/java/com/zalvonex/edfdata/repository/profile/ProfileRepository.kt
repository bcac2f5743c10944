/*
 * Both lookups of the simple profile end in one path: the one-argument form first resolves the
 * selected trade agreement, then hands its id to the two-argument form. That form passes
 * fetchCacheOrNetwork a store read, a network request, a save step and the forceRefresh flag.
 */
package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore
import com.zalvonex.edfdata.repository.profile.remote.GetProfilesSimpleRequest
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Singleton

/**
 * The simple profile of the consumption API, stored per trade agreement.
 */
@Singleton
class ProfileRepository : BaseRepository() {

    /**
     * Set from outside before subscribing; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var getProfilesSimpleRequest: GetProfilesSimpleRequest
    lateinit var profileDataStore: ProfileDataStore

    /**
     * The profile of the selected trade agreement: stored, or asked for and then stored.
     */
    fun observeGetProfilesSimple(forceRefresh: Boolean): Observable<ProfileEntity> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .flatMapObservable { tradeAgreement -> observeGetProfilesSimple(tradeAgreement.id, forceRefresh) }

    /**
     * The defer blocks postpone the store read and the request until subscription.
     * DetailedProfileRepository.putDetailedProfile calls this with forceRefresh true after storing
     * a detailed profile.
     */
    fun observeGetProfilesSimple(tradeAgreementId: String, forceRefresh: Boolean): Observable<ProfileEntity> =
        fetchCacheOrNetwork(
            Observable.defer { profileDataStore.getProfile(tradeAgreementId).toObservable() },
            Observable.defer { getProfilesSimpleRequest.execute().toObservable() },
            { profile: ProfileEntity -> Completable.fromAction { profileDataStore.saveProfile(tradeAgreementId, profile) } },
            forceRefresh,
        )
}
