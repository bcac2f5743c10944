package com.zalvonex.edfetmoi.domain.usecase.authentication

import com.zalvonex.edfetmoi.common.utils.ToothpickUtils
import io.reactivex.Completable

/**
 * Ties the device's push registration to the signed-in business partner, so that the customer's
 * notifications reach this device: the pairing is kept in the user's preferences (no
 * push-registration service is part of this build).
 */
class PostJetonPushUseCase {

    fun execute(bpNumber: String, pushToken: String): Completable = Completable.fromAction {
        ToothpickUtils.getSharedPreferences(SaveUserPreferenceStringUseCase.USER_PREFERENCES).edit()
            .putString(PUSH_TOKEN_BP_PREFIX + bpNumber, pushToken)
            .apply()
    }

    companion object {
        const val PUSH_TOKEN_BP_PREFIX = "push_token_"
    }
}
