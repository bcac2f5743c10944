/*
 * Opens the estimation result screen for the given results through ReleveUtils.showFragment.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve.estimation

import androidx.fragment.app.FragmentActivity
import com.zalvonex.edfetmoi.domain.data.releve.EstimationResult
import com.zalvonex.edfetmoi.presentation.feature.releve.ReleveUtils
import com.zalvonex.edfetmoi.presentation.feature.releve.estimationresult.EstimationResultFragment

object EstimationNavigation {

    fun navigateToResult(activity: FragmentActivity, estimationResults: List<EstimationResult>) {
        // The result list is cast to ArrayList before it is handed to EstimationResultFragment.
        ReleveUtils.showFragment(activity, EstimationResultFragment.newInstance(estimationResults as ArrayList<EstimationResult>))
    }
}
