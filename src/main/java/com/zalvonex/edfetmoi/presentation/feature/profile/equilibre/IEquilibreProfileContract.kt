package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre

import androidx.lifecycle.LiveData
import com.zalvonex.edfetmoi.domain.data.profile.EquilibreProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryEntity

/**
 * The profile-completion screen's contract: its view model, its navigator and the category list's
 * listener.
 */
interface IEquilibreProfileContract {

    interface ViewModel {
        val viewState: LiveData<EquilibreProfileViewState>
        val isLoading: LiveData<Boolean>
    }

    interface ViewNavigation

    interface ViewEvent {
        /** Listener of the profile category rows. */
        interface ProfileCategoryListener {
            /** The row of [category] was tapped: its questionnaire opens. */
            fun onProfileCategoryClicked(category: ProfileCategoryEntity)
        }
    }
}
