package com.zalvonex.edfetmoi.common.utils

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays out its items side by side on the whole width, going on to a new row when the next one
 * does not fit (the contract card's elements, half the width each: two a row).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CustomFlowRow(content: @Composable () -> Unit) {
    FlowRow(modifier = Modifier.fillMaxWidth()) {
        content()
    }
}
