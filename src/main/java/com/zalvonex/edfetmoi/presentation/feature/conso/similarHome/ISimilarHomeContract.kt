package com.zalvonex.edfetmoi.presentation.feature.conso.similarHome

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.data.model.edelia.YearlySimilarHomeComparison
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.ProfileRequestedWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyElectricityComparisonsWsState
import com.zalvonex.edfetmoi.domain.data.conso.similarHome.SimilarHomeYearlyGasComparisonsWsState

/**
 * The similar-homes comparison screen: its view model's states (electricity and gas comparisons,
 * profile) and stored yearly comparisons, and its navigator's key.
 */
interface ISimilarHomeContract {

    interface ViewModel {
        val electricityComparisonsState: MutableLiveData<SimilarHomeYearlyElectricityComparisonsWsState>
        val gasComparisonsState: MutableLiveData<SimilarHomeYearlyGasComparisonsWsState>
        val profileState: MutableLiveData<ProfileRequestedWsState>

        /** The stored yearly electricity comparisons of the year, empty when there are none. */
        fun getCompatYearlyElectricityComparisons(yearOfComparison: String?): List<YearlySimilarHomeComparison>

        /** The stored yearly gas comparisons of the year, empty when there are none. */
        fun getCompatYearlyGasComparisons(yearOfComparison: String?): List<YearlySimilarHomeComparison>
    }

    interface ViewNavigation
}
