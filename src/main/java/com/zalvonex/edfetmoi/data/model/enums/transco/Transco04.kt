/*
 * Maps eleven codes to label string resource ids, exposed as valueResId through BaseEnumInterface.
 * The companion's getEnum returns the first constant whose key matches ignoring case, or null for
 * an unknown key.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco04(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    OUTREMER("OUTREMER", R.string.TRANSCO_04_OUTREMER),
    SAPHIR("SAPHIR", R.string.TRANSCO_04_SAPHIR),
    BASE("BASE", R.string.transco04_BASE),
    CIEL("CIEL", R.string.TRANSCO_04_CIEL),
    OPTION_CUISSON_EAU_CHAUDE("OPTION_CUISSON_EAU_CHAUDE", R.string.TRANSCO_04_OPTION_CUISSON_EAU_CHAUDE),
    OPTION_CHAUFFAGE("OPTION_CHAUFFAGE",R.string.TRANSCO_04_OPTION_CHAUFFAGE),
    CONSO1("CONSO1",R.string.TRANSCO_04_CONSO1),
    CONSO2("CONSO2",R.string.TRANSCO_04_CONSO2),
    CONSO3("CONSO3",R.string.TRANSCO_04_CONSO3),
    B0("B0",R.string.transco04_B0),
    B1("B1",R.string.transco04_B1);

    companion object : BaseEnum<Transco04>() {
        @JvmStatic
        override fun getEnum(key: String): Transco04? {
            // Keys equal constant names, so "conso2" resolves to CONSO2.
            return values().firstOrNull { it.key.equals(key, true) }
        }
    }
}
