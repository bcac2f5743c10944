package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Sizes of the meter-reading input views, as Compose units (the values of
// CompositionLocalProvider, which holds them in their compiled form).

internal val bodyTextSize = 16.sp

internal val titleTextSize = 24.sp

internal val captionTextSize = 14.sp

internal val spacing = 8.dp
