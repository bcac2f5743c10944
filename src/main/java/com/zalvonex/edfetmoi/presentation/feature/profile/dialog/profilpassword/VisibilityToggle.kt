/*
 * Click action that flips the shared visibility flag; each call inverts it, so two calls restore
 * the original state.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.runtime.MutableState

internal class VisibilityToggle(
    private val visibleState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = !visibleState.value
    }
}
