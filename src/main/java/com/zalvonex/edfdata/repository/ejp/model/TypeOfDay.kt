/*
 * Lists the day kinds for EJP, TEMPO, OPM and other offers, each tying a lookup key to a display
 * string resource. The companion finds a constant by its key and picks the default kind for an
 * energy offer type.
 */
package com.zalvonex.edfdata.repository.ejp.model

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface
import com.zalvonex.edfetmoi.data.model.enums.EnergyOfferType

enum class TypeOfDay(val key: String, @StringRes override val valueResId: Int) : BaseEnumInterface {
    BLUE(key = "TEMPO_BLEU", R.string.blue_space_start),
    WHITE(key = "TEMPO_BLANC", R.string.white_space_start),
    RED(key = "TEMPO_ROUGE", R.string.red_space_start),

    EJP(key = "EJP", R.string.ejp_day_ejp),
    NON_EJP(key = "NON_EJP", R.string.ejp_day_not_ejp),
    HORS_EJP(key = "HORS_PERIODE_EJP", R.string.ejp_day_outside_period),

    //OPM
    RAS(key = "RAS",R.string.tariff_option_opm_label_days_eco),
    ZENF_BONIF("ZENF_BONIF", R.string.tariff_option_opm_label_day_bonus),
    NON_DETERMINE("NON_DETERMINE", R.string.tariff_option_opm_label_days_indeterminate),
    ZENF_PM("ZENF_PM", R.string.tariff_option_opm_label_day_sobriete),

    //Others
    NO_DATA(key = "NO_DATA", R.string.ejp_day_outside_period),
    ;

    companion object : BaseEnum<TypeOfDay>() {
        /**
         * The when has no else branch, so every new EnergyOfferType constant needs a mapping here.
         * TEMPO and ZENFLEX fall back to NO_DATA.
         */
        fun convertFrom(energyOfferType: EnergyOfferType): TypeOfDay =
            when (energyOfferType) {
                EnergyOfferType.EJP -> EJP
                EnergyOfferType.TEMPO -> NO_DATA
                EnergyOfferType.ZENFLEX -> NO_DATA
            }

        /**
         * Matching ignores case, so "tempo_bleu" resolves to BLUE. An unknown key gives null,
         * which the mapper uses to drop the item.
         */
        override fun getEnum(key: String): TypeOfDay? =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) }
    }
}
