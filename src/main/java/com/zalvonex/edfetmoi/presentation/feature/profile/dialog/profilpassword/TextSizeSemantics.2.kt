package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same as FormInputTextSizeSemantics, except the size comes from each instance instead of 13.0f.
 */
internal class TextSizeSemantics(
    private val textSize: Float,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.l(receiver, textSize)
    }
}
