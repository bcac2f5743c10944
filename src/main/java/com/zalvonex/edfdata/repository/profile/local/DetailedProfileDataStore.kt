package com.zalvonex.edfdata.repository.profile.local

import com.zalvonex.edfdata.repository.profile.DetailedProfileEntity
import javax.inject.Singleton

/**
 * The detailed profiles (the housing questionnaire) held in memory, one per trade agreement id,
 * and the one the questionnaire screens are editing (the "compat" profile, which the older screens
 * read and update in place). One instance, in the root scope.
 */
@Singleton
class DetailedProfileDataStore {

    private val detailedProfileByTradeAgreementId: MutableMap<String, DetailedProfileEntity> = LinkedHashMap()

    /** The profile being edited; null until one is loaded or set. */
    @Volatile
    var detailedProfileEntityCompat: DetailedProfileEntity? = null
        private set

    /** Null when no detailed profile is stored for this trade agreement. */
    @Synchronized
    fun getDetailedProfile(tradeAgreementId: String): DetailedProfileEntity? =
        detailedProfileByTradeAgreementId[tradeAgreementId]

    @Synchronized
    fun saveDetailedProfile(tradeAgreementId: String, detailedProfileEntity: DetailedProfileEntity) {
        detailedProfileByTradeAgreementId[tradeAgreementId] = detailedProfileEntity
    }

    fun updateDetailedProfileEntityCompat(detailedProfileEntity: DetailedProfileEntity?) {
        detailedProfileEntityCompat = detailedProfileEntity
    }

    @Synchronized
    fun clearAll() {
        detailedProfileByTradeAgreementId.clear()
        detailedProfileEntityCompat = null
    }
}
