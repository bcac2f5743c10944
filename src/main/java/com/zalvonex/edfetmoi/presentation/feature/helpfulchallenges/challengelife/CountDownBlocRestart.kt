/*
 * Captures the two strings, the modifier and the change mask of one CountDownBloc call, so Compose
 * can replay that exact call when the scope restarts.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs CountDownBloc with forced recomposition flags.
internal class CountDownBlocRestart(
    val changed: Int,
    val modifier: Modifier,
    val firstText: String,
    val secondText: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The mask comes first here to match CountDownBloc's parameter order. The captured values
        // go back in unchanged, and only bit 0 is added to the mask.
        CountDownBloc(
            updateChangedFlags(changed or 1),
            composer,
            modifier,
            firstText,
            secondText,
        )
    }
}
