/*
 * Responds to a dialog being cancelled on one of three consumption chart fragments, chosen by
 * kind. Each branch casts the fragment to its expected type, cancels the dialog, then acts on the
 * chart. Kind 0 invalidates the euros bar chart on the main thread. Kind 1 and every other kind
 * call highlightValue(-1f, -1) on their own chart.
 */
package unnamed

import android.content.DialogInterface
import com.zalvonex.edfetmoi.base.KtpBaseFragment
import com.zalvonex.edfetmoi.presentation.feature.conso.ConsoEcran
import com.zalvonex.edfetmoi.presentation.feature.conso.euro.ConsoGraphEuros
import com.zalvonex.edfetmoi.presentation.feature.conso.kwh.ConsoGraphKwh
import com.zalvonex.edfetmoi.presentation.feature.conso.similarHome.ConsoGraphSimilaire

class FragmentCancelListener(
    private val fragment: KtpBaseFragment,
    private val kind: Int
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the fragment is not the type this kind
                // expects, and in that case the dialog is not cancelled.
                fragment as ConsoGraphEuros
                dialog.cancel()
                val pGraphPortraitFlag = ConsoGraphEuros.pGraphPortraitFlag
                ConsoEcran.invalidateChartOnMainThread(fragment.barChart)
            }
            1 -> {
                fragment as ConsoGraphKwh
                dialog.cancel()
                fragment.barChart.highlightValue(-1f, -1)
            }
            else -> {
                fragment as ConsoGraphSimilaire
                dialog.cancel()
                fragment.firstChart.highlightValue(-1f, -1)
            }
        }
    }
}
