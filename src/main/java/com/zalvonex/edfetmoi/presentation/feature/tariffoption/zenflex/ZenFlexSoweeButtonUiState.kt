/*
 * Holds a button's title text and whether it is shown.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

data class ZenFlexSoweeButtonUiState(
    val buttonTitle: String,
    val isButtonVisible: Boolean,
)
