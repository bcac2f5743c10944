/*
 * Function object whose invocation just calls the click callback it stores.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

internal class RegulationButtonClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
