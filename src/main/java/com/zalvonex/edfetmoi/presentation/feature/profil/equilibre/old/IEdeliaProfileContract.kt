package com.zalvonex.edfetmoi.presentation.feature.profil.equilibre.old

import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.profil.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profil.GetProfileViewState

/**
 * The oldest profile screen's contract: the simple and the detailed profile it observes.
 */
interface IEdeliaProfileContract {

    interface ViewModel {
        val observeProfile: LiveData<GetProfileViewState>
        val observeDetailedProfile: LiveData<GetDetailedProfileViewState>
        fun loadDetailedProfile()
        fun refresh()
    }
}
