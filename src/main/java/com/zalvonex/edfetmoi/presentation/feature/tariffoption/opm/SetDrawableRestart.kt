/*
 * Re-runs SetDrawable for a stored RemovedConsumptionEntity when Compose restarts that scope,
 * passing the given Composer and the stored changed flags with their lowest bit set.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.zalvonex.edfdata.repository.removedconsumptions.model.RemovedConsumptionEntity

internal class SetDrawableRestart(private val entity: RemovedConsumptionEntity,
    private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        SetDrawable(entity, composer, updateChangedFlags(changed or 1))
    }
}
