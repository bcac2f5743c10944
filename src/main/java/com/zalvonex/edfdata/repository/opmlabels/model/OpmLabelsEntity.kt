package com.zalvonex.edfdata.repository.opmlabels.model

/**
 * @param key Clé pour identifier le label.
 * @param value Valeur du label.
 *
 */
data class OpmLabelsEntity(
    val key: String,
    val value: String?
)
