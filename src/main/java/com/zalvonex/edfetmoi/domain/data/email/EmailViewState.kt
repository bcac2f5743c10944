package com.zalvonex.edfetmoi.domain.data.email

import android.content.Intent

/**
 * Cette classe scellée représente les différents états possibles de la vue
 * liés à l'affichage d'un email.
 */
sealed class EmailViewState {
    /**
    Indique que l'email est disponible avec l'intention associée.

    @property intent L'intention associée à l'email.
     */
    data class HasEmail(val intent: Intent) : EmailViewState()

    /**
    Indique qu'aucun email n'est disponible.

    @property title Le titre du message.
    @property message Le message d'erreur.
     */
    data class NoEmail(val title: String, val message: String) : EmailViewState()
}
