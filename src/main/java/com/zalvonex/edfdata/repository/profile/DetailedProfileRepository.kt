package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfdata.repository.BaseRepository
import com.zalvonex.edfdata.repository.profile.local.DetailedProfileDataStore
import com.zalvonex.edfdata.repository.profile.remote.GetDetailedProfileRequest
import com.zalvonex.edfdata.repository.profile.remote.PutProfileRequest
import com.zalvonex.edfetmoi.domain.usecase.common.GetSelectedTradeAgreementEntityUseCaseRx
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Singleton

/**
 * The detailed profile (housing questionnaire) of the consumption API, stored per trade agreement;
 * the profile being edited is kept as the data store's compat profile.
 */
@Singleton
class DetailedProfileRepository : BaseRepository() {

    lateinit var getDetailedProfileRequest: GetDetailedProfileRequest
    lateinit var detailedProfileDataStore: DetailedProfileDataStore
    lateinit var profileRepository: ProfileRepository
    lateinit var putProfileRequest: PutProfileRequest

    /**
     * The detailed profile of the selected trade agreement: stored, or asked for and then stored.
     */
    fun observeGetDetailedProfile(forceRefresh: Boolean): Observable<DetailedProfileEntity> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute()
            .flatMapObservable { tradeAgreement -> observeGetDetailedProfile(tradeAgreement.id, forceRefresh) }

    fun observeGetDetailedProfile(tradeAgreementId: String, forceRefresh: Boolean): Observable<DetailedProfileEntity> =
        fetchCacheOrNetwork(
            Observable.defer { Observable.fromIterable(listOfNotNull(detailedProfileDataStore.getDetailedProfile(tradeAgreementId))) },
            Observable.defer { getDetailedProfileRequest.execute().toObservable() },
            { profile: DetailedProfileEntity -> Completable.fromAction { detailedProfileDataStore.saveDetailedProfile(tradeAgreementId, profile) } },
            forceRefresh,
        ).doOnNext { detailedProfileDataStore.updateDetailedProfileEntityCompat(it) }

    /**
     * Sends the profile, stores the answer for the selected trade agreement, then refreshes the
     * simple profile (its validation flag follows the detailed one); a failed refresh is ignored.
     */
    fun putDetailedProfile(detailedProfileEntity: DetailedProfileEntity): Single<DetailedProfileEntity> =
        GetSelectedTradeAgreementEntityUseCaseRx().execute().flatMap { tradeAgreement ->
            Single.defer {
                putProfileRequest.detailedProfileEntity = detailedProfileEntity
                putProfileRequest.execute()
            }.flatMap { saved ->
                detailedProfileDataStore.saveDetailedProfile(tradeAgreement.id, saved)
                detailedProfileDataStore.updateDetailedProfileEntityCompat(saved)
                profileRepository.observeGetProfilesSimple(tradeAgreement.id, true)
                    .ignoreElements()
                    .onErrorComplete()
                    .andThen(Single.just(saved))
            }
        }

    fun clear() {
        detailedProfileDataStore.clearAll()
    }
}
