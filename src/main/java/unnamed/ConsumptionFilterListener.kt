/*
 * Reacts to tab changes on a consumption filter button by updating one filter on the details view
 * model and asking for a new view state. The filterKind given at construction picks which filter
 * the tabs control: 0 means the periodic filter, and any other value means the unity filter. Each
 * branch first writes the new filter into the view model. It then calls requestViewState with the
 * view model's other current values and direction NONE.
 */
package unnamed

import com.zalvonex.edfetmoi.domain.data.conso.consumptiondetails.ConsumptionDetailsChangeDateDirection
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.PeriodicFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.UnityFilterType
import com.zalvonex.edfetmoi.presentation.feature.conso.widget.ConsumptionFilterButtonView

import timber.log.Timber

class ConsumptionFilterListener(
    private val fragment: ConsumptionDetailsFragment,
    private val filterKind: Int
) : ConsumptionFilterButtonView.IOnStateChangedListener {

    override fun onTabSelected(type: ConsumptionFilterButtonView.TabFilterType) {
        when (filterKind) {
            0 -> {
                // Map the selected tab to a periodic filter
                val filter: PeriodicFilterType = when (type) {
                    // START maps to YEAR, and every other tab value maps to MONTH.
                    ConsumptionFilterButtonView.TabFilterType.START -> {
                        PeriodicFilterType.YEAR
                    }
                    else -> {
                        PeriodicFilterType.MONTH
                    }
                }
                // The cast throws ClassCastException if the fragment's view model is of another
                // type.
                val viewModel = fragment.viewModel as ConsumptionDetailsViewModel
                Timber.e("@@@ requestUpdateFromPeriodicFilter : $filter - currentDate : ${viewModel.selectedDate}")
                // The filter is stored before the request, so later requests that read
                // viewModel.periodicFilter see the new value; this request gets filter directly.
                viewModel.periodicFilter = filter
                viewModel.requestViewState(
                    viewModel.selectedDate,
                    viewModel.energyFilter,
                    filter,
                    viewModel.unityFilter,
                    ConsumptionDetailsChangeDateDirection.NONE
                )
            }
            else -> {
                // Map the selected tab to a unity filter
                val filter: UnityFilterType = when (type) {
                    // START maps to EURO, and any other tab value maps to KWH.
                    ConsumptionFilterButtonView.TabFilterType.START -> {
                        UnityFilterType.EURO
                    }
                    else -> {
                        UnityFilterType.KWH
                    }
                }
                val viewModel = fragment.viewModel as ConsumptionDetailsViewModel
                Timber.e("@@@ requestUpdateFromUnityFilter : $filter")
                viewModel.unityFilter = filter
                // The periodic filter is read back from the view model, so it keeps whatever a
                // periodic listener last stored there.
                viewModel.requestViewState(
                    viewModel.selectedDate,
                    viewModel.energyFilter,
                    viewModel.periodicFilter,
                    filter,
                    ConsumptionDetailsChangeDateDirection.NONE
                )
            }
        }
    }
}
