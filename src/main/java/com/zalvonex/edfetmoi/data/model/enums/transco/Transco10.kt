/*
 * Each constant carries two identifiers, a text key and a numeric code held as a string, plus a
 * label resource id. getEnum resolves either identifier to the same constant.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum
import com.zalvonex.edfetmoi.data.model.enums.BaseEnumInterface

/**
 * code is a String, so lookups compare text: "1003" matches but "01003" does not. FACTURE_CYCLIQUE
 * and FACTURE_DEMENSUALISATION both use R.string.common_bill, so they show the same label.
 */
enum class Transco10(val key: String,val code : String, override val valueResId: Int) : BaseEnumInterface {

    FACTURE_CYCLIQUE("FACTURE_CYCLIQUE","1001", R.string.common_bill),
    FACTURE_INTERMEDIAIRE("FACTURE_INTERMEDIAIRE","1003", R.string.TRANSCO_10_FACTURE_INTERMEDIAIRE),
    FACTURE_RESILIATION("FACTURE_RESILIATION","1007", R.string.TRANSCO_10_FACTURE_RESILIATION),
    FACTURE_REDRESSEMENT("FACTURE_REDRESSEMENT","1006", R.string.TRANSCO_10_FACTURE_REDRESSEMENT),
    FACTURE_RECTIFICATIVE("FACTURE_RECTIFICATIVE","1008", R.string.TRANSCO_10_FACTURE_RECTIFICATIVE),
    FACTURE_ANNULATION("FACTURE_ANNULATION","1005", R.string.TRANSCO_10_FACTURE_ANNULATION),
    FACTURE_SOUSCRIPTION("FACTURE_SOUSCRIPTION","1002", R.string.TRANSCO_10_FACTURE_SOUSCRIPTION),
    FACTURE_REGUL_ECHEANCIER("FACTURE_REGUL_ECHEANCIER","1010", R.string.TRANSCO_10_FACTURE_REGUL_ECHEANCIER),
    FACTURE_SERVICES("FACTURE_SERVICES","1009", R.string.TRANSCO_10_FACTURE_SERVICES),
    FACTURE_DEMENSUALISATION("FACTURE_DEMENSUALISATION","1004", R.string.common_bill);

    companion object : BaseEnum<Transco10>() {
        @JvmStatic
        override fun getEnum(key: String): Transco10? {
            return values().firstOrNull {
                // A match on either field is enough. No key equals any code, so
                // "FACTURE_ANNULATION" and "1005" both yield FACTURE_ANNULATION, and any other
                // input yields null.
                it.key == key || it.code == key
            }
        }
    }
}
