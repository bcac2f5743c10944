package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object HintSemanticsThree : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Same body as HintSemanticsOne; f is called with the receiver alone.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.f(receiver)
    }
}
