/*
 * Builds the view state of the personal-data screen's about block as a Single holding two cells:
 * legal mentions first, then accessibility. Both cells use the same information icon.
 */
package com.zalvonex.edfetmoi.domain.usecase.profile.about

import android.content.res.Resources
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.domain.data.profile.AboutProfileCell
import com.zalvonex.edfetmoi.domain.data.profile.ProfileAboutViewState
import io.reactivex.Single

/**
 * The "about" block of the personal-data screen: the legal-mentions and accessibility cells.
 */
class GetProfileAboutCellsViewStateUseCase(private val resources: Resources) {

    /**
     * fromCallable delays the string lookups until subscription and runs them on the subscribing
     * scheduler. A missing resource surfaces as an error of the Single rather than a thrown
     * exception.
     */
    fun execute(): Single<ProfileAboutViewState> = Single.fromCallable<ProfileAboutViewState> {
        ProfileAboutViewState.HasAboutCellProfile(
            listOf(
                AboutProfileCell(
                    resources.getString(R.string.profile_personal_data_about_legal_mentions),
                    R.drawable.ic_edf_informations
                ),
                AboutProfileCell(
                    resources.getString(R.string.profile_personal_data_about_accessibility),
                    R.drawable.ic_edf_informations
                )
            )
        )
    }
}
