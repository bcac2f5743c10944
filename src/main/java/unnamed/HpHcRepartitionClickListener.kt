/*
 * Click handler for TariffOptionHpHcFragment that switches which yearly repartition the view model
 * exposes. Selector 0 posts PREVIOUS and any other value posts CURRENT.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.zalvonex.edfdata.repository.tariffoption.model.YearlyRepartitionEnum
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcFragment
import com.zalvonex.edfetmoi.presentation.feature.tariffoption.hphc.TariffOptionHpHcViewModel

class HpHcRepartitionClickListener(private val fragment: TariffOptionHpHcFragment, private val selector: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Dynatrace enter and exit calls bracket the handler, and the finally block makes exit run
        // even if the cast or the post throws.
        Callback.onClick_enter(view)
        try {
            when (selector) {
                // postValue hands the value to the main thread, so observers receive it
                // asynchronously rather than during this click.
                0 -> {
                    (fragment.viewModel as TariffOptionHpHcViewModel).yearlyRepartitionEnum.postValue(YearlyRepartitionEnum.PREVIOUS)
                }
                else -> {
                    (fragment.viewModel as TariffOptionHpHcViewModel).yearlyRepartitionEnum.postValue(YearlyRepartitionEnum.CURRENT)
                }
            }
        } finally {
            Callback.onClick_exit()
        }
    }
}
