/*
 * The popups read the plain and detailed profiles from the view model, build the housing answers
 * into a HousingEntity through it, and watch updateDetailedProfileLiveData for the save's result.
 * Then they call one of the navigation methods: score, back, error, consumption evolution or
 * close.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.equilibre.popup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.zalvonex.edfdata.repository.profile.Housing
import com.zalvonex.edfetmoi.domain.data.profile.GetDetailedProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.GetProfileViewState
import com.zalvonex.edfetmoi.domain.data.profile.PutDetailedProfileWsState

/**
 * The questionnaire popups' contract: the profiles they observe, the state of a save, and where
 * they go once done.
 */
interface IProfilePopupContract {

    interface ViewModel {
        val profileLiveData: LiveData<GetProfileViewState>
        val detailedProfileLiveData: LiveData<GetDetailedProfileViewState>
        /**
         * The state of the save of the detailed profile, as opposed to the two read states above.
         */
        val updateDetailedProfileLiveData: LiveData<PutDetailedProfileWsState>

        /**
         * Every answer may be null, so a popup can build the entity from only the questions it
         * asks.
         */
        fun buildHousingEntity(
            livingArea: Double?,
            dwellingTypeCode: String?,
            heatingSystem: String?,
            residentsCount: Int?,
            seniorsCount: Int?,
            hotWaterSystem: String?,
            cookingSystem: String?,
            electricVehicles: List<Housing.ElectricVehicle>?
        ): Housing.HousingEntity
    }

    interface ViewNavigation {
        /**
         * The score is passed as an Int, along with whether the popup was opened from the news
         * feed.
         */
        fun showTransitionScore(fragmentManager: FragmentManager?, transitionScore: Int, fromNewsFeed: Boolean)
        fun navigateBack()
        fun showSessionExpiredError()
        fun showUpdateError()
        fun returnToConsumptionEvolution()
        fun closePopup(fragmentManager: FragmentManager?)
    }
}
