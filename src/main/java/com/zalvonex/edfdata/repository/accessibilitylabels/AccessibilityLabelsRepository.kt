package com.zalvonex.edfdata.repository.accessibilitylabels

import com.zalvonex.edfdata.repository.accessibilitylabels.local.AccessibilityLabelsDataStore
import com.zalvonex.edfdata.repository.accessibilitylabels.remote.GetAccessibilityLabelsFromRequest
import io.reactivex.Completable

/**
 * The accessibility labels of the CMS: fetched and kept by [synchronize], read by key.
 */
class AccessibilityLabelsRepository internal constructor(
    private val getAccessibilityLabelsFromRequest: GetAccessibilityLabelsFromRequest
) {

    fun synchronize(): Completable = getAccessibilityLabelsFromRequest.execute()

    /**
     * An empty text when the label was never fetched.
     */
    fun getRemoteAccessibilityLabel(key: String): String =
        AccessibilityLabelsDataStore.getAccessibilityLabelsEntity(key).orEmpty()
}
