package com.zalvonex.edfetmoi.domain.usecase.common

import android.util.Base64
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import com.zalvonex.edfetmoi.domain.usecase.authentication.SaveUserPreferenceStringUseCase

/**
 * The signed-in user's customer-area id ("id_ec" of the user's preferences), Base64-encoded
 * (URL-safe); null when no user is signed in.
 */
class GetEncodedIdEcUseCase {

    fun execute(): String? {
        val idEc = ToothpickUtils.getSharedPreferences(SaveUserPreferenceStringUseCase.USER_PREFERENCES)
            .getString("id_ec", null)
        if (idEc.isNullOrEmpty()) return null
        return Base64.encodeToString(idEc.toByteArray(Charsets.UTF_8), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    operator fun invoke(): String? = execute()
}
