package com.zalvonex.edfdata.repository.profile.local

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.domain.usecase.profil.SaveOldProfileEdeliaUseCase
import io.reactivex.Maybe
import javax.inject.Singleton

/**
 * The simple profiles held in memory, one per trade agreement id. Each saved profile is also
 * copied into the old ProfilEdelia singleton, which the older screens still read.
 */
@Singleton
class ProfileDataStore {

    lateinit var saveOldProfileEdeliaUseCase: SaveOldProfileEdeliaUseCase

    private val profileByTradeAgreementId: MutableMap<String, ProfileEntity> = LinkedHashMap()

    /**
     * A copy of the stored profiles, keyed by trade agreement id.
     */
    @Synchronized
    fun getProfileByTradeAgreementId(): Map<String, ProfileEntity> = LinkedHashMap(profileByTradeAgreementId)

    /**
     * Completes empty when no profile is stored for this trade agreement.
     */
    fun getProfile(tradeAgreementId: String): Maybe<ProfileEntity> =
        Maybe.defer { getProfileByTradeAgreementId()[tradeAgreementId]?.let { Maybe.just(it) } ?: Maybe.empty() }

    fun saveProfile(tradeAgreementId: String, profileEntity: ProfileEntity) {
        synchronized(this) { profileByTradeAgreementId[tradeAgreementId] = profileEntity }
        if (::saveOldProfileEdeliaUseCase.isInitialized) {
            saveOldProfileEdeliaUseCase.execute(profileEntity).blockingAwait()
        }
    }

    @Synchronized
    fun clearAll() {
        profileByTradeAgreementId.clear()
    }
}
