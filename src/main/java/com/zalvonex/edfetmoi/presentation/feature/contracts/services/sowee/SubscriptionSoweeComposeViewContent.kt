/*
 * Defines a private RowScope content slot that shows the sowee app button title from resources in
 * the theme font, with its size taken from `SoweeViewConstants$FontProperty`.mediumFontSize
 * through asSpTextUnit.
 */
package com.zalvonex.edfetmoi.presentation.feature.contracts.services.sowee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily
import services.composeUtils.theme.asSpTextUnit

private val contentLambda: (@Composable RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.sowee_app_btn_title),
        fontSize = `SoweeViewConstants$FontProperty`.mediumFontSize.asSpTextUnit(),
        fontFamily = fontFamily
    )
}
