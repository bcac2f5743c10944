/*
 * Serializable value holding one eco-gesture's display data; equals stays generated, while
 * toString and hashCode are hand-written.
 */
package com.zalvonex.edfetmoi.domain.data.consumebetter

import java.io.Serializable

data class EcoGestureEntity(
    val title: String,
    val imageResId: Int,
    val description: String?,
    val order: Int,
    val subDescription: String?,
    val backgroundImageUrl: String?
) : Serializable {
    // toString and hashCode use the field order, not the constructor order
    override fun toString(): String =
        "EcoGestureEntity(title=$title, description=$description, subDescription=$subDescription, " +
            "imageResId=$imageResId, backgroundImageUrl=$backgroundImageUrl, order=$order)"

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Null strings add 0, and all six fields that equals compares are folded in, so equal
        // objects keep equal hashes.
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (subDescription?.hashCode() ?: 0)
        // Int fields are added directly, so overflow simply wraps.
        result = result * 31 + imageResId
        result = result * 31 + (backgroundImageUrl?.hashCode() ?: 0)
        result = result * 31 + order
        return result
    }
}
