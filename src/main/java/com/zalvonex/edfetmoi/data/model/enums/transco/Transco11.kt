/*
 * Maps text keys to shared common string resources. getEnum does an exact, case-sensitive match
 * and returns null otherwise.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco11(val key: String, override val valueResId: Int) : BaseEnumInterface {

    /**
     * MENSU and MENS are two keys for the same resource, so either input produces the same label.
     */
    MENSU("MENSU", R.string.common_monthly),
    MENS("MENS", R.string.common_monthly),
    BIME("BIME", R.string.common_two_monthly),
    SEME("SEME", R.string.common_half_yearly),
    ANNU("ANNU", R.string.common_yearly);

    companion object : BaseEnum<Transco11>() {
        override fun getEnum(key: String): Transco11? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
