/*
 * Holds the default display attributes of each energy-management chart series, keyed by a series
 * code. Each entry carries one or two label string resources, a top color, a stripe color, a sort
 * position, a bottom color and an unselected-opacity value. The companion, as a BaseEnum, resolves
 * a code to its entry by a case-insensitive match on key and returns null for unknown codes. The
 * entries fall into two groups: 37 tariff-period series numbered 1 to 37 in declaration order, and
 * seven consumption and production series that all share order -1.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * An entry uses STRIPES_COLOR_OFFPEAKHOURS exactly when its title or second title is the off-peak
 * hours string; every other entry uses this constant.
 */
private const val STRIPES_COLOR_DEFAULT = ""
private const val STRIPES_COLOR_OFFPEAKHOURS = "#F4F4F4"
/**
 * Bottom color of every entry except BASE, CONSO and CONSORESEAU, which set "#001A70" instead.
 */
private const val ENDCOLOR_DEFAULT = ""
/**
 * Unselected opacity of all 37 tariff-period entries; -1.0 lies outside the 0 to 1 range of an
 * opacity, unlike the 0.6 given to ABO, CONSO, AUTOCONSO, PROD and CONSORESEAU.
 */
private const val ALPHA_DEFAULT = -1.0
/**
 * Holds the same value as ALPHA_DEFAULT under a separate name and is used only by AUTOCONSODETAIL
 * and PRODDETAIL, so changing one constant leaves the other group as it is.
 */
private const val DEFAULT_OPACITY_DETAIL = -1.0

/**
 * Mapping pour les besoins de l'affichage des courbes en gestion
 */
enum class DefaultTranscoNewGraphEnergyManagement(
    val key: String,
    val defaultTitleResId: Int,
    val defaultTitle2ResId: Int,
    val defaultTopColor: String,
    val defaultStripesColor: String,
    val defaultPriorityOrder: Int,
    val defaultBottomColor: String,
    val defaultUnselectedOpacity: Double
) {

    /**
     * BASE takes order 1 and is the only tariff-period entry with its own bottom color; its second
     * title is 0, which is not a valid Android resource ID and marks a single-label entry here and
     * in every other entry with 0.
     */
    BASE(
        "BASE",
        R.string.common_consommation,
        0,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        1,
        "#001A70",
        ALPHA_DEFAULT
    ),
    /**
     * HC and HP share top color #1057CB and differ in label, stripes and order (2 then 3).
     */
    HC(
        "HC",
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        0,
        "#1057CB",
        STRIPES_COLOR_OFFPEAKHOURS,
        2,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP(
        "HP",
        R.string.transco_new_graph_energy_mngt_peak_hours,
        0,
        "#1057CB",
        STRIPES_COLOR_DEFAULT,
        3,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * Orders 4 to 9 pair a day label with the off-peak or peak label as second title, and the
     * off-peak entry of each pair always takes the lower order.
     */
    HCJROUGE(
        "HCJROUGE",
        R.string.tempo_day_red,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#E10000",
        STRIPES_COLOR_OFFPEAKHOURS,
        4,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPJROUGE(
        "HPJROUGE",
        R.string.tempo_day_red,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#E10000",
        STRIPES_COLOR_DEFAULT,
        5,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HCJBLANC(
        "HCJBLANC",
        R.string.tempo_day_white,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_OFFPEAKHOURS,
        6,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPJBLANC(
        "HPJBLANC",
        R.string.tempo_day_white,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        7,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * HCJBLEU and HPJBLEU reuse #1057CB, the top color of HC and HP, so labels and stripes are
     * what set them apart on screen.
     */
    HCJBLEU(
        "HCJBLEU",
        R.string.tempo_day_blue,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#1057CB",
        STRIPES_COLOR_OFFPEAKHOURS,
        8,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPJBLEU(
        "HPJBLEU",
        R.string.tempo_day_blue,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#1057CB",
        STRIPES_COLOR_DEFAULT,
        9,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * JPM and JNO are single-label entries with distinct top colors, at orders 10 and 11.
     */
    JPM(
        "JPM",
        R.string.ejp_day_ejp,
        0,
        "#E10000",
        STRIPES_COLOR_DEFAULT,
        10,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    JNO(
        "JNO",
        R.string.ejp_day_not_ejp,
        0,
        "#43842A",
        STRIPES_COLOR_DEFAULT,
        11,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HCPM(
        "HCPM",
        R.string.tariff_option_opm_label_day_sobriete,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#FF861D",
        STRIPES_COLOR_OFFPEAKHOURS,
        12,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPPM(
        "HPPM",
        R.string.tariff_option_opm_label_day_sobriete,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#FF861D",
        STRIPES_COLOR_DEFAULT,
        13,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HCNORM(
        "HCNORM",
        R.string.tariff_option_opm_label_day_eco,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#001A70",
        STRIPES_COLOR_OFFPEAKHOURS,
        14,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPNORM(
        "HPNORM",
        R.string.tariff_option_opm_label_day_eco,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#001A70",
        STRIPES_COLOR_DEFAULT,
        15,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * Orders 16 to 20 are single-label entries; the LU, ME and VE ones share #1089FF and differ
     * only by label and order.
     */
    BASEHC_LU(
        "BASEHC_LU",
        R.string.common_monday,
        0,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        16,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    BASEHC_ME(
        "BASEHC_ME",
        R.string.common_wenesday,
        0,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        17,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    BASEHC_VE(
        "BASEHC_VE",
        R.string.common_friday,
        0,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        18,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    BASEHC_WE(
        "BASEHC_WE",
        R.string.transco_new_graph_energy_mngt_BASEHC_WE,
        0,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        19,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    BASE_SE(
        "BASE_SE",
        R.string.transco_new_graph_energy_mngt_BASE_SE,
        0,
        "#001A70",
        STRIPES_COLOR_DEFAULT,
        20,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * Orders 21 to 31 pair a day or period label with the off-peak or peak label, off-peak first.
     */
    HC_LU(
        "HC_LU",
        R.string.common_monday,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#1089FF",
        STRIPES_COLOR_OFFPEAKHOURS,
        21,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_LU(
        "HP_LU",
        R.string.common_monday,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        22,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HC_ME(
        "HC_ME",
        R.string.common_wenesday,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#1089FF",
        STRIPES_COLOR_OFFPEAKHOURS,
        23,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_ME(
        "HP_ME",
        R.string.common_wenesday,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        24,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HC_VE(
        "HC_VE",
        R.string.common_friday,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#1089FF",
        STRIPES_COLOR_OFFPEAKHOURS,
        25,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_VE(
        "HP_VE",
        R.string.common_friday,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        26,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HC_WE_SW(
        "HC_WE_SW",
        R.string.common_week_end,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_OFFPEAKHOURS,
        27,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_WE_SW(
        "HP_WE_SW",
        R.string.common_week_end,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        28,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * Unlike the other HC-prefixed entries, HC_WE has no second title and no off-peak stripes, so
     * it matches BASEHC_WE in everything except label and order.
     */
    HC_WE(
        "HC_WE",
        R.string.common_week_end,
        0,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        29,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HC_SE(
        "HC_SE",
        R.string.common_week,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#001A70",
        STRIPES_COLOR_OFFPEAKHOURS,
        30,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_SE(
        "HP_SE",
        R.string.common_week,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#001A70",
        STRIPES_COLOR_DEFAULT,
        31,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * The keys from HCWE_B to HP_SEMAINE_SWE use hyphens, so they differ from the constant names
     * and Enum.valueOf cannot resolve them. Each repeats the labels and colors of an underscore
     * entry, with its own order from 32 to 37: HCWE_B as BASEHC_WE, BASE_SEMAINE as BASE_SE,
     * HCWE_HC_SWE as HC_WE_SW, HPWE_HP_SWE as HP_WE_SW, HC_SEMAINE_SWE as HC_SE, and
     * HP_SEMAINE_SWE as HP_SE.
     */
    HCWE_B(
        "HCWE-B",
        R.string.transco_new_graph_energy_mngt_BASEHC_WE,
        0,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        32,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    BASE_SEMAINE(
        "BASE-SEMAINE",
        R.string.transco_new_graph_energy_mngt_BASE_SE,
        0,
        "#001A70",
        STRIPES_COLOR_DEFAULT,
        33,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HCWE_HC_SWE(
        "HCWE-HC-SWE",
        R.string.common_week_end,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_OFFPEAKHOURS,
        34,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HPWE_HP_SWE(
        "HPWE-HP-SWE",
        R.string.common_week_end,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#B8B8B8",
        STRIPES_COLOR_DEFAULT,
        35,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HC_SEMAINE_SWE(
        "HC-SEMAINE-SWE",
        R.string.common_week,
        R.string.transco_new_graph_energy_mngt_off_peak_hours,
        "#001A70",
        STRIPES_COLOR_OFFPEAKHOURS,
        36,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    HP_SEMAINE_SWE(
        "HP-SEMAINE-SWE",
        R.string.common_week,
        R.string.transco_new_graph_energy_mngt_peak_hours,
        "#001A70",
        STRIPES_COLOR_DEFAULT,
        37,
        ENDCOLOR_DEFAULT,
        ALPHA_DEFAULT
    ),
    /**
     * The last seven entries all use order -1 and no second title; five of them set opacity 0.6,
     * while the two DETAIL entries use DEFAULT_OPACITY_DETAIL.
     */
    ABO("ABO", R.string.common_subscription, 0, "#E9F1F9", STRIPES_COLOR_DEFAULT, -1, ENDCOLOR_DEFAULT, 0.6),
    /**
     * CONSO and CONSORESEAU carry the same top and bottom colors as BASE, #1089FF and #001A70.
     */
    CONSO("CONSO", R.string.evol_conso_my_consumption, 0, "#1089FF", STRIPES_COLOR_DEFAULT, -1, "#001A70", 0.6),
    AUTOCONSO(
        "AUTOCONSO",
        R.string.evol_conso_self_consumption,
        0,
        "#43842A",
        STRIPES_COLOR_DEFAULT,
        -1,
        ENDCOLOR_DEFAULT, 0.6
    ),
    PROD("PROD", R.string.evol_conso_solar_production, 0, "#FE5716", STRIPES_COLOR_DEFAULT, -1, ENDCOLOR_DEFAULT, 0.6),
    CONSORESEAU(
        "CONSORESEAU",
        R.string.evol_conso_conso_reseau,
        0,
        "#1089FF",
        STRIPES_COLOR_DEFAULT,
        -1,
        "#001A70",
        0.6
    ),
    /**
     * AUTOCONSODETAIL and PRODDETAIL reuse the top colors of AUTOCONSO and PROD and differ from
     * them in label and opacity.
     */
    AUTOCONSODETAIL(
        "AUTOCONSODETAIL",
        R.string.evol_conso_auto_conso_detail,
        0,
        "#43842A",
        STRIPES_COLOR_DEFAULT,
        -1,
        ENDCOLOR_DEFAULT, DEFAULT_OPACITY_DETAIL
    ),
    PRODDETAIL(
        "PRODDETAIL",
        R.string.evol_conso_ma_production,
        0,
        "#FE5716",
        STRIPES_COLOR_DEFAULT,
        -1,
        ENDCOLOR_DEFAULT, DEFAULT_OPACITY_DETAIL
    );

    /**
     * The type argument of BaseEnum is nullable, which matches getEnum returning null for an
     * unknown code.
     */
    companion object : BaseEnum<DefaultTranscoNewGraphEnergyManagement?>() {
        @JvmStatic
        override fun getEnum(key: String): DefaultTranscoNewGraphEnergyManagement? {
            // Keys are distinct even ignoring case, so find returns the single match or null; for
            // example, "hcwe-b" yields HCWE_B, while "HCWE_B" yields null because that key is
            // written with a hyphen.
            val enumEntry =
                entries.find { it.key.equals(key, ignoreCase = true) }
            return enumEntry
        }
    }
}
