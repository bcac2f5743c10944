/*
 * Holds the content of the electricity meter-reading button as a reusable composable lambda.
 * Because the lambda has a RowScope receiver, it must be run inside a Row-based slot such as a
 * button's content. Its text size, font and spacing all come from shared theme values.
 */
package com.zalvonex.edfetmoi.presentation.feature.releve

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalvonex.edfetmoi.R
import com.zalvonex.edfetmoi.presentation.common.theme.fontFamily as appFontFamily

/**
 * The Spacer takes padding on every side, so the gap equals twice the spacing value: 8 becomes
 * 16dp. The Unspecified tint keeps the drawable's own colours, and the null description makes
 * accessibility services skip the icon.
 */
object ReleveChildInputElecComposeViewKt {

   /**
    * Contenu du bouton de relevé électrique : libellé suivi de l'icône de redirection
    */
    val elecButtonLambda: @Composable RowScope.() -> Unit = {
       Text(
          text = stringResource(R.string.meter_reading_enedis_elec_button_title),
          fontSize = bodyTextSize,
          fontFamily = appFontFamily
       )

       Spacer(Modifier.padding(CompositionLocalProvider.spacing.dp))

       Icon(
          painter = painterResource(R.drawable.ic_redirection),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          tint = Color.Unspecified
       )
    }
}
