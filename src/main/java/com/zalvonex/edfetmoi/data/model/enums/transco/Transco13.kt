/*
 * Maps two mixed-case keys to label resources. getEnum compares exactly, so "Maison" resolves to
 * MAISON while "MAISON" or "maison" return null.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco13(val key: String, override val valueResId: Int) : BaseEnumInterface {


    APPARTEMENT("Appartement", R.string.TRANSCO_13_APPARTEMENT),
    MAISON("Maison", R.string.TRANSCO_13_MAISON);

    companion object : BaseEnum<Transco13>() {
        override fun getEnum(key: String): Transco13? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
