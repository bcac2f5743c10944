package com.zalvonex.edfdata.repository.accessibilitylabels.model

/**
 * One accessibility label of the CMS: its key and its text.
 */
data class AccessibilityLabelsEntity(
    val key: String,
    val value: String
)
