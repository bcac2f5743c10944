package com.zalvonex.edfdata.repository.accessibilitylabels.model

/**
 * One accessibility label of the CMS: its key and its text (null when the document lacks it).
 */
data class AccessibilityLabelsEntity(
    val key: String,
    val value: String?
)
