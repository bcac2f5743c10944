/*
 * Holds a list of OpmLabelsEntity values together as one data class value.
 */
package com.zalvonex.edfdata.repository.opmlabels.model

data class OpmLabelsEntities(
    val opmLabels: List<OpmLabelsEntity>
)
