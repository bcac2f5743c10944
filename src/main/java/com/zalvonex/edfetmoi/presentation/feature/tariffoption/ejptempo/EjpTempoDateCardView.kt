/*
 * Draws a square day card for the EjpTempo tariff option: a badge reading today or tomorrow, the
 * day number with its month, a short divider and the day-type label. EjpTempoDateCardView reads an
 * EjpTempoDayCardUIProperties to pick either a plain background colour or a diagonal
 * white-and-colour split. It adds the optional white border from selectedBorderModifier and stacks
 * the other composables in a centred column. Every colour and label comes from a resource id in
 * the properties, resolved with colorResource or stringResource during composition.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.ejptempo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.BorderStroke

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.ColorBlackNight
import com.zalvonex.edfetmoi.presentation.common.theme.ColorWhite
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.F_Broadcast
import com.zalvonex.edfetmoi.presentation.common.theme.LocalCardMargins

/**
 * The badge has only two possible labels: the "today" string when today is true, otherwise the
 * "tomorrow" string.
 */
@Composable
fun BadgeDateWithBackgroundView(today: Boolean) {
	Box(
		modifier = Modifier
			.background(ColorBlackNight, RoundedCornerShape(BadgeCornerRadius))
	) {
		Text(
			text = if (today) stringResource(id = R.string.common_today) else stringResource(id = R.string.common_tomorrow),
			modifier = Modifier.padding(horizontal = BadgeHorizontalPadding, vertical = BadgeVerticalPadding),
			color = Color.White,
			fontSize = BadgeTextSize,
			fontWeight = FontWeight.Bold,
			fontFamily = F_Broadcast
		)
	}
}

@Composable
fun EntireDateView(dayOfMonth: String, month: String, dateDayColor: Color) {
	// Both texts are aligned at their bottom edges, and MonthPaddingBottom then lifts the smaller
	// month text slightly above that edge.
	Row (verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
		Text(
			text = dayOfMonth,
			color = dateDayColor,
			fontSize = DayOfMonthTextSize,
			fontWeight = FontWeight.Bold,
			fontFamily = F_Broadcast
		)
		Text(
			text = month,
			modifier = Modifier.padding(start = MonthPaddingStart, bottom = MonthPaddingBottom),
			color = dateDayColor,
			fontSize = MonthTextSize,
			fontWeight = FontWeight.Bold,
			fontFamily = F_Broadcast
		)
	}
}

/**
 * Gives a white border in the same rounded shape as the card background only when
 * haveVisibleBorder is set; otherwise it returns the empty Modifier, so chaining it with then adds
 * nothing.
 */
fun selectedBorderModifier(properties: EjpTempoDayCardUIProperties): Modifier =
	if (properties.haveVisibleBorder) {
		Modifier.border(
			BorderStroke(SelectedBorderWidth, ColorWhite),
			RoundedCornerShape(DateCardCornerRadius))
	} else {
		Modifier
	}

@Composable
fun EjpTempoDateCardView(
	dayOfMonth: String,
	month: String,
	today: Boolean,
	ejpTempoUIProperty: EjpTempoDayCardUIProperties,
) {
	// Any descendant reading LocalCardMargins inside this card gets DateCardMarginPrimary and
	// DateCardMarginSecondary.
	CompositionLocalProvider(LocalCardMargins provides ExtendedMargins(DateCardMarginPrimary, DateCardMarginSecondary)) {
		Box (
			modifier = if (ejpTempoUIProperty.isStripped) {
				val gradientMiddleColor = colorResource(ejpTempoUIProperty.backgroundColor)
				// The result is in pixels, converted from the GradientStripeSize dp value with the
				// current screen density.
				val withPxToDp = with(LocalDensity.current) { GradientStripeSize.toPx() }
				// For a stripe of s pixels, width is s + s/0.7; for example, 14px gives 14 + 20 =
				// 34px.
				val width = withPxToDp + (withPxToDp / 0.7f)
				// The stripe size cancels out, so the split always sits at 1/1.7 ≈ 0.588 of the
				// gradient length; in the example, 20/34 ≈ 0.588.
				val firstGradient = (withPxToDp / 0.7f) / width

				// Diagonal hard split: white corner first, then the day's background colour
				val gradient = Brush.linearGradient(
					firstGradient to ColorWhite,
					firstGradient to gradientMiddleColor,
					start = Offset(0f, 0f),
					end = Offset(width, width)
				)

				// Past the end point (width, width), the gradient's default clamp keeps the middle
				// colour, so only a small top-left triangle of the card is white.
				Modifier
					.size(DateCardSize)
					.background(gradient, RoundedCornerShape(DateCardCornerRadius))
					.then(selectedBorderModifier(ejpTempoUIProperty))
			} else {
				Modifier
					.size(DateCardSize)
					.background(colorResource(ejpTempoUIProperty.backgroundColor), RoundedCornerShape(DateCardCornerRadius))
					.then(selectedBorderModifier(ejpTempoUIProperty))
			},
			contentAlignment = Alignment.Center
		) {
			Column (
				modifier = Modifier.padding(top = DateCardContentPaddingTop),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				BadgeDateWithBackgroundView(
					today = today
				)
				// A single insideCardColor is used for the date, the divider and the day-type
				// label, so all three share one colour against the background.
				EntireDateView(dayOfMonth, month, colorResource(ejpTempoUIProperty.insideCardColor))
				// The divider spans half of the column width.
				HorizontalDivider(
					modifier = Modifier
						.fillMaxWidth(0.5f)
						.padding(vertical = DividerVerticalPadding),
					thickness = DividerThickness,
					color = colorResource(ejpTempoUIProperty.insideCardColor)
				)
				Text(
					text = stringResource(id = ejpTempoUIProperty.typeDay),
					modifier = Modifier
						.padding(bottom = TempoTitlePaddingBottom),
					color = colorResource(ejpTempoUIProperty.insideCardColor),
					fontSize = TempoTitleTextSize,
					fontFamily = F_Broadcast
				)
			}
		}
	}

}
