/*
 * Maps descriptive text keys to label resources, and getEnum resolves them by exact,
 * case-sensitive comparison.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco31(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    /**
     * Keys are full phrases with spaces and accents, so "Aucun" gives AUCUN, while "aucun" or
     * "AUCUN" gives null.
     */
    ELECTRICITE("Electrique : Réchauffeur Electrique", R.string.TRANSCO_31_ELECTRICITE),
    PAC("PAC : Pompe à Chaleur", R.string.TRANSCO_30_PAC),
    AUCUN("Aucun", R.string.common_none),
    AUTRE("Autre", R.string.common_other);

    companion object : BaseEnum<Transco31>() {
        override fun getEnum(key: String): Transco31? = values().firstOrNull { it.key == key }
    }
}
