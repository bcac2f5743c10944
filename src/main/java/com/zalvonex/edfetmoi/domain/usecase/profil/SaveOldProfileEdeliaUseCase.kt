/*
 * Copies the fields of a ProfileEntity into the shared ProfilEdelia state when the returned
 * Completable is subscribed.
 */
package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfdata.repository.profile.ProfileEntity
import com.zalvonex.edfetmoi.data.model.edelia.ProfilEdelia
import io.reactivex.Completable

class SaveOldProfileEdeliaUseCase {
    fun execute(profileEntity: ProfileEntity): Completable {
        // Nothing happens until subscription, and each subscription repeats the whole copy.
        val doo = Completable.fromAction {
            // setInstance runs before setAllParams and setIsNeedUpdate.
            ProfilEdelia.setInstance(ProfilEdelia())
            ProfilEdelia.setAllParams(profileEntity.beginTS,
                    profileEntity.source,
                    profileEntity.isProfileValidated,
                    profileEntity.housingType,
                    profileEntity.residenceType,
                    profileEntity.occupationType,
                    profileEntity.constructionDate,
                    profileEntity.isBBC,
                    profileEntity.surfaceInSqMeter,
                    profileEntity.nbOccupants,
                    profileEntity.principalHeatingSystemType,
                    profileEntity.sanitoryHotWaterType)
            // The update flag is cleared only after all twelve parameters have been passed.
            ProfilEdelia.setIsNeedUpdate(false)
        }
        return doo
    }
}
