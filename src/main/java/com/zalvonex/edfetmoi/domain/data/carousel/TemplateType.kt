/*
 * Maps a carousel template code to one of two layouts by exact comparison and returns null for
 * null or any other code, so callers must handle that case.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

enum class TemplateType(val code: String) {
    IMAGE_LEFT("Image_a_gauche"),
    BACKGROUND_IMAGE("Texte_seul");

    companion object {

        fun fromCode(code: String?): TemplateType? {
            if (code == BACKGROUND_IMAGE.code) {
                return BACKGROUND_IMAGE
            } else if (code == IMAGE_LEFT.code) {
                return IMAGE_LEFT
            }
            return null
        }
    }
}
