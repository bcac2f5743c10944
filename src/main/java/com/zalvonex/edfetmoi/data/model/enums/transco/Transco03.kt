/*
 * Translates pricing-option codes into label string resource ids through the companion's getEnum,
 * which returns the first constant whose key matches ignoring case, or null. Unlike in Transco02,
 * keys do not always equal constant names: several use a hyphen where the name has an underscore,
 * so callers must pass the hyphenated form. Some constants hold 0 instead of a resource id, and 0
 * is not a valid id, so a caller has to check for 0 before resolving defaultValue to text.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

enum class Transco03(val key: String, @StringRes val defaultValue: Int) {
    OPTION_BASE("OPTION_BASE", R.string.transco03_OPTION_BASE),
    OPTION_EJP("OPTION_EJP", R.string.transco03_OPTION_EJP),
    OPTION_HEURES_CREUSES("OPTION_HEURES_CREUSES", R.string.transco03_OPTION_HEURES_CREUSES),
    /**
     * OPTION_HEURES_CREUSES_8HWE gets the 8HWE_SOUPLES label, while OPTION_HC_LE_WE_8HWE below
     * gets the plain 8HWE label.
     */
    OPTION_HEURES_CREUSES_8HWE("OPTION_HEURES_CREUSES_8HWE",R.string.transco03_HEURES_CREUSES_8HWE_SOUPLES),
    OPTION_HC_LE_WE_8HWE("OPTION_HC_LE_WE_8HWE", R.string.transco03_HEURES_CREUSES_8HWE),
    OPTION_HC_LE_WE_12HWE("OPTION_HC_LE_WE_12HWE", R.string.transco03_HEURES_CREUSES_12HWE),
    OPTION_HC_LE_WE_16HWE("OPTION_HC_LE_WE_16HWE", R.string.transco03_HEURES_CREUSES_16HWE),
    OPTION_LIBERTE_WE("OPTION_LIBERTE_WE",R.string.transco03_OPTION_LIBERTE_WE),
    OPTION_TEMPO("OPTION_TEMPO",R.string.transco03_OPTION_TEMPO),
    OPTION_TEMPO_BIS("OPTION_TEMPO_BIS",R.string.transco03_OPTION_TEMPO_BIS),
    /**
     * Lookup is by key, so "OPTION_BASE-HCWE" finds this constant but "OPTION_BASE_HCWE" returns
     * null. The same holds for every other hyphenated key in this enum.
     */
    OPTION_BASE_HCWE("OPTION_BASE-HCWE",R.string.transco03_OPTION_BASE_HCWE),
    OPTION_HPHC_HCWE("OPTION_HPHC-HCWE",R.string.transco03_OPTION_HPHC_HCWE),
    OPTION_HC_LE_WE("OPTION_HC_LE_WE",0),
    OPTION_HC_WE("OPTION_HC_WE", R.string.transco03_OPTION_HC_WE),
    OPTION_WE("OPTION_WE",R.string.transco03_OPTION_WE),
    /**
     * BASE-HCWE and OPTION_BASE-HCWE are distinct keys with distinct label resources; neither
     * matches the other.
     */
    BASE_HCWE("BASE-HCWE",R.string.transco03_BASE_HCWE),
    OPTION_HPHC_SEWE("OPTION_HPHC-SEWE", R.string.transco03_HPHC_SEWE),
    OPTION_BASE_HCWELU("OPTION_BASE-HCWELU", R.string.transco03_BASE_HCWELU),
    OPTION_HPHC_HCWELU("OPTION_HPHC-HCWELU", R.string.transco03_HPHC_HCWELU),
    OPTION_BASE_HCWEME("OPTION_BASE-HCWEME", R.string.transco03_BASE_HCWEME),
    OPTION_HPHC_HCWEME("OPTION_HPHC-HCWEME", R.string.transco03_HPHC_HCWEME),
    OPTION_BASE_HCWEVE("OPTION_BASE-HCWEVE", R.string.transco03_BASE_HCWEVE),
    OPTION_HPHC_HCWEVE("OPTION_HPHC-HCWEVE", R.string.transco03_HPHC_HCWEVE),
    OPTION_POINTE_MOBILE("OPTION_POINTE-MOBILE", R.string.transco03_OPTION_POINTE_MOBILE),
    /**
     * The pricing structures that the dashboard's heures-creuses tile accepts
     * (GetDashboardTileOptionTarifairePositionUseCase). Their keys are their names, and like
     * OPTION_HC_LE_WE they hold 0 instead of a string resource (no label of their own).
     */
    BASE("BASE", 0),
    HP_HC("HP_HC", 0),
    HCD_HCE_WITH_WEEK_END("HCD_HCE_WITH_WEEK_END", 0),
    BASE_WITH_WEEK_END("BASE_WITH_WEEK_END", 0),
    HP_HC_WITH_WEEK_END("HP_HC_WITH_WEEK_END", 0),
    BASE_29("BASE_29", 0),
    BASE_104("BASE_104", 0),
    BASE_LHPHC("BASE_LHPHC", 0),
    HP_HC_12_SUMMER("HP_HC_12_SUMMER", 0),
    HP_HC_12_WINTER("HP_HC_12_WINTER", 0),
    HP_HC_CPT_MOBILE("HP_HC_CPT_MOBILE", 0);

    companion object : BaseEnum<Transco03>() {
        @JvmStatic
        override fun getEnum(key: String): Transco03? {
            // The match ignores case, so "option_tempo" returns OPTION_TEMPO. A key written in
            // underscore form where the constant's key is hyphenated returns null.
            return values().firstOrNull { it.key.equals(key, true) }
        }
    }
}
