/*
 * Records one EcoChallengeLifeHomePageViewSingleTile call, with its twelve value parameters plus
 * two change masks and a defaults mask. The call can then be replayed with the same inputs when
 * its recompose scope restarts.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs EcoChallengeLifeHomePageViewSingleTile with forced recomposition flags.
internal class EcoChallengeLifeHomePageViewSingleTileRestart internal constructor(
    val modifier: Modifier,
    val title: String,
    val horizontalAlignment: Alignment.Horizontal,
    val index: Int,
    val cellType: HelpfulChallengesHomeCellType,
    val viewModel: HelpfulChallengesLifeViewModel,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onItemClick: (HelpfulChallengesHomeCellType) -> Unit,
    val label: String,
    val description: String,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Only the first mask, changed, gets bit 0 set. changed1 is just passed through
        // updateChangedFlags, so the request to run rather than skip lives in the first mask
        // alone. defaults is forwarded unchanged.
        EcoChallengeLifeHomePageViewSingleTile(
            modifier,
            title,
            horizontalAlignment,
            index,
            cellType,
            viewModel,
            onFirstClick,
            onSecondClick,
            onThirdClick,
            onItemClick,
            label,
            description,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
