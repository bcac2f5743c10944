/*
 * Maps text keys to constants holding a display string resource id. The companion's getEnum turns
 * a key into its constant, or into null when nothing matches.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco07(val key: String, override val valueResId: Int) : BaseEnumInterface {


    PUI00("PUI00", R.string.TRANSCO_07_PUI00),
    PUI03("PUI03", R.string.TRANSCO_07_PUI03),
    PUI06("PUI06", R.string.TRANSCO_07_PUI06),
    PUI09("PUI09", R.string.TRANSCO_07_PUI09),
    PUI12("PUI12", R.string.TRANSCO_07_PUI12),
    PUI15("PUI15", R.string.TRANSCO_07_PUI15),
    PUI18("PUI18", R.string.TRANSCO_07_PUI18),
    PUI24("PUI24", R.string.TRANSCO_07_PUI24),
    PUI30("PUI30", R.string.TRANSCO_07_PUI30),
    PUI36("PUI36", R.string.TRANSCO_07_PUI36);


    companion object : BaseEnum<Transco07>() {
        @JvmStatic
        override fun getEnum(key: String): Transco07? {
            return values().firstOrNull {
                it.key.equals(key, ignoreCase = true)
            }
        }
    }

    }
