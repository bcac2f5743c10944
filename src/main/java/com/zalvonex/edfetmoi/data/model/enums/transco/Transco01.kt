/*
 * Maps an energy key, ELECTRICITE or GAZ, to its label string resource; getEnum compares
 * case-sensitively and returns null for any other string, so "gaz" finds nothing.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R

enum class Transco01(val key: String, val valueResId: Int) {
    ELECTRICITE("ELECTRICITE", R.string.TRANSCO_01_Electricite),
    GAZ("GAZ", R.string.TRANSCO_01_Gaz);

    companion object {
        @JvmStatic
        fun getEnum(energy: String): Transco01? {
            for (transco in Transco01.entries) {
                if (transco.key == energy) {
                    return transco
                }
            }
            return null
        }
    }
}
