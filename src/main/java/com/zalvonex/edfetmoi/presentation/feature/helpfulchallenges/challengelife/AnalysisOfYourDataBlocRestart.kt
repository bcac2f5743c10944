/*
 * Holds the modifier and change mask of one AnalysisOfYourDataBloc call, so Compose can run that
 * same call again when its scope is invalidated.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs AnalysisOfYourDataBloc with forced recomposition flags.
internal class AnalysisOfYourDataBlocRestart(
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Setting bit 0 on the saved mask keeps the rerun from being skipped.
        AnalysisOfYourDataBloc(modifier, composer, updateChangedFlags(changed or 1))
    }
}
