/*
 * Builds a modal bottom sheet that offers two settings entries under a title and forwards each tap
 * to a caller-supplied callback. BottomSheet hosts the sheet and draws its visible white,
 * top-rounded surface with a custom shadow, then hands the title and the two labels from
 * PilotageUiState.BottomSheetLabels to SettingsList. SettingsList passes each text, with a string
 * resolved from Strings, through htmlToPlainText and lays out one SettingsItem row per label. Only
 * the first two labels are read, and the first row goes to the equipment callback, the second to
 * the automatic program callback.
 */
package features.pilotage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.android.resources.R
import org.koin.compose.koinInject
import services.composeUtils.theme.ArrowColor
import services.composeUtils.theme.EdfEtMoiTheme
import services.composeUtils.theme.ItemTextColor
import services.composeUtils.theme.ShadowColor
import com.zalvonex.edfetmoi.presentation.common.theme.TitleColor
import services.utils.Strings
import viewmodels.pilotage.PilotageUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    onManageEquipmentsClick: () -> Unit,
    onManageProgramAutoClick: () -> Unit,
    params: PilotageUiState.BottomSheetLabels,
    state: SheetState = rememberModalBottomSheetState(),
    strings: Strings = koinInject()
) {
    // The sheet's own container and scrim get Color.Unspecified, so the Box below supplies the
    // visible surface and shadow.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = state,
        containerColor = Color.Unspecified,
        scrimColor = Color.Unspecified,
        dragHandle = {PaperDragHandle()}
    ) {
        val dimensions = EdfEtMoiTheme.dimensions
        // advancedShadow comes before clip in the chain, so the shadow is drawn outside the
        // clipped area; swapping them would cut the shadow off at the rounded edge.
        Box(
            modifier = Modifier
                .advancedShadow(
                    color = ShadowColor,
                    alpha = 1f,
                    cornersRadius = dimensions.radius.large,
                    shadowBlurRadius = dimensions.radius.large,
                    offsetY = dimensions.spacings.extraExtraSmall,
                    offsetX = 0.dp
                )
                .clip(
                    RoundedCornerShape(
                        topStart = dimensions.radius.large,
                        topEnd = dimensions.radius.large,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .background(Color.White)
        ) {
            // navigationBarsPadding keeps the rows above the system navigation bar while the white
            // background still extends beneath it.
            Column(
                modifier = Modifier.navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The labels list is built with exactly two entries because SettingsList reads
                // indexes 0 and 1 directly.
                SettingsList(
                    onFirstClick = onManageEquipmentsClick,
                    onSecondClick = onManageProgramAutoClick,
                    title = params.bottomSheetTitle,
                    labels = listOf(params.bottomSheetLabelOne, params.bottomSheetLabelTwo),
                    strings= strings
                )
            }
        }
    }
}

// Draws a rounded shadow behind the content through the framework paint's shadow layer.
private fun Modifier.advancedShadow(
    color: Color,
    alpha: Float,
    cornersRadius: Dp,
    shadowBlurRadius: Dp,
    offsetY: Dp,
    offsetX: Dp
) = drawBehind {
    // The shadow uses the requested alpha while the shape fill below uses the same color at alpha
    // 0.
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val transparentColor = color.copy(alpha = 0f).toArgb()
    // drawIntoCanvas exposes the underlying canvas because the shadow layer is set on the platform
    // paint, not on a Compose draw call.
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        // A fully transparent fill means only the blurred shadow of the rounded rectangle shows,
        // not the rectangle itself.
        frameworkPaint.color = transparentColor
        // Dp values are turned into pixels with the current density; a positive offsetY moves the
        // shadow down, since canvas y grows downward.
        frameworkPaint.setShadowLayer(
            shadowBlurRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        // The rectangle spans the whole modified element, and every corner uses the same radius
        // for x and y.
        canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
    }
}

@Composable
private fun SettingsItem(
    label: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Remembering the source keeps one instance across recompositions; with indication null, taps
    // produce no visual ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // SpaceBetween pushes the arrow to the far end when the caller passes fillMaxWidth, as
    // SettingsList does.
    Row(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() }),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            fontSize = EdfEtMoiTheme.fontSizes.medium,
            color = ItemTextColor,
        )
        // A null contentDescription leaves the arrow unannounced, so the row text is the only
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            tint = ArrowColor
        )
    }
}

@Composable
private fun SettingsList(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    title: String,
    labels: List<String>,
    strings: Strings
) {
    val dimensions = EdfEtMoiTheme.dimensions
    // Padding is asymmetric on purpose in the numbers: large on the start side, extraLarge on the
    // end and bottom.
    Column(
        modifier = Modifier.padding(start = dimensions.spacings.large, end = dimensions.spacings.extraLarge,
            bottom = dimensions.spacings.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // htmlToPlainText returns a nullable result, and null falls back to an empty title instead
        // of failing.
        Text(
            text = htmlToPlainText(title, strings.resolve("equipments_control_bottomsheet_title")) ?: "",
            modifier = Modifier.padding(top = dimensions.spacings.large, bottom = dimensions.spacings.large),
            fontSize = EdfEtMoiTheme.fontSizes.large,
            color = TitleColor,
            fontWeight = FontWeight.Bold
        )
        // labels[0] throws IndexOutOfBoundsException if the list is empty, so callers must pass at
        // least two entries.
        SettingsItem(
            label = htmlToPlainText(labels[0], strings.resolve("equipments_control_bottomsheet_first_label")) ?: "",
            modifier = Modifier.fillMaxWidth().padding(bottom = dimensions.spacings.large),
            onClick = onFirstClick
        )
        // The last row has no bottom padding because the column's own bottom padding already
        // spaces it from the sheet edge.
        SettingsItem(
            label = htmlToPlainText(labels[1], strings.resolve("equipments_control_bottomsheet_second_label")) ?: "",
            modifier = Modifier.fillMaxWidth(),
            onClick = onSecondClick
        )
    }
}
