/*
 * Describes each tariff period key with the legend string resource, fill colour, title string
 * resource, title colour and stripe colour used to draw it, with all colours held as hex strings.
 * Lookups go through the companion: getEnum finds an entry by its key while ignoring case, and
 * getLegendValue turns that entry's legend resource into text. That text comes from an Application
 * fetched from the Toothpick root scope when the companion initialises. Callers match on keys, not
 * constant names, and several keys differ from their names.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.core.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.presentation.common.theme.baseWeekColor
import com.zalvonex.edfetmoi.presentation.common.theme.blueDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.blueDayOffPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.dayOffPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.dayPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.normalDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.offPeakStripesColor
import com.zalvonex.edfetmoi.presentation.common.theme.peakOffPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.redDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.toHexString
import com.zalvonex.edfetmoi.presentation.common.theme.weekendOffPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.weekendPeakColor
import com.zalvonex.edfetmoi.presentation.common.theme.whiteDayColor
import com.zalvonex.edfetmoi.presentation.common.theme.whiteDayOffPeakColor
import toothpick.ktp.KTP

/**
 * Entries with no legend or title pass 0 as the resource id, and an empty string where they have
 * no title colour or stripe colour. Just four entries set a stripe colour: HC, HC-SEMAINE-SWE,
 * HCWE-HC-SWE and HPNORM.
 */
enum class Transco46 (
    val key: String,
    @StringRes
    val legendResId: Int,
    val colorRes: String,
    @StringRes
    val titleResId: Int,
    val titlecolorRes: String,
    val stripesColor: String
) {


    /**
     * Each colour call and its toHexString conversion runs once, when the enum class initialises,
     * so every entry stores a fixed hex string.
     */
    BASE("BASE", 0, blueDayColor().toHexString(), 0, "", ""),
    HP("HP", R.string.label_transco46_hp, peakOffPeakColor().toHexString(), 0, "", ""),
    HC("HC", R.string.label_transco46_hc, peakOffPeakColor().toHexString(), 0, "", offPeakStripesColor().toHexString()),

    HPJBLEU("HPJBLEU", R.string.label_transco46_hp, blueDayColor().toHexString(), R.string.label_transco46_hpjbleu, blueDayColor().toHexString(), ""),
    HCJBLEU("HCJBLEU", R.string.label_transco46_hc, blueDayOffPeakColor().toHexString(), R.string.label_transco46_hpjbleu, blueDayColor().toHexString(), ""),
    HPJBLANC("HPJBLANC", R.string.label_transco46_hp, whiteDayColor().toHexString(), R.string.label_transco46_hpjblance, whiteDayColor().toHexString(), ""),
    HCJBLANC("HCJBLANC", R.string.label_transco46_hc, whiteDayOffPeakColor().toHexString(), R.string.label_transco46_hpjblance, whiteDayColor().toHexString(), ""),
    HPJROUGE("HPJROUGE", R.string.label_transco46_hp, redDayColor().toHexString(), R.string.label_transco46_hpjr, redDayColor().toHexString(), ""),
    /**
     * Unlike every other entry, this fill colour is a literal hex string rather than the result of
     * a theme colour function.
     */
    HCJROUGE("HCJROUGE", R.string.label_transco46_hc, "#FEAB88", R.string.label_transco46_hpjr, redDayColor().toHexString(), ""),
    JNO("JNO", 0, normalDayColor().toHexString(), R.string.label_transco46_jno, normalDayColor().toHexString(), ""),
    JPM("JPM", 0, redDayColor().toHexString(), R.string.label_transco46_jpm, redDayColor().toHexString(), ""),

    /**
     * Keys from here to HCWE-HC-SWE use hyphens while the constant names use underscores, so
     * getEnum("BASE-SEMAINE") finds BASE_SEMAINE but getEnum("BASE_SEMAINE") returns null.
     */
    BASE_SEMAINE("BASE-SEMAINE", R.string.label_transco46_base_week, baseWeekColor().toHexString(), 0, "", ""),
    HCWE_B("HCWE-B", R.string.label_transco46_hcwe_b, weekendOffPeakColor().toHexString(), 0, "", ""),

    HP_SEMAINE_SWE("HP-SEMAINE-SWE", R.string.label_transco46_hp, peakOffPeakColor().toHexString(), R.string.label_transco46_hp_swe, blueDayColor().toHexString(), ""),
    HC_SEMAINE_SWE("HC-SEMAINE-SWE", R.string.label_transco46_hc, peakOffPeakColor().toHexString(), R.string.label_transco46_hp_swe, blueDayColor().toHexString(), offPeakStripesColor().toHexString()),

    HPWE_HP_SWE("HPWE-HP-SWE", R.string.label_transco46_hp, weekendPeakColor().toHexString(), R.string.label_transco46_hp_we_sw, dayPeakColor().toHexString(), ""),
    HCWE_HC_SWE("HCWE-HC-SWE", R.string.label_transco46_hc, weekendPeakColor().toHexString(), R.string.label_transco46_hp_we_sw, dayPeakColor().toHexString(), offPeakStripesColor().toHexString()),

    /**
     * From here to the end, each key is spelled the same as its constant name, so a lookup by name
     * also works for these entries.
     */
    BASE_SE("BASE_SE", 0, blueDayColor().toHexString(), R.string.label_transco46_hp_swe, blueDayColor().toHexString(), ""),
    BASEHC_WE("BASEHC_WE", 0, dayOffPeakColor().toHexString(), R.string.label_transco46_hp_we_sw, dayPeakColor().toHexString(), ""),
    BASEHC_LU("BASEHC_LU", 0, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    BASEHC_ME("BASEHC_ME", 0, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    BASEHC_VE("BASEHC_VE", 0, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),

    HP_SE("HP_SE", R.string.label_transco46_hp, blueDayColor().toHexString(), R.string.label_transco46_hp_swe, blueDayColor().toHexString(), ""),
    HC_SE("HC_SE", R.string.label_transco46_hc, blueDayOffPeakColor().toHexString(), R.string.label_transco46_hp_swe, blueDayColor().toHexString(), ""),

    HC_WE("HC_WE", R.string.label_transco46_hcwe_b, weekendOffPeakColor().toHexString(), 0, "", ""),

    HP_WE_SW("HP_WE_SW", R.string.label_transco46_hp, dayPeakColor().toHexString(), R.string.label_transco46_hp_we_sw, dayPeakColor().toHexString(), ""),
    HC_WE_SW("HC_WE_SW", R.string.label_transco46_hc, dayOffPeakColor().toHexString(), R.string.label_transco46_hp_we_sw, dayPeakColor().toHexString(), ""),

    HP_LU("HP_LU", R.string.label_transco46_hp, dayPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    HC_LU("HC_LU", R.string.label_transco46_hc, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    HP_ME("HP_ME", R.string.label_transco46_hp, dayPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    HC_ME("HC_ME", R.string.label_transco46_hc, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    HP_VE("HP_VE", R.string.label_transco46_hp, dayPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),
    HC_VE("HC_VE", R.string.label_transco46_hc, dayOffPeakColor().toHexString(), R.string.label_transco46_dayofweek, dayPeakColor().toHexString(), ""),

    HCNORM("HCNORM", R.string.label_transco46_hc_norm, blueDayOffPeakColor().toHexString(), R.string.label_transco46_hc_hp_norm_pm, blueDayColor().toHexString(), ""),
    HPNORM("HPNORM", R.string.label_transco46_hp_norm, blueDayColor().toHexString(), R.string.label_transco46_hc_hp_norm_pm, blueDayColor().toHexString(), offPeakStripesColor().toHexString()),

    HCPM("HCPM", R.string.label_transco46_hc_pm, blueDayOffPeakColor().toHexString(), R.string.label_transco46_hc_hpm, blueDayColor().toHexString(), ""),
    HPPM("HPPM", R.string.label_transco46_hp_pm, blueDayColor().toHexString(), R.string.label_transco46_hc_hpm, blueDayColor().toHexString(), "");






    /**
     * The companion extends BaseEnum for this type, overrides its getEnum and adds the legend
     * lookup.
     */
    companion object : BaseEnum<Transco46>() {

        /**
         * The lint warning about a static context is suppressed here; the object held is the
         * Application, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var context: Application

        /**
         * Runs once, before the companion is first used, so the Toothpick root scope must already
         * be able to supply the Application by then.
         */
        init {
            context = KTP.openRootScope().getInstance(Application::class.java)
        }

        /**
         * Scans the entries in declaration order and compares keys ignoring case, so "hp_se"
         * returns HP_SE. The keys stay distinct even when case is ignored, so at most one entry
         * can match, and an unmatched key returns null.
         */
        override fun getEnum(key: String): Transco46? {
            for (transco in values()) {
                if (transco.key.equals(key, true)) return transco
            }
            return null
        }

        /**
         * Resolves the matched entry's legend resource through the Application's resources, so the
         * text follows the app's current configuration; an unknown key yields null instead of
         * reaching getString.
         */
        fun getLegendValue(key: String): String? {
            val transco = getEnum(key)
            return if (transco != null) {
                context.getString(transco.legendResId)
            } else {
                null
            }
        }

    }

}
