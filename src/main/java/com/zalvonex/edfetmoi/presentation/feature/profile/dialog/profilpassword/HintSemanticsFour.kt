package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object HintSemanticsFour : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Same body as HintSemanticsOne; only the receiver reaches f.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.f(receiver)
    }
}
