/*
 * Maps nine short codes to label string resource ids, exposed as valueResId through
 * BaseEnumInterface. The companion provides a case-insensitive lookup that returns null for an
 * unknown code.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco05(val key: String,@StringRes override val valueResId: Int) : BaseEnumInterface {
    MME("MME", R.string.TRANSCO_05_MME),
    MON("MON", R.string.TRANSCO_05_MON),
    MLE("MLE", R.string.TRANSCO_05_MLE),
    MM("MM", R.string.TRANSCO_05_MM),
    DR("DR", R.string.TRANSCO_05_DR),
    DRS("DRS", R.string.TRANSCO_05_DRS),
    ME("ME",R.string.TRANSCO_05_ME),
    MES("MES",R.string.TRANSCO_05_MES),
    SCI("SCI",R.string.TRANSCO_05_SCI);

    companion object : BaseEnum<Transco05>() {
        override fun getEnum(key: String): Transco05? {
            return values().firstOrNull { it.key.equals(key, true) }
        }
    }
}
