/*
 * Routes clicks from the views of a repartition fragment to one of its actions, chosen by the
 * integer given at construction. Actions 0 to 3 cast the fragment to ConsoGraphRepartition to move
 * the graph selection, and the other actions call the fragment directly.
 */
package unnamed

import android.view.View
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.common.tagging.TrackingUtils
import com.zalvonex.edfetmoi.data.model.enums.transco.Transco01
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoGraphRepartition
import com.zalvonex.edfetmoi.presentation.feature.conso.repartition.ConsoRepartitionFragment

/**
 * Click Listener used all around [ConsoRepartitionFragment].
 *
 * @param clickAction Integer defining which action has to be performed
 */
class ConsoRepartitionClickListener(
    private val fragment: ConsoRepartitionFragment,
    private val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickAction) {
            // Actions 0 and 1 both step the selection back, and 2 and 3 both step it forward. The
            // cast throws ClassCastException if the fragment does not implement
            // ConsoGraphRepartition.
            0 -> {
                (fragment as ConsoGraphRepartition).selectPrevious()
            }
            1 -> {
                (fragment as ConsoGraphRepartition).selectPrevious()
            }
            2 -> {
                (fragment as ConsoGraphRepartition).selectNext()
            }
            3 -> {
                (fragment as ConsoGraphRepartition).selectNext()
            }
            4 -> {
                fragment.openApplianceEdition()
            }
            5 -> {
                fragment.refreshRepartition(
                    Transco01.ELECTRICITE
                )
            }
            6 -> {
                fragment.refreshRepartition(
                    Transco01.GAZ
                )
            }
            else -> {
                // Any action above 6 prepares the appliance edition and sends its tracking event
                // before opening it. Action 4 opens the edition directly.
                fragment.also { fragmentClicked ->
                    fragmentClicked.prepareApplianceEdition()
                    TrackingUtils.sendClickEvent(R.array.EvolutionConso_clic_sur_Renseigner_equipements_TC_CLICK, null)
                    fragmentClicked.openApplianceEdition()
                }
            }
        }
    }
}
