package com.zalvonex.edfetmoi.domain.usecase.authentication

import android.content.Context
import org.koin.core.context.GlobalContext

/**
 * Whether the user chose to stay signed in (remember-me): the choice kept in the authentication
 * preferences; no choice counts as no.
 */
class IsRememberMeEnabledUseCase {

    fun execute(): Boolean =
        GlobalContext.get().get<Context>()
            .getSharedPreferences(AUTH_PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(REMEMBER_ME_CHOICE, false)

    fun isRememberMeEnabled(): Boolean = execute()

    operator fun invoke(): Boolean = execute()

    companion object {
        const val AUTH_PREFERENCES = "auth_preferences"
        const val REMEMBER_ME_CHOICE = "REMEMBER_ME_CHOICE"
    }
}
