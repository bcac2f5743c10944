/*
 * Converts load curve points back into Consumptions models, one per input element and in the same
 * order.
 */
package com.zalvonex.edfetmoi.domain.usecase.loadcurve

import com.zalvonex.edfetmoi.common.utils.extension.formatDate
import com.zalvonex.edfetmoi.data.model.edelia.Consumptions
import com.zalvonex.edfetmoi.presentation.feature.loadcurve.LoadCurveConsumption

class TransformLoadCurveViewStateToLoadCurveUseCase {

    fun transform(entity: List<LoadCurveConsumption?>) = entity.map { it.toConsumptions() }

    /**
     * A null point maps to null and keeps its place in the list; a null date gives a null
     * timestamp.
     */
    private fun LoadCurveConsumption?.toConsumptions(): Consumptions? {
        return this?.let {
            Consumptions().also { loadCurveConsumption ->
                loadCurveConsumption.timestamp = this.date?.formatDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                loadCurveConsumption.energy = this.energy
                loadCurveConsumption.cost = this.cost
                loadCurveConsumption.tariffHeading = this.tariffHeading
            }
        }
    }
}
