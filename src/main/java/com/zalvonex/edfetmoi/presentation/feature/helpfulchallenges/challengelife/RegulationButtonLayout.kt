/*
 * Captures a modifier and click callback and, once invoked in composition, passes both straight to
 * RegulationButton.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RegulationButtonLayout(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        RegulationButton(modifier, onClick)
    }
}
