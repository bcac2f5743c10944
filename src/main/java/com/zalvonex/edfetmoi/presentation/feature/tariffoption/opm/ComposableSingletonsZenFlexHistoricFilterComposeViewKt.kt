/*
 * Holds shared composable lambdas: two calendar icons and the OK and Cancel text contents for a
 * dialog's buttons. Each is stored as a value, so callers pass it as a slot argument instead of
 * calling it.
 */
package com.zalvonex.edfetmoi.presentation.feature.tariffoption.opm

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R

/**
 * Draws the same drawable and description as secondCalendarIcon.
 */
internal val firstCalendarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.calendar_opm_icon),
        contentDescription = "Calendar Icon"
    )
}


/**
 * This is a separate copy, so changing firstCalendarIcon does not change this icon.
 */
internal val secondCalendarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.calendar_opm_icon),
        contentDescription = "Calendar Icon"
    )
}

// Content of the dialog's confirm TextButton
val okButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.common_ok))
}

// Content of the dialog's dismiss TextButton
val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.common_cancel))
}
