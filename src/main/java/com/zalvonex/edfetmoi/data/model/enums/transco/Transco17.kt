/*
 * Maps capitalised text keys to label resources. getEnum matches exactly and case-sensitively and
 * returns null on no match.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco17(val key: String, override val valueResId: Int) : BaseEnumInterface {


    /**
     * The key "Electrique" maps to a resource named TRANSCO_17_ELECTRICITE, so the key text and
     * the resource name differ. AUTRE uses R.string.common_other.
     */
    ELECTRIQUE("Electrique", R.string.TRANSCO_17_ELECTRICITE),
    GAZ("Gaz", R.string.TRANSCO_17_GAZ),
    FIOUL("Fioul", R.string.TRANSCO_17_FIOUL),
    SOLAIRE("Solaire", R.string.TRANSCO_17_SOLAIRE),
    PROPANE("Propane", R.string.TRANSCO_17_PROPANE),
    AEROTHERMIE("Aerothermie", R.string.TRANSCO_17_AEROTHERMIE),
    COLLECTIF("Collectif", R.string.TRANSCO_17_COLLECTIF),
    AUTRE("Autre", R.string.common_other);


    companion object : BaseEnum<Transco17>() {
        override fun getEnum(key: String): Transco17? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
