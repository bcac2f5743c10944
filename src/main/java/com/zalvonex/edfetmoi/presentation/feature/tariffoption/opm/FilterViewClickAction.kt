/*
 * Combines two callbacks into one click handler; if firstAction throws, secondAction does not run.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

// Runs both actions, in order
internal class FilterViewClickAction(
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        firstAction()
        secondAction()
    }
}
