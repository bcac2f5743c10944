/*
 * Maps text keys to constants whose defaultValue holds a string resource id. This enum declares no
 * BaseEnumInterface, so the id is read from defaultValue rather than valueResId. The companion's
 * getEnum returns the first constant whose key equals the input exactly, or null.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * defaultValue is the label resource id for the key, and callers needing it read this property
 * directly.
 */
enum class Transco19(val key: String, val defaultValue: Int) {

    BASE("BASE", R.string.transco19_BASE),
    HC("HC", R.string.transco19_HC),
    HP("HP", R.string.transco19_HP),
    JPM("JPM", R.string.transco19_JPM),
    JNO("JNO", R.string.transco19_JNO),
    HCJBLEU("HCJBLEU", R.string.transco19_HCJBLEU),
    HPJBLEU("HPJBLEU", R.string.transco19_HPJBLEU),
    HCJBLANC("HCJBLANC", R.string.transco19_HCJBLANC),
    HPJBLANC("HPJBLANC", R.string.transco19_HPJBLANC),
    HCJROUGE("HCJROUGE", R.string.transco19_HCJROUGE),
    HPJROUGE("HPJROUGE", R.string.transco19_HPJROUGE),
    /**
     * Starting here, some keys use hyphens where the constant names use underscores.
     * getEnum("BASE-SEMAINE") returns BASE_SEMAINE, but getEnum("BASE_SEMAINE") returns null.
     * Later keys such as "HC_WE" use underscores again.
     */
    BASE_SEMAINE("BASE-SEMAINE", R.string.transco19_BASE_SEMAINE),
    HCWE_B("HCWE-B", R.string.transco19_HCWE_B),
    HP_SEMAINE_SWE("HP-SEMAINE-SWE", R.string.transco19_HP_SEMAINE_SWE),
    HC_SEMAINE_SWE("HC-SEMAINE-SWE", R.string.transco19_HC_SEMAINE_SWE),
    HPWE_HP_SWE("HPWE-HP-SWE", R.string.transco19_HPWE_HP_SWE),
    HCWE_HC_SWE("HCWE-HC-SWE", R.string.transco19_HCWE_HC_SWE),
    HC_WE("HC_WE", R.string.transco19_HC_WE),
    BASE_SE("BASE_SE", R.string.transco19_BASE_SE),
    BASEHC_WE("BASEHC_WE", R.string.transco19_BASEHC_WE),
    BASEHC_LU("BASEHC_LU", R.string.transco19_BASEHC_LU),
    BASEHC_ME("BASEHC_ME", R.string.transco19_BASEHC_ME),
    BASEHC_VE("BASEHC_VE", R.string.transco19_BASEHC_VE),

    HP_SE("HP_SE", R.string.transco19_HP_SE),
    HC_SE("HC_SE", R.string.transco19_HC_SE),

    HP_WE_SW("HP_WE_SW", R.string.transco19_HP_WE_SW),
    HC_WE_SW("HC_WE_SW", R.string.transco19_HC_WE_SW),

    HP_LU("HP_LU", R.string.transco19_HP_LU),
    HC_LU("HC_LU", R.string.transco19_HC_LU),

    HP_ME("HP_ME", R.string.transco19_HP_ME),
    HC_ME("HC_ME", R.string.transco19_HC_ME),

    HP_VE("HP_VE", R.string.transco19_HP_VE),
    HC_VE("HC_VE", R.string.transco19_HC_VE),

    HCNORM("HCNORM", R.string.transco19_HCNORM),
    HPNORM("HPNORM", R.string.transco19_HPNORM),

    HCPM("HCPM", R.string.transco19_HCPM),
    HPPM("HPPM", R.string.transco19_HPPM);

    companion object : BaseEnum<Transco19>() {
        /**
         * Matching is case-sensitive, so "hc" returns null. No two keys are equal, so the first
         * match is the only possible match.
         */
        override fun getEnum(key: String): Transco19? {
            return values().firstOrNull {
                it.key == key
            }
        }
    }
}
