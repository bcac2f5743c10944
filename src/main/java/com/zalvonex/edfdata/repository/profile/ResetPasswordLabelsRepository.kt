package com.zalvonex.edfdata.repository.profile

import com.zalvonex.edfdata.repository.profile.local.ResetPasswordLabelsDataStore
import com.zalvonex.edfdata.repository.profile.remote.GetResetPasswordLabelsRequest
import io.reactivex.Completable
import timber.log.Timber

/**
 * The password-change labels of the CMS: fetched and kept by [synchronize], read by key.
 */
class ResetPasswordLabelsRepository(
    private val getResetPasswordLabelsRequest: GetResetPasswordLabelsRequest
) {

    /**
     * Errors are logged and passed on.
     */
    fun synchronize(): Completable =
        getResetPasswordLabelsRequest.execute()
            .doOnError { Timber.e(it, "GetResetPasswordLabelsRequest failed") }

    /**
     * Null when the label was never fetched (the screen then shows its own text).
     */
    fun getRemoteResetPasswordLabelsRequest(key: String): String? =
        ResetPasswordLabelsDataStore.getResetPasswordLabelsEntity(key)
}
