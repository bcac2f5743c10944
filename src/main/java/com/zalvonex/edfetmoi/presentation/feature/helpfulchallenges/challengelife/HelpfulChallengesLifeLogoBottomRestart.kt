/*
 * Captures the change mask, its only input, of a HelpfulChallengesLifeLogoBottom call, so Compose
 * can rerun that call when its scope is invalidated.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs HelpfulChallengesLifeLogoBottom with forced recomposition flags.
internal class HelpfulChallengesLifeLogoBottomRestart(
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Bit 0 set on the saved mask makes the rerun execute instead of being skipped.
        HelpfulChallengesLifeLogoBottom(composer, updateChangedFlags(changed or 1))
    }
}
