/*
 * Renders a bordered banner that says whether consumption rose, held steady or fell between two
 * periods. The status picks the accent color, the arrow drawable and the format strings. The title
 * gets a whole number plus a unit (euro with an asterisk when isAlternate is set, otherwise kWh),
 * and the body gets the two dates and years. A remembered flag, set 800 ms after visible turns
 * true, drives a 300 ms fade from transparent to opaque, and forceFullOpacity skips that fade.
 * Nothing is drawn while visible is false.
 */
package features.conso.suiviconso.comparison

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import features.conso.suiviconso.SuiviConsoConstants
import kotlinx.coroutines.delay
import services.composeUtils.theme.DesignSystem
import services.composeUtils.theme.asSpTextUnit
import services.composeUtils.theme.bodyColor
import services.composeUtils.theme.decreaseColor
import services.composeUtils.theme.increaseColor
import services.composeUtils.theme.stableColor
import com.zalvonex.edfetmoi.presentation.common.theme.titleColor
import viewmodels.suiviconso.uistate.ComparaisonConsommationState
import viewmodels.suiviconso.uistate.SuiviConsoConstantStrings

@Composable
fun ComparisonView(
    visible: Boolean,
    isAlternate: Boolean,
    status: ComparaisonConsommationState,
    value: Double,
    beginDate: String,
    endDate: String,
    beginYear: String,
    endYear: String,
    strings: SuiviConsoConstantStrings,
    forceFullOpacity: Boolean,
) {
    // Nothing here resets this flag to false, so once it is set it stays true while the composable
    // remains in composition. If visible goes false and then true again, the banner reappears at
    // full opacity without replaying the fade.
    val animated = remember { mutableStateOf(false) }
    // Moves from 0 to 1 over 300 ms once the flag flips, and stays at 0 until then.
    val alphaAnim: Float by
        animateFloatAsState(
            targetValue = if (animated.value) 1.0f else 0.0f,
            animationSpec = tween(durationMillis = 300),
            label = "Comparison appear",
        )

    // Start the fade-in shortly after the view becomes visible
    LaunchedEffect(visible) {
        // The effect restarts on every change of visible. If visible flips back before the 800 ms
        // delay ends, the coroutine is cancelled and the flag is left unset.
        if (!visible) return@LaunchedEffect
        delay(800)
        animated.value = true
    }

    // This return comes after remember, the animation and the effect, so those calls run in the
    // same order on every composition whether or not the banner is shown.
    if (!visible) return

    val color: Color
    val arrowIcon: Int
    val topText: String
    val bottomText: String

    // The when covers every state and has no else branch, so all four vals are always assigned,
    // and a new state must get its own branch here.
    when (status) {
        ComparaisonConsommationState.INCREASE -> {
            color = increaseColor
            arrowIcon = R.drawable.ic_fleche_hausse
            // toInt truncates toward zero: 12.7 is shown as 12, followed by the chosen unit.
            topText =
                String.format(
                    strings.comparisonTitleIncrease,
                    value.toInt(),
                    if (isAlternate) strings.commonEuro + strings.commonAsterisk else strings.commonUnitKwh,
                )
            // The body format string receives its arguments in the order begin date, end date,
            // begin year, end year.
            bottomText = String.format(strings.comparisonBodyIncrease, beginDate, endDate, beginYear, endYear)
        }
        ComparaisonConsommationState.STABLE -> {
            color = stableColor
            arrowIcon = R.drawable.ic_fleche_droite
            topText = if (isAlternate) strings.comparisonTitleBudgetStable else strings.comparisonTitleConsoStable
            bottomText = String.format(strings.comparisonBodyStable, beginDate, endDate, beginYear, endYear)
        }
        ComparaisonConsommationState.DECREASE -> {
            color = decreaseColor
            arrowIcon = R.drawable.ic_fleche_baisse
            // The amount is negated after truncation, so a decrease passed as -15.4 becomes -15
            // and is shown as 15.
            topText =
                String.format(
                    strings.comparisonTitleDecrease,
                    -value.toInt(),
                    if (isAlternate) strings.commonEuro + strings.commonAsterisk else strings.commonUnitKwh,
                )
            bottomText = String.format(strings.comparisonBodyDecrease, beginDate, endDate, beginYear, endYear)
        }
    }

    // Bottom padding sits outside the alpha, so the space below the banner is kept even while it
    // is invisible. The outer padding comes before the border, so the border is drawn inside that
    // margin.
    Row(
        modifier =
            Modifier.padding(bottom = SuiviConsoConstants.comparisonBottomPadding)
                .alpha(if (forceFullOpacity) 1.0f else alphaAnim)
                .fillMaxWidth()
                .padding(SuiviConsoConstants.comparisonOuterPadding)
                .border(
                    SuiviConsoConstants.comparisonBorderWidth,
                    color = color,
                    shape = RectangleShape,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // A square tile filled with the status color holds the white arrow.
        Column(
            modifier =
                Modifier.size(SuiviConsoConstants.comparisonIconSize)
                    .background(color, RectangleShape)
                    .padding(SuiviConsoConstants.comparisonContentPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Icon(
                painter = painterResource(id = arrowIcon),
                contentDescription = null,
                tint = Color.White,
            )
        }
        // The weight gives the text column all the width left after the icon tile, so long strings
        // wrap instead of pushing the tile out.
        Column(
            modifier =
                Modifier.weight(1f)
                    .padding(SuiviConsoConstants.comparisonTextPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = topText,
                color = titleColor,
                fontSize = DesignSystem.fontSizes.defaultSize.asSpTextUnit(),
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
            )
            Text(
                text = bottomText,
                color = bodyColor,
                fontSize = DesignSystem.fontSizes.defaultSize.asSpTextUnit(),
                fontFamily = fontFamily,
            )
        }
    }
}
