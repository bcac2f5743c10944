/*
 * Holds the list of key/value label entities that the mapper produces.
 */
package com.zalvonex.edfdata.repository.accessibilitylabels.model

data class AccessibilityLabelsEntities(
    val accessibilityLabels: List<AccessibilityLabelsEntity>
)
