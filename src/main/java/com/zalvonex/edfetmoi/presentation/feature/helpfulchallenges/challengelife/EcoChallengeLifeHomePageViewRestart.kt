/*
 * Keeps every argument of one EcoChallengeLifeHomePageView call, including its change and default
 * masks, so Compose can call the same function again with identical inputs when that scope must
 * recompose.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.HelpfulChallengesLabelsRepository
import kotlin.jvm.internal.Lambda

// Restart lambda: re-runs EcoChallengeLifeHomePageView with forced recomposition flags.
internal class EcoChallengeLifeHomePageViewRestart internal constructor(
    val padding: PaddingValues,
    val viewModel: HelpfulChallengesLifeViewModel,
    val labelsRepository: HelpfulChallengesLabelsRepository,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onItemClick: (HelpfulChallengesHomeCellType) -> Unit,
    val title: String,
    val subtitle: String,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // Only the change mask is altered: setting its bit 0 stops the rerun from being skipped.
        // The defaults mask is passed back as is, so parameters left at their defaults in the
        // first call stay at their defaults.
        EcoChallengeLifeHomePageView(
            padding,
            viewModel,
            labelsRepository,
            onFirstClick,
            onSecondClick,
            onThirdClick,
            onItemClick,
            title,
            subtitle,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
