/*
 * Wraps an XML tile layout in a Compose AndroidView so Compose screens can place it at full width,
 * sized to its content, with the whole tile clickable.
 */
package com.zalvonex.edfetmoi.presentation.feature.dashboard.jedemenage

import android.view.LayoutInflater
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zalvonex.edfetmoi.R

@Composable
fun JeDemenageDashboardTileView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    AndroidView(
        factory = { context ->
            LayoutInflater.from(context).inflate(
                R.layout.dashboard_bloc_je_demenage,
                null,
                false
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)

    )
}
