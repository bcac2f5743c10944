/*
 * Maps capitalised text keys to label resources. The companion's getEnum looks them up with an
 * exact, case-sensitive comparison and returns null when nothing matches.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco16(val key: String, override val valueResId: Int) : BaseEnumInterface {


    /**
     * Lookups must pass the key text "Electricite", not the constant name. AUTRE reuses
     * R.string.common_other rather than a TRANSCO_16 resource.
     */
    ELECTRICTE("Electricite", R.string.TRANSCO_16_ELECTRICITE),
    GAZ("Gaz", R.string.TRANSCO_16_GAZ),
    FIOUL("Fioul", R.string.TRANSCO_16_FIOUL),
    SOLAIRE("Solaire", R.string.TRANSCO_16_SOLAIRE),
    BOIS("Bois", R.string.TRANSCO_16_BOIS),
    CHARBON("Charbon", R.string.TRANSCO_16_CHARBON),
    PROPANE("Propane", R.string.TRANSCO_16_PROPANE),
    COLLECTIF("Collectif", R.string.TRANSCO_16_COLLECTIF),
    AUTRE("Autre", R.string.common_other);

    companion object : BaseEnum<Transco16>() {
        override fun getEnum(key: String): Transco16? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
