/*
 * Maps weekend-frequency codes to label resources, and getEnum resolves them by exact key match.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco32(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    TousWE("TousWE", R.string.TRANSCO_32_TousWE),
    /**
     * Apart from TousWE, each constant name adds a WE prefix that its key lacks, so
     * getEnum("1sur2") gives WE1sur2 while getEnum("WE1sur2") gives null.
     */
    WE1sur2("1sur2", R.string.TRANSCO_32_1sur2),
    WE1sur3("1sur3", R.string.TRANSCO_32_1sur3),
    WE1parMois("1parMois", R.string.TRANSCO_32_1parMois),
    WEMoins1parMois("Moins1parMois", R.string.TRANSCO_32_Moins1parMois);

    companion object : BaseEnum<Transco32>() {
        override fun getEnum(key: String): Transco32? = values().firstOrNull { it.key == key }
    }
}
