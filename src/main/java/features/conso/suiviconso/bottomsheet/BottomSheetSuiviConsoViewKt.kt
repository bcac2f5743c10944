/*
 * Provides two composable slots for the bottom sheet, an empty spacer box and a close icon. Both
 * take their sizes from BottomSheetCompositionLocalProvider.
 */
package features.conso.suiviconso.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zalvonex.edfetmoi.android.resources.R
import services.composeUtils.theme.IconTint

/**
 * This slot takes up space but draws nothing.
 */
val spacerLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.Companion.size(
            BottomSheetCompositionLocalProvider.emptyBoxWidth,
            BottomSheetCompositionLocalProvider.emptyBoxHeight
        )
    )
}

/**
 * The icon is tinted with IconTint, whatever colours the drawable holds.
 */
val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_suiviconso_design),
        contentDescription = "",
        modifier = Modifier.Companion.size(BottomSheetCompositionLocalProvider.closeIconSize),
        tint = IconTint
    )
}
