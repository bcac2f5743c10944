package com.zalvonex.edfdata.repository.contactservice

import com.zalvonex.edfdata.repository.contactservice.remote.GetSoweeLabelsRequest
import com.zalvonex.edfetmoi.domain.usecase.sowee.SoweeLabelsDataStore
import io.reactivex.Completable

/**
 * The Sowee labels of the CMS: fetched and kept by [synchronize], read by key.
 */
class SoweeLabelsRepository(private val getSoweeLabelsRequest: GetSoweeLabelsRequest) {

    fun synchronize(): Completable = getSoweeLabelsRequest.execute()

    /**
     * An empty text when the label was never fetched.
     */
    fun getSoweeLabel(key: String): String =
        SoweeLabelsDataStore.preferences.getString(key, null).orEmpty()
}
