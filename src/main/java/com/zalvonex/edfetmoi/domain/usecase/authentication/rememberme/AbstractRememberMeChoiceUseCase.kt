package com.zalvonex.edfetmoi.domain.usecase.authentication.rememberme

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Abstract class with common features linked to "remember me" option
 */
abstract class AbstractRememberMeChoiceUseCase {

    /**
     * Lazy, so the preferences are fetched only on first use and then reused by every later call.
     */
    private val sharedPrefLazy = lazy {
        ToothpickUtils.getSharedPreferences("auth_preferences", MODE_PRIVATE)
    }

    fun getSharedPreferences(): SharedPreferences = sharedPrefLazy.value

}
