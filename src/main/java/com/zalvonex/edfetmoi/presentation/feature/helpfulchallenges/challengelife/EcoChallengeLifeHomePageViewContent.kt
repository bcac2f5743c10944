/*
 * Draws the life-challenge home page inside AppTheme. A blue, full-size column, padded by the
 * given insets, holds a vertically scrolling column with one
 * EcoChallengeLifeHomePageViewSingleTile per entry of the view model's dataSource. Everything the
 * tiles need is captured at construction and forwarded unchanged to each tile: the three click
 * callbacks, the item callback, the title, the subtitle and the change mask. Tiles appear in
 * dataSource order, and the list is read again each time invoke runs.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.challengelife

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfdata.repository.helpfulchallenges.labels.HelpfulChallengesLabelsRepository
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.AppTheme
import kotlin.jvm.internal.Lambda

// Themed page content: a full-size column holding a scrollable column of tiles.
internal class EcoChallengeLifeHomePageViewContent internal constructor(
    val padding: PaddingValues,
    horizontalAlignment: BiasAlignment.Horizontal,
    val viewModel: HelpfulChallengesLifeViewModel,
    val modifier: Modifier,
    val labelsRepository: HelpfulChallengesLabelsRepository,
    val changed: Int,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val onItemClick: (HelpfulChallengesHomeCellType) -> Unit,
    val title: String,
    val subtitle: String,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Stored under the wider Alignment.Horizontal type. The inner column and every tile use it,
     * while the outer column always centers its child.
     */
    val horizontalAlignment: Alignment.Horizontal = horizontalAlignment

    /**
     * The draw-date text is looked up again for every tile. The remote label under
     * eco_challenge_prize_draw_date is used when it is non-null; otherwise the bundled
     * eco_challenge_winner_toss_date string is used.
     */
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        AppTheme {
            // background comes before padding, so the blue also fills the inset area, while the
            // padding shrinks the space the inner column lays out in.
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(color = Color.Blue)
                        .padding(padding)
                        .fillMaxHeight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only this inner column scrolls, and its scroll position is remembered across
                // recompositions of this content.
                Column(
                    modifier = Modifier.fillMaxWidth(1f).verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    // One tile per cell of the view model's data source
                    viewModel.dataSource.forEach { cellType ->
                        EcoChallengeLifeHomePageViewSingleTile(
                            modifier,
                            labelsRepository.getRemoteHelpfulChallengesLabel("eco_challenge_prize_draw_date")
                                ?: stringResource(
                                    R.string.eco_challenge_winner_toss_date,
                                ),
                            horizontalAlignment,
                            changed,
                            cellType,
                            viewModel,
                            onFirstClick,
                            onSecondClick,
                            onThirdClick,
                            onItemClick,
                            title,
                            subtitle,
                        )
                    }
                }
            }
        }
    }
}
