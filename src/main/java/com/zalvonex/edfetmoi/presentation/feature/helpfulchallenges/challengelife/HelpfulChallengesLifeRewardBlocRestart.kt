/*
 * Keeps the modifier, the view model and both masks of one HelpfulChallengesLifeRewardBloc call,
 * so Compose can repeat that call when its scope restarts.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs HelpfulChallengesLifeRewardBloc with forced recomposition flags.
internal class HelpfulChallengesLifeRewardBlocRestart(
    val modifier: Modifier,
    val viewModel: HelpfulChallengesLifeViewModel,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The defaults mask is forwarded untouched, so an omitted parameter keeps its default on
        // the rerun; only the change mask gains bit 0.
        HelpfulChallengesLifeRewardBloc(
            modifier,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
