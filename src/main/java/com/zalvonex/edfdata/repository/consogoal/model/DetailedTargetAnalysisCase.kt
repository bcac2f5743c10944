/*
 * Lists the detailed outcomes of a consumption goal analysis, each tied to a text key, so that a
 * raw case string can be turned into a constant through getEnum.
 */
package com.zalvonex.edfdata.repository.consogoal.model

import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * Encode précision sur l'objectif conso & ses quadrimestres
 */
enum class DetailedTargetAnalysisCase(val key : String) {

    /**
     * Nine period cases pair a good, neutral or bad rating on the period with one on the last
     * months, and each key joins the two parts with an underscore.
     */
    ONPERIOD_GOOD_LASTMONTHS_GOOD("ONPERIOD-GOOD_LASTMONTHS-GOOD"),
    ONPERIOD_NEUTRAL_LASTMONTHS_GOOD("ONPERIOD-NEUTRAL_LASTMONTHS-GOOD"),
    ONPERIOD_BAD_LASTMONTHS_GOOD("ONPERIOD-BAD_LASTMONTHS-GOOD"),

    ONPERIOD_GOOD_LASTMONTHS_NEUTRAL("ONPERIOD-GOOD_LASTMONTHS-NEUTRAL"),
    ONPERIOD_NEUTRAL_LASTMONTHS_NEUTRAL("ONPERIOD-NEUTRAL_LASTMONTHS-NEUTRAL"),
    ONPERIOD_BAD_LASTMONTHS_NEUTRAL("ONPERIOD-BAD_LASTMONTHS-NEUTRAL"),

    ONPERIOD_GOOD_LASTMONTHS_BAD("ONPERIOD-GOOD_LASTMONTHS-BAD"),
    ONPERIOD_NEUTRAL_LASTMONTHS_BAD("ONPERIOD-NEUTRAL_LASTMONTHS-BAD"),
    ONPERIOD_BAD_LASTMONTHS_BAD("ONPERIOD-BAD_LASTMONTHS-BAD"),

    ONPERIOD_OVERTARGET("ONPERIOD-OVERTARGET"),

    ONYEAR_GOOD("ONYEAR-GOOD"),
    ONYEAR_BAD("ONYEAR-BAD"),
    ONYEAR_NEUTRAL("ONYEAR-NEUTRAL");


    companion object : BaseEnum<DetailedTargetAnalysisCase>() {
        @JvmStatic
        override fun getEnum(key: String): DetailedTargetAnalysisCase? {
            // Compares keys ignoring case, so "onyear-good" gives ONYEAR_GOOD, while a key
            // matching no constant gives null.
            return DetailedTargetAnalysisCase.values().firstOrNull { it.key.equals(key, ignoreCase = true) }
        }
    }
}
