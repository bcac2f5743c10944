/*
 * Builds one content description for a history entry and assigns it to the semantics receiver. The
 * text is the formatted end date and the label, then either the rounded consumption with optional
 * savings or an unavailable notice.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity
import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.common.utils.extension.toDate
import kotlin.math.roundToInt

// Builds the accessibility description of a history entry
internal class HistoryBlockSemantics(
    private val entity: RemovedConsumptionEntity,
    private val label: String,
    private val availableStatus: String,
    private val unit: String,
    private val savingsText: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // endTs is parsed with a pattern that has a literal T and Z, then rendered as day, full
        // month name and year.
        val endDate =
            formatDate("dd MMMM yyyy", entity.endTs.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'"))
        val description =
            if (entity.status == availableStatus) {
                // savingsText is appended only when non-empty. A total of 12.6 rounds to 13,
                // giving ", 13" then unit, "consommés" and any savings; no spaces are added
                // between them.
                val suffix =
                    if (savingsText.isNotEmpty()) {
                        "${savingsText}économisés"
                    } else {
                        ""
                    }
                ", ${entity.removedConsumption.energyMeter.total.roundToInt()}${unit}consommés$suffix"
            } else {
                ", Donnée indisponible"
            }
        // Both branches begin with a comma, so the label is always separated from the text.
        receiver.contentDescription = "$endDate, $label$description"
    }
}
