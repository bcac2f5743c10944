package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * Index types (cadrans) of a meter: one entry per tariff period a reading or a consumption is
 * split into. The label is the local default, the remote transco document can replace it; the
 * default colours are those of the consumption graphs for the same period (the *BIS Tempo
 * periods share their colours and labels with the plain ones, gas has none).
 */
enum class Transco12(val key: String, @StringRes val defaultValue: Int) {
    BASE("BASE", R.string.transco12_BASE),
    BASEHC_LU("BASEHC_LU", R.string.transco12_BASEHC_LU),
    BASEHC_ME("BASEHC_ME", R.string.transco12_BASEHC_ME),
    BASEHC_VE("BASEHC_VE", R.string.transco12_BASEHC_VE),
    BASEHC_WE("BASEHC_WE", R.string.transco12_BASEHC_WE),
    BASE_SE("BASE_SE", R.string.transco12_BASE_SE),
    BASE_SEMAINE("BASE_SEMAINE", R.string.transco12_BASE_SEMAINE),
    HC("HC", R.string.transco12_HC),
    HCJBLANC("HCJBLANC", R.string.transco12_HCJBLANC),
    HCJBLEU("HCJBLEU", R.string.transco12_HCJBLEU),
    HCJROUGE("HCJROUGE", R.string.transco12_HCJROUGE),
    HCNORM("HCNORM", R.string.transco12_HCNORM),
    HCPM("HCPM", R.string.transco12_HCPM),
    HCWE_B("HCWE_B", R.string.transco12_HCWE_B),
    HCWE_HC_SWE("HCWE_HC_SWE", R.string.transco12_HCWE_HC_SWE),
    HCZPM("HCZPM", R.string.transco12_HCZPM),
    HC_LU("HC_LU", R.string.transco12_HC_LU),
    HC_ME("HC_ME", R.string.transco12_HC_ME),
    HC_SE("HC_SE", R.string.transco12_HC_SE),
    HC_SEMAINE_SWE("HC_SEMAINE_SWE", R.string.transco12_HC_SEMAINE_SWE),
    HC_VE("HC_VE", R.string.transco12_HC_VE),
    HC_WE("HC_WE", R.string.transco12_HC_WE),
    HC_WE_SW("HC_WE_SW", R.string.transco12_HC_WE_SW),
    HP("HP", R.string.transco12_HP),
    HPJBLANC("HPJBLANC", R.string.transco12_HPJBLANC),
    HPJBLEU("HPJBLEU", R.string.transco12_HPJBLEU),
    HPJROUGE("HPJROUGE", R.string.transco12_HPJROUGE),
    HPNORM("HPNORM", R.string.transco12_HPNORM),
    HPPM("HPPM", R.string.transco12_HPPM),
    HPWE_HP_SWE("HPWE_HP_SWE", R.string.transco12_HPWE_HP_SWE),
    HPZPM("HPZPM", R.string.transco12_HPZPM),
    HP_LU("HP_LU", R.string.transco12_HP_LU),
    HP_ME("HP_ME", R.string.transco12_HP_ME),
    HP_SE("HP_SE", R.string.transco12_HP_SE),
    HP_SEMAINE_SWE("HP_SEMAINE_SWE", R.string.transco12_HP_SEMAINE_SWE),
    HP_VE("HP_VE", R.string.transco12_HP_VE),
    HP_WE_SW("HP_WE_SW", R.string.transco12_HP_WE_SW),
    JNO("JNO", R.string.transco12_JNO),
    JPM("JPM", R.string.transco12_JPM),
    HCTEMPO("HCTEMPO", R.string.transco12_HC_TEMPO),
    HPTEMPO("HPTEMPO", R.string.transco12_HP_TEMPO),
    GAZ("GAZ", R.string.transco12_gaz),
    HCJBLEUBIS("HCJBLEUBIS", R.string.transco12_HCJBLEU),
    HPJBLEUBIS("HPJBLEUBIS", R.string.transco12_HPJBLEU),
    HCJBLANCBIS("HCJBLANCBIS", R.string.transco12_HCJBLANC),
    HPJBLANCBIS("HPJBLANCBIS", R.string.transco12_HPJBLANC),
    HCJROUGEBIS("HCJROUGEBIS", R.string.transco12_HCJROUGE),
    HPJROUGEBIS("HPJROUGEBIS", R.string.transco12_HPJROUGE);

    /** Default top colour of the period (hex), "" when the graphs have none. */
    val colorRes: String
        get() = graphEntry()?.defaultTopColor ?: ""

    /** Default stripes colour of the period (hex), "" when it has none. */
    val stripesColor: String
        get() = graphEntry()?.defaultStripesColor ?: ""

    private fun graphEntry(): DefaultTranscoNewGraphEnergyManagement? =
        DefaultTranscoNewGraphEnergyManagement.getEnum(key.removeSuffix("BIS").replace("TEMPO", ""))
            ?: DefaultTranscoNewGraphEnergyManagement.getEnum(key.removeSuffix("BIS"))

    companion object : BaseEnum<Transco12>() {
        @JvmStatic
        override fun getEnum(key: String): Transco12? {
            // Case-insensitive match on key; an unknown key yields null.
            return entries.firstOrNull { it.key.equals(key, true) }
        }
    }
}
