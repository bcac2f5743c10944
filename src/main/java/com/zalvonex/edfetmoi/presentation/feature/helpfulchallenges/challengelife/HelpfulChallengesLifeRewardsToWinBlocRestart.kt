/*
 * Captures the change mask of one HelpfulChallengesLifeRewardsToWinBloc call, so Compose can
 * replay that call when its scope is invalidated.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs HelpfulChallengesLifeRewardsToWinBloc with forced recomposition flags.
internal class HelpfulChallengesLifeRewardsToWinBlocRestart(
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Adding bit 0 to the saved mask ensures the replayed call runs its body instead of
        // skipping.
        HelpfulChallengesLifeRewardsToWinBloc(composer, updateChangedFlags(changed or 1))
    }
}
