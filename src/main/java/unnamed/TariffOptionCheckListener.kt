/*
 * Keeps a single selected tariff option in the adapter. When a button at a position other than the
 * current selection changes state, that position becomes selected, the adapter's listener is told
 * which option was chosen, and the whole list is rebound so that the other rows update.
 */
package unnamed

import android.widget.CompoundButton
import com.zalvonex.edfetmoi.domain.data.energyoffers.TariffOption
import com.zalvonex.edfetmoi.presentation.feature.energyoffers.details.adapter.TariffOptionAdapter

class TariffOptionCheckListener(
    private val position: Int,
    private val adapter: TariffOptionAdapter,
    private val tariffOption: TariffOption
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        // An event on the row that is already selected does nothing, so the listener is not
        // notified twice. isChecked is never read.
        if (position != adapter.selectedPosition) {
            adapter.selectedPosition = position
            adapter.listener.onTariffOptionSelected(tariffOption)
            adapter.notifyDataSetChanged()
        }
    }
}
