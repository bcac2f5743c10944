package com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve

import androidx.lifecycle.MutableLiveData
import com.zalvonex.edfetmoi.common.utils.extension.getHostActivity
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveMode
import com.zalvonex.edfetmoi.presentation.feature.newsfeed.loadcurve.enums.LoadCurveNavigationMode
import unnamed.ChartMoveRunnable

/** The load curve screen of the news feed: its view model, navigation, view and footer events. */
interface ILoadCurveContract {

    interface ViewModel {
        val viewState: MutableLiveData<LoadCurveViewState>
        val footerViewState: MutableLiveData<FooterViewState.ViewState>
        val loadCurveMode: MutableLiveData<LoadCurveMode>
        val legendItems: MutableLiveData<Array<LegendItem<LoadCurveLegend>>?>
        val indoorTemperaturesActivated: MutableLiveData<Boolean>
        val animationIndexes: MutableLiveData<Pair<Int, Int>?>
        val navigationMode: MutableLiveData<LoadCurveNavigationMode>
        val landscapeHelpVisible: MutableLiveData<Boolean>

        /** The stored choice to show the indoor temperatures. */
        fun isIndoorTemperaturesActivated(): Boolean

        /** The landscape help was closed; it is not shown again. */
        fun hideLandscapeModeHelp()
    }

    interface ViewNavigation

    interface ViewCapabilities {

        /**
         * Moves the chart to [value] on the UI thread. Negative values are dropped. The implementer
         * must be a LoadCurveFragment.
         */
        fun updateValueOnUiThread(value: Float) {
            if (value >= 0) {
                val fragment = this as LoadCurveFragment
                fragment.getHostActivity().runOnUiThread(ChartMoveRunnable(fragment, value, null))
            }
        }
    }

    interface ViewEvent {

        interface ILoadCurveFooterListener {
            /** The indoor temperature line of the footer was clicked, with its checkbox as it reads then. */
            fun onCheckboxClick(isChecked: Boolean)
        }
    }
}
