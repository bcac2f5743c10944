/*
 * Maps three heures-creuses variant codes to label resources and picks the full option label for a
 * variant code. getOptionHeuresCreusesWithOption calls getEnum and returns one label for the 8HWE
 * variant and a shared generic label for everything else.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

enum class Transco03HeuresCreuses(val key: String, @StringRes override val valueResId: Int) :
    BaseEnumInterface {
    HEURES_CREUSES_16_HWE(
        "HEURES_CREUSES_16HWE",
        R.string.transco03_HEURES_CREUSES_16HWE
    ),
    HEURES_CREUSES_12_HWE(
        "HEURES_CREUSES_12HWE",
        R.string.transco03_HEURES_CREUSES_12HWE
    ),
    HEURES_CREUSES_8_HWE(
        "HEURES_CREUSES_8HWE",
        R.string.transco03_HEURES_CREUSES_8HWE
    );

    companion object : BaseEnum<Transco03HeuresCreuses>() {
        /**
         *  Retourne l'enum en fonction que la clé
         */
        @JvmStatic
        override fun getEnum(key: String): Transco03HeuresCreuses? {
            return values().firstOrNull {
                // Unlike the other transco lookups, this match is exact and case-sensitive, so
                // "heures_creuses_8hwe" returns null. Keys have no underscore before HWE while
                // constant names do, so "HEURES_CREUSES_8_HWE" also returns null.
                it.key == key
            }
        }

        /**
         * A partir d'une clé d'enum, retourne le texte de l'option complète, [Option] + ENUM
         */
        fun getOptionHeuresCreusesWithOption(option: String): Int {
            return when (getEnum(option)) {

                // "HEURES_CREUSES_8HWE" gives the 8HWE_SOUPLES label. "HEURES_CREUSES_12HWE", an
                // unknown key, or a key in different case all fall to else and give
                // OPTION_HEURES_CREUSES.
                HEURES_CREUSES_8_HWE -> R.string.transco03_HEURES_CREUSES_8HWE_SOUPLES
                else ->
                    R.string.transco03_OPTION_HEURES_CREUSES
            }
        }
    }
}
