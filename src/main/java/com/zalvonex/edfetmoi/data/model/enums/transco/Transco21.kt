/*
 * Maps each code P1 to P17 to a drawable pictogram and a legend string resource, and the
 * companion's getEnum turns an incoming code back into its constant. Lookup scans values() in
 * declaration order and stops at the first entry whose key matches, and since every key is
 * distinct, at most one entry can match.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * key is the code that getEnum compares against, and pictoResId and valueResId are resource ids,
 * with valueResId overriding the BaseEnumInterface property.
 */
enum class Transco21(val key: String, @DrawableRes val pictoResId: Int, @StringRes override val valueResId: Int) : BaseEnumInterface {
    P1("P1", R.drawable.ic_transco21_p1, R.string.transco21_legende_p1),
    P2("P2", R.drawable.ic_transco21_p2, R.string.transco21_legende_p2),
    P3("P3", R.drawable.ic_transco21_p3, R.string.transco21_legende_p3),
    P4("P4", R.drawable.ic_transco21_p4, R.string.transco21_legende_p4),
    P5("P5", R.drawable.ic_transco21_p5, R.string.transco21_legende_p5),
    P6("P6", R.drawable.ic_transco21_p6, R.string.transco21_legende_p6),
    P7("P7", R.drawable.ic_transco21_p7, R.string.transco21_legende_p7),
    P8("P8", R.drawable.ic_transco21_p8, R.string.transco21_legende_p8),
    P9("P9", R.drawable.ic_transco21_p9, R.string.transco21_legende_p9),
    P10("P10", R.drawable.ic_transco21_p10, R.string.transco21_legende_p10),
    P11("P11", R.drawable.ic_transco21_p11, R.string.transco21_legende_p11),
    P12("P12", R.drawable.ic_transco21_p12, R.string.transco21_legende_p12),
    P13("P13", R.drawable.ic_transco21_p13, R.string.transco21_legende_p13),
    P14("P14", R.drawable.ic_transco21_p14, R.string.transco21_legende_p14),
    P15("P15", R.drawable.ic_transco21_p15, R.string.transco21_legende_p15),
    P16("P16", R.drawable.ic_transco21_p16, R.string.transco21_legende_p16),
    P17("P17", R.drawable.ic_transco21_p17, R.string.transco21_legende_p17);

    companion object : BaseEnum<Transco21>() {
        override fun getEnum(key: String): Transco21? {
            // Comparison ignores case, so "p3" and "P3" both give P3, while an unknown code such
            // as "P18" gives null instead of throwing.
            return values().firstOrNull { it.key.equals(key, ignoreCase = true) }
        }
    }
}
