package com.zalvonex.edfetmoi.domain.usecase.authentication.credential

import android.content.SharedPreferences
import com.zalvonex.edfetmoi.common.utils.ToothpickUtils

/**
 * Base of the credential use cases: they read and write the time of the last explicit
 * authentication ("key_last_explicit_auth_timestamp") in the authentication preferences, the file
 * where SetExplicitAuthFlagUseCase keeps its flag. The preferences are looked up on first use.
 */
abstract class AbstractCredentialUseCase {

    @JvmField
    protected val sharedPreferences: Lazy<SharedPreferences?> = lazy {
        ToothpickUtils.getSharedPreferences(SetExplicitAuthFlagUseCase.AUTH_PREFERENCES)
    }
}
