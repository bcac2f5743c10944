/*
 * Handles a click on one of two energy filters, chosen by kind: 0 selects electricity and any
 * other value selects gas. Each branch marks its own filter selected and the other unselected,
 * then asks the fragment's view model to update for that energy type.
 */
package unnamed

import android.view.View

import com.dynatrace.android.callback.Callback
import com.zalvonex.edfetmoi.databinding.FragmentConsumptionDetailsBinding
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.ConsumptionDetailsViewModel
import com.zalvonex.edfetmoi.presentation.feature.conso.consumptiondetails.detail.model.EnergyFilterType

public class EnergyFilterClickListener(
    private val binding: FragmentConsumptionDetailsBinding,
    private val fragment: ConsumptionDetailsFragment,
    private val kind: Int
  ) : View.OnClickListener {
  override public fun onClick(v: View): Unit {
    when(kind) {
      0 -> {
        // The Dynatrace callback brackets the handler, and the finally block runs onClick_exit
        // even when the body throws, so each enter is paired with an exit.
        Callback.onClick_enter(v)
        try {
          // Both filters are set on every click, so exactly one shows as selected whichever was
          // active before.
          binding.electricityFilter.updateSelection(true)
          binding.gasFilter.updateSelection(false)
          (fragment.viewModel as ConsumptionDetailsViewModel).requestUpdateFromEnergyFilter(EnergyFilterType.ELECTRICITY)
        } finally {
          Callback.onClick_exit()
        }

      }
      else -> {
        Callback.onClick_enter(v)
        try {
          // Same steps as kind 0 with the selections swapped.
          binding.electricityFilter.updateSelection(false)
          binding.gasFilter.updateSelection(true)
          (fragment.viewModel as ConsumptionDetailsViewModel).requestUpdateFromEnergyFilter(EnergyFilterType.GAS)
        } finally {
          Callback.onClick_exit()
        }

      }
    }

  }
}
