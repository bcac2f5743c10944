/*
 * Lists build variants by string value; getEnum matches ignoring case, so "RECETTETRACKING" gives
 * RECETTE_TRACKING, and unknown strings give null.
 */
package com.zalvonex.edfetmoi.domain.data.env

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

enum class BuildVariantEnum(val value: String) {
    PROD("prod"),
    PREPROD("preprod"),
    DEVELOPPEMENT("developpement"),
    RECETTE("recette"),
    RECETTE_TRACKING("recetteTracking"),
    TRACKING("tracking");

    companion object : BaseEnum<BuildVariantEnum> () {

        override fun getEnum(key: String): BuildVariantEnum? {

            return values().find { it.value.equals(key, true) }
        }
    }
}
