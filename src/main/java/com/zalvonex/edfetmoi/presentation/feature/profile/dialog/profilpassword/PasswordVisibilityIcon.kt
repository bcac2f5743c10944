/*
 * Composable eye icon whose drawable and spoken description both follow the shared visibility
 * flag. Reading the state here makes the icon recompose whenever the flag changes, for example
 * through VisibilityToggle.
 */
package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource

import com.zalvonex.edfetmoi.android.resources.R

@Composable
internal fun PasswordVisibilityIcon(visibleState: MutableState<Boolean>) {
    Icon(
        painter = painterResource(
            if (visibleState.value) {
                R.drawable.icon_password_visible
            } else {
                R.drawable.icon_password_hide
            }
        ),
        contentDescription = if (visibleState.value) {
            "Cacher le mot de passe, actuellement visible"
        } else {
            "Afficher le mot de passe, actuellement caché"
        },
    )
}
