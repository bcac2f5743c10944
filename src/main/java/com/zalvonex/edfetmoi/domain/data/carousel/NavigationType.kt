/*
 * Maps a carousel navigation code to its type and falls back to NONE for null or unrecognised
 * codes instead of null, so callers always get a value.
 */
package com.zalvonex.edfetmoi.domain.data.carousel

enum class NavigationType(val code: String) {
    NONE("Aucun"),
    IN_APP_WEB_VIEW("InAppWebview"),
    IN_APP("InApp"),
    BROWSER("Navigateur");

    companion object {

        fun fromCode(code: String?): NavigationType {
            for (type in values()) {
                if (type.code == code) {
                    return type
                }
            }
            return NONE
        }
    }

}
