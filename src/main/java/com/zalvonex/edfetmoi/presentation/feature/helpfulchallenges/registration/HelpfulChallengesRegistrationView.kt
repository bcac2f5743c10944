/*
 * Renders the helpful-challenges registration screen: a scrollable block holding a title, an HTML
 * description, a bordered consent box and a legal notice, followed by a caption and a submit
 * button pinned below it. Screen state comes from the view model's uiState, collected as Compose
 * state, so every recomposition reads the current checked, enabled and loading flags from there.
 * Checkbox toggles go straight to the view model's onCheckChanged. The button first switches the
 * state to disabled and loading, then hands control to the caller through onValidate. Inside the
 * consent box, FocusRequesters chain keyboard focus from the header to the rules overlay and then
 * to the checkbox.
 */
package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

import com.zalvonex.edfetmoi.presentation.common.Caption
import com.zalvonex.edfetmoi.presentation.common.HtmlText
import com.zalvonex.edfetmoi.presentation.common.theme.Containers300
import com.zalvonex.edfetmoi.presentation.common.theme.Divider100
import com.zalvonex.edfetmoi.presentation.common.theme.ExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.FontRobotoFamily
import com.zalvonex.edfetmoi.presentation.common.theme.Grey100
import com.zalvonex.edfetmoi.presentation.common.theme.LocalComponentSizes
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins
import com.zalvonex.edfetmoi.presentation.common.theme.Primary100
import com.zalvonex.edfetmoi.presentation.common.theme.PrimaryDark500
import com.zalvonex.edfetmoi.presentation.common.theme.Typography100

/**
 * viewModel has a default from Koin but comes before required parameters, so callers must pass
 * every later argument by name to keep that default.
 */
@Composable
fun HelpfulChallengesRegistrationView(
	viewModel: HelpfulChallengesRegistrationViewModel = koinViewModel(),
	contentPaddingValues: PaddingValues,
	title: String,
	description: String,
	boxTitle: String,
	checkboxDescription: String,
	checkboxDescriptionAccessibility: String,
	legalNotice: String,
	buttonText: String,
	loadingButtonText: String,
	accessibilityLabelSubscribeButton: String,
	onChallengesRulesClick: () -> Unit,
	onValidate: () -> Unit,
) {

	// Delegating with by means each new uiState emission triggers recomposition of everything that
	// reads it below.
	val uiState by viewModel.uiState.collectAsState()

	// Every LocalExtendedMargins.current read below, including those inside HelpfulChallengesBox,
	// sees the margins provided here rather than any outer value.
	CompositionLocalProvider(LocalExtendedMargins provides ExtendedMargins(16.dp, 8.dp)) {
		// The caller's content padding is applied first, then the extra top and bottom spacing,
		// and children are separated by the provided vertical margin.
		Column(
			modifier = Modifier
				.background(
					color = Color.White,
					shape = RectangleShape,
				)
				.padding(contentPaddingValues)
				.padding(
					top = RegistrationViewConstants.spacing24.dp,
					bottom = RegistrationViewConstants.spacing24.dp
				),
			verticalArrangement = Arrangement.spacedBy(LocalExtendedMargins.current.vertical),
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			// weight(1f) gives this column whatever height the caption and button leave free, so
			// only this content scrolls and the button stays at the bottom. widthIn caps it at the
			// same maximum width as the button.
			Column(
				modifier = Modifier
					.widthIn(min = 0.dp, max = LocalComponentSizes.current.ctaMaximumWidth)
					.weight(1f)
					.padding(
						start = LocalExtendedMargins.current.horizontal,
						end = LocalExtendedMargins.current.horizontal
					)
					.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.spacedBy(LocalExtendedMargins.current.vertical),
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					text = title,
					color = Typography100,
					fontSize = RegistrationViewConstants.fontSize22.packedSp(),
					fontWeight = FontWeight.W900,
					fontFamily = FontRobotoFamily,
				)

				// The description is passed as markup to HtmlText rather than shown as plain text.
				HtmlText(description, FontWeight.W600, 16f, Primary100)

				// Parameter names cross over here: the box's boxTitle receives the checkbox
				// accessibility text and becomes the rules overlay's content description, while
				// its checkboxDescription receives the state-dependent description from uiState.
				HelpfulChallengesBox(
					title = boxTitle,
					description = checkboxDescription,
					boxTitle = checkboxDescriptionAccessibility,
					checkboxDescription = uiState.checkboxStateAccessibilityDescription,
					checked = uiState.isChecked,
					onCheckedChange = viewModel::onCheckChanged,
					onRulesClick = onChallengesRulesClick
				)

				Text(
					text = legalNotice,
					color = Primary100,
					fontSize = RegistrationViewConstants.fontSize12.packedSp(),
					fontFamily = FontRobotoFamily,
					lineHeight = RegistrationViewConstants.legalNoticeLineHeight.packedSp(),
				)
			}

			Caption()

			// The state update runs before onValidate, so the button is already disabled and
			// showing the loading label when the caller's work starts. Because enabled is bound to
			// uiState.isEnabled, further taps do nothing until the view model enables it again.
			Button(
				onClick = {
					viewModel.updateState(enabled = false, isLoading = true, isChecked = null)
					onValidate()
				},
				modifier = Modifier
					.widthIn(min = 0.dp, max = LocalComponentSizes.current.ctaMaximumWidth)
					.fillMaxWidth(1f)
					.padding(LocalExtendedMargins.current.horizontal)
					.clearAndSetSemantics {
						// clearAndSetSemantics drops the spinner and label semantics, so a screen
						// reader announces only this role and the label passed in.
						role = Role.Button
						contentDescription = accessibilityLabelSubscribeButton
					},
				enabled = uiState.isEnabled,
				shape = RoundedCornerShape(2.dp),
				colors = ButtonDefaults.buttonColors(
					containerColor = PrimaryDark500,
					disabledContainerColor = Containers300
				),
			) {
				// The spinner appears only while loading and is padded on its end so it sits apart
				// from the label.
				if (uiState.isLoading) CircularProgressIndicator(
					modifier = Modifier
						.padding(end = LocalExtendedMargins.current.horizontal)
						.size(RegistrationViewConstants.spacing18.dp),
					color = Color.White,
				)
				Text(
					text = if (uiState.isLoading) loadingButtonText else buttonText,
					color = Color.White,
					fontSize = RegistrationViewConstants.fontSize14.packedSp(),
					fontFamily = FontRobotoFamily,
					textAlign = TextAlign.Center,
				)
			}
		}
	}
}

/**
 * The opt-in covers the experimental focus APIs used below to set a custom focus order.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun HelpfulChallengesBox(
	title: String,
	description: String,
	boxTitle: String,
	checkboxDescription: String,
	checked: Boolean,
	onCheckedChange: (Boolean) -> Unit,
	onRulesClick: () -> Unit,
) {
	// remember keeps the same three requesters across recompositions, so the next links set in
	// focusProperties keep pointing at live nodes.
	val (headerFR, anchorFR, checkboxFR) = remember { FocusRequester.createRefs() }

	Box(
		modifier = Modifier
			.border(width = 1.dp, color = Grey100, shape = RoundedCornerShape(6.dp))
			.padding(LocalExtendedMargins.current.vertical)
	) {
		Column {

			// When focus leaves the header it moves next to the invisible rules overlay, not to
			// the checkbox.
			Text(
				text = title,
				modifier = Modifier
					.focusRequester(headerFR)
					.focusProperties { next = anchorFR },
				color = Typography100,
				fontSize = RegistrationViewConstants.labelFontSize16.packedSp(),
				fontWeight = FontWeight.W900,
				fontFamily = FontRobotoFamily,
			)

			Row(
				modifier = Modifier.padding(top = LocalExtendedMargins.current.vertical),
			) {
				// Providing Dp.Unspecified removes the enforced minimum touch-target size, so the
				// checkbox takes only its own size beside the text.
				CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
					// The semantics are replaced so the description from uiState is announced
					// instead of the default checkbox label. Focus reaches this checkbox from the
					// rules overlay.
					Checkbox(
						modifier = Modifier
							.clearAndSetSemantics {
								role = Role.Checkbox
								contentDescription = checkboxDescription
							}
							.focusRequester(checkboxFR),
						colors = CheckboxDefaults.colors(
							checkedColor = PrimaryDark500,
							uncheckedColor = Divider100,
						),
						checked = checked,
						onCheckedChange = onCheckedChange
					)
				}

				Box(modifier = Modifier.padding(start = LocalExtendedMargins.current.horizontal)) {
					// Each bare <a> tag gets an href attribute before rendering. Taps are handled
					// by the overlay below, so this text only supplies the visual content.
					HtmlText(
						description.replace("<a>", "<a href=www.google.com>"),
						FontWeight.W600,
						16f,
						Primary100,
						null,
					)
					// Empty clickable text over the whole box so that a tap anywhere opens the rules
					ClickableText(
						text = AnnotatedString(""),
						modifier = Modifier
							.matchParentSize()
							.focusRequester(anchorFR)
							.focusProperties { next = checkboxFR }
							.semantics { contentDescription = boxTitle },
						onClick = { onRulesClick() },
					)
				}
			}
		}
	}
}
