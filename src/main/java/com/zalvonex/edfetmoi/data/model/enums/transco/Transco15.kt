/*
 * Maps occupancy keys to label resources. The lookup is exact and case-sensitive, so "locataire"
 * returns null, unlike OldTransco46, which ignores case.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.core.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco15(val key: String, override val valueResId: Int) : BaseEnumInterface {

    PROPRIETAIRE("Proprietaire", R.string.TRANSCO_15_Proprietaire),
    LOCATAIRE("Locataire", R.string.TRANSCO_15_Locataire);

    companion object : BaseEnum<Transco15>() {

        override fun getEnum(key: String): Transco15? = values().firstOrNull { it.key == key }
    }
}
