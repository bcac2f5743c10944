/*
 * Wraps the Sowee item in MaterialTheme, unlike the contract card which uses AppTheme, and builds
 * the item content fresh on each invocation.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.zalvonex.edfdata.repository.service.model.ActionCommercialeEntity

internal class SoweeThemedContent(
    private val fragment: ContractsAndServicesFragmentBase,
    private val entity: ActionCommercialeEntity?,
    private val pilotageActivated: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MaterialTheme {
            // Fragment, entity and flag pass through unchanged.
            SoweeItemContent(this.fragment, this.entity, this.pilotageActivated)()
        }
    }
}
