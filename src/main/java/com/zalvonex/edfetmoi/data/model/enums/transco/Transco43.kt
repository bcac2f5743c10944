/*
 * Lists the energies a secondary heating can use, each with a stored key and a label resource, and
 * the companion looks an entry up by that key.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * The energy of the secondary heating in the housing questionnaire.
 */
enum class Transco43(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    ELECTRICITE("Electricité", R.string.TRANSCO_43_ELECTRICITE),
    GAZ("Gaz", R.string.TRANSCO_43_GAZ),
    AUTRE("Autre", R.string.common_other);

    companion object : BaseEnum<Transco43>() {
        /**
         * Keys match exactly, accents and case included; a key no entry has gives null.
         */
        override fun getEnum(key: String): Transco43? = values().firstOrNull { it.key == key }
    }
}
