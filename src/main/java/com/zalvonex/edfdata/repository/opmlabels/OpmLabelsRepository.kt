package com.zalvonex.edfdata.repository.opmlabels

import com.zalvonex.edfdata.repository.opmlabels.local.OpmLabelsDataStore
import com.zalvonex.edfdata.repository.opmlabels.remote.GetOpmLabelsFromRequest
import io.reactivex.Completable

/**
 * The tariff-option labels of the CMS: fetched and kept by [synchronize], read by key.
 */
class OpmLabelsRepository(private val getOpmLabelsFromRequest: GetOpmLabelsFromRequest) {

    fun synchronize(): Completable = getOpmLabelsFromRequest.execute()

    /**
     * Null when the label was never fetched: the callers then show their bundled text.
     */
    fun getRemoteOpmLabel(key: String): String? = OpmLabelsDataStore.getOpmLabelsEntity(key)
}
