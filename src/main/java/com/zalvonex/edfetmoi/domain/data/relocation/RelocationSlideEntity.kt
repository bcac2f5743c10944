package com.zalvonex.edfetmoi.domain.data.relocation

/**
 * One slide of the moving carousel: its text (cleaned of the CMS HTML), its image address and its
 * place in the list (null when the CMS gives none).
 */
data class RelocationSlideEntity(
    val description: CharSequence,
    val image: String?,
    val order: Int?
)
