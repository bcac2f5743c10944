/*
 * Supplies the label for the cancel-service action: the resiliation call-to-action string in upper
 * case and centered, using the theme's text colour and font family at 16sp.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.suscribed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import com.zalvonex.edfetmoi.presentation.common.theme.textColor

/**
 * The RowScope receiver means this lambda can only run inside a Row-based content slot.
 * uppercase() applies invariant-locale casing, so the device language does not change the result.
 */
internal val subscribedServiceResiliationItemLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.subscribe_service_resiliation_cta).uppercase(),
        color = textColor,
        fontSize = 16.sp,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
    )
}
