package com.zalvonex.edfetmoi.presentation.feature.helpfulchallenges.registration

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.zalvonex.edfetmoi.android.resources.R

/**
 * Icône de fermeture de l'écran de présentation des "Défis utiles".
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.close_ic),
        contentDescription = null,
        tint = Color.White
    )
}
