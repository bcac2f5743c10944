/*
 * Reports whether the stored profile for a trade agreement is validated. A trade agreement id with
 * no profile in the data store's map counts as not validated.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfdata.repository.profile.local.ProfileDataStore

class IsProfileValidatedUseCase {
    lateinit var profileDataStore: ProfileDataStore

    fun isProfileValidated(tradeAgreementId: String): Boolean {
        val profileEntity: ProfileEntity? = profileDataStore.getProfileByTradeAgreementId()[tradeAgreementId]
        return profileEntity?.isProfileValidated() ?: false
    }
}
