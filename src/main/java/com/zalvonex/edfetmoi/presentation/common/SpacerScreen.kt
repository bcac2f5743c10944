package com.zalvonex.edfetmoi.presentation.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zalvonex.edfetmoi.presentation.common.theme.LocalExtendedMargins

/**
 * The vertical gap that separates a screen's content from the blocks below it: the screen's
 * vertical margin.
 */
@Composable
fun SpacerScreen() {
    Spacer(modifier = Modifier.height(LocalExtendedMargins.current.vertical))
}
