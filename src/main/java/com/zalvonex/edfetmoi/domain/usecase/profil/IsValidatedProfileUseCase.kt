package com.zalvonex.edfetmoi.domain.usecase.profil

import com.zalvonex.edfetmoi.data.model.edelia.ProfilEdelia

class IsValidatedProfileUseCase {

    /**
     * Vérifie si le profil est valide ou pas à partir de ProfilEdelia
     */
    fun isValidated(): Boolean {
        // This reads shared ProfilEdelia state and does not depend on any contract id.
        return ProfilEdelia.getIsProfileValidated()
    }
}
