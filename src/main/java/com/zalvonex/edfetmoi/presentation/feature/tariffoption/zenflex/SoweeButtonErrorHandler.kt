/*
 * On any error the Sowee button gets an empty title and is hidden, the same value the view model
 * starts with.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.zenflex

import kotlinx.coroutines.flow.update

internal class SoweeButtonErrorHandler(private val viewModel: ZenFlexViewModel) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.mutableSoweeButtonState.update {
            ZenFlexSoweeButtonUiState("", false)
        }
    }
}
