package com.zalvonex.edfetmoi.presentation.feature.profile.dialog.profilpassword

/**
 * 🔘 **Classe pour définir l'action de clic du bouton**
 */
internal class ButtonClickAction(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Calls the same onClick as ClickAction, so the Box and the transparent button trigger one
     * action.
     */
    override fun invoke() {
        onClick.invoke()
    }
}
