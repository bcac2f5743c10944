/*
 * Maps a remember-me choice to the preference tag string used for it.
 */
package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.domain.data.authentication.RememberMeState

class GetChoicePreferenceTagUseCase() {

    fun getPreferenceTag(rememberMeChoice: RememberMeState): String {
        return when (rememberMeChoice) {
            RememberMeState.SECURED -> "fingerprint"
            RememberMeState.AUTO -> "se_souvenir_de_moi"
            else -> ""
        }
    }
}
