package com.zalvonex.edfetmoi.domain.usecase.profile.rework

import com.zalvonex.edfdata.repository.configuration.IEnablerRepository
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategory
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryData
import com.zalvonex.edfetmoi.domain.data.profile.ProfileCategoryState

/**
 * What GetProfileViewStateUseCase needs to build the profile categories: the category filter, the
 * remote enablers (the IoT category needs the equipment-control one) and the display data of a
 * category in a given state.
 */
class BuildProfileCategoriesUseCase {

    lateinit var filterProfileCategoriesUseCase: FilterProfileCategoriesUseCase
    lateinit var enablerRepository: IEnablerRepository

    companion object {
        /**
         * A complete category shows its complete icon and an edit button; any other state the
         * unfinished icon and a complete button. The IoT category keeps its own button text.
         */
        @JvmStatic
        fun buildCategoryData(state: ProfileCategoryState, category: ProfileCategory): ProfileCategoryData {
            val isComplete = state == ProfileCategoryState.COMPLETE
            return ProfileCategoryData(
                iconResId = if (isComplete) category.completeIconRes else category.unfinishedIconRes,
                titleResId = category.titleRes,
                descriptionResId = category.detailsRes,
                buttonResId = when {
                    category == ProfileCategory.IOT -> R.string.profile_iot_button_text
                    isComplete -> R.string.profile_edit
                    else -> R.string.msg_complete_profile_button
                },
                additionalTitleAccessibility = null
            )
        }
    }
}
