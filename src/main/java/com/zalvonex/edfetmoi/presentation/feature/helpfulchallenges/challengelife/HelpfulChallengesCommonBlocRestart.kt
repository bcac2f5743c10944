/*
 * Holds the arguments of one HelpfulChallengesCommonBloc call so that Compose can run that same
 * call again, with the same modifier, texts, style and badge count, when the block restarts.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs HelpfulChallengesCommonBloc with forced recomposition flags.
internal class HelpfulChallengesCommonBlocRestart internal constructor(
    val modifier: Modifier,
    val title: String,
    val style: Int,
    val description: String,
    val badgeCount: Int?,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The caller's changed bits are reused with their lowest bit set and passed through
        // updateChangedFlags; the flags given to invoke are not read.
        HelpfulChallengesCommonBloc(
            modifier,
            title,
            style,
            description,
            badgeCount,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
