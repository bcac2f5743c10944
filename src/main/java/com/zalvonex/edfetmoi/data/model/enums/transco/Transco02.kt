/*
 * Translates an offer code string into a label string resource id and a color string. Each
 * constant stores the code as key, the label resource as defaultValue and a hex color in colorRes.
 * Lookup goes through the companion's getEnum, which scans every constant in declaration order and
 * returns the first whose key matches ignoring case, or null. Several codes share one label
 * resource, so the mapping from key to label is many-to-one and cannot be reversed from
 * defaultValue.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * Every key equals its constant's name, so looking up by key or by name finds the same constant.
 * colorRes is a plain string, not a resource id; only five constants hold a value and the others
 * hold an empty string.
 */
enum class Transco02(val key: String, @StringRes val defaultValue: Int,val colorRes :String) {

        GN_2("GN_2", R.string.transco02_GN_2,""),
        MCGN_2("MCGN_2", R.string.transco02_MCGN_2,""),
        MCGN_PRIX_FIXE_1("MCGN_PRIX_FIXE_1", R.string.transco02_MCGN_PRIX_FIXE_1,""),
        GAZ_PF4_KWH("GAZ_PF4_KWH", R.string.transco02_GAZ_PF4_KWH,""),
        GAZ_PF2_KWH("GAZ_PF2_KWH", R.string.transco02_GAZ_PF2_KWH,""),
        GAZ_PF4_KWH_DUR("GAZ_PF4_KWH_DUR", R.string.transco02_GAZ_PF4_KWH_DUR,""),
        ELECTRICITE_PRO("ELECTRICITE_PRO", R.string.transco02_ELECTRICITE_PRO,""),
        ELEC_DEREGULE("ELEC_DEREGULE", R.string.transco02_ELEC_DEREGULE,""),
        ELEC_PRO_PX_FIXE_1("ELEC_PRO_PX_FIXE_1", R.string.transco02_ELEC_PRO_PX_FIXE_1,""),
        ESSENTIEL_PRO("ESSENTIEL_PRO", R.string.transco02_ESSENTIEL_PRO,""),
        OFFRE_HC_SOUPLES("OFFRE_HC_SOUPLES", R.string.transco02_OFFRE_HC_SOUPLES,""),
        PRESENCE_PRO("PRESENCE_PRO", R.string.transco02_PRESENCE_PRO,""),
        SOUPLESSE_PRO("SOUPLESSE_PRO", R.string.transco02_SOUPLESSE_PRO,""),
        TARIF_BLEU("TARIF_BLEU", R.string.transco02_TARIF_BLEU,""),
        TARIF_BLEU_PART("TARIF_BLEU_PART", R.string.transco02_TARIF_BLEU_PART,""),
        /**
         * The three TARIF_BLEU_PART_TPN codes all resolve to the same TARIF_BLEU_PART_W_PRICING
         * label, so a caller that needs to tell them apart must use key rather than defaultValue.
         */
        TARIF_BLEU_PART_TPN40UC1("TARIF_BLEU_PART_TPN40UC1",R.string.transco02_TARIF_BLEU_PART_W_PRICING,""),
        TARIF_BLEU_PART_TPN50UC2("TARIF_BLEU_PART_TPN50UC2",R.string.transco02_TARIF_BLEU_PART_W_PRICING,""),
        TARIF_BLEU_PART_TPN60UC3("TARIF_BLEU_PART_TPN60UC3",R.string.transco02_TARIF_BLEU_PART_W_PRICING,""),
        ESSENTIEL_GAZ("ESSENTIEL_GAZ", R.string.transco02_ESSENTIEL_GAZ,""),
        GAZ("GAZ", R.string.transco02_GAZ,""),
        GAZ_2("GAZ_2", R.string.transco02_GAZ_2,""),
        GAZ_NAT_PX_FIXE_1("GAZ_NAT_PX_FIXE_1", R.string.transco02_GAZ_NAT_PX_FIXE_1,""),
        PRESENCE_GAZ("PRESENCE_GAZ", R.string.transco02_PRESENCE_GAZ,""),
        SOUPLESSE_GAZ("SOUPLESSE_GAZ", R.string.transco02_SOUPLESSE_GAZ,""),
        TARIF_BLEU_GAZ("TARIF_BLEU_GAZ", R.string.transco02_TARIF_BLEU_GAZ,""),
        TARIF_EJP_PART("TARIF_EJP_PART", R.string.transco02_TARIF_EJP_PART,""),
        OFFRE_TPN("OFFRE_TPN",R.string.transco02_OFFRE_TPN,""),
        MCGN_PG("MCGN_PG",R.string.transco02_MCGN_PG,""),
        TARIF_EJP_PRO("TARIF_EJP_PRO",R.string.transco02_TARIF_EJP_PRO,""),
        TARIF_PARTICULIER("TARIF_PARTICULIER",R.string.transco02_TARIF_PARTICULIER,""),
        TEMPO_PRO("TEMPO_PRO",R.string.transco02_TEMPO_PRO,""),
        MCGN_PRIX_FIXE_2("MCGN_PRIX_FIXE_2",R.string.transco02_MCGN_PRIX_FIXE_2,""),
        TARIF_BLEU_GAZ_2("TARIF_BLEU_GAZ_2",R.string.transco02_TARIF_BLEU_GAZ_2,""),
        TARIF_BLEU_V2("TARIF_BLEU_V2",R.string.transco02_TARIF_BLEU_V2,""),
        ELEC_PE_VERT("ELEC_PE_VERT",R.string.transco02_ELEC_PE_VERT,""),
        ELEC_PE_WE("ELEC_PE_WE",R.string.transco02_ELEC_PE_WE,""),
        GAZ_PF4_KWH_CT("GAZ_PF4_KWH_CT",R.string.transco02_GAZ_PF4_KWH_CT,""),
        ELEC_PF3_VE("ELEC_PF3_VE",R.string.transco02_ELEC_PF3_VE,""),
        /**
         * ELEC_PE_WEB, ELEC_PE_NOWE, ELEC_PE_ARIANE, ELEC_PE_NOWEPLUS and ELEC_PE_ZENFLEX carry
         * "#1057c8"; ELEC_PE_VE_LOCALE, in the same ELEC_PE family, does not.
         */
        ELEC_PE_WEB("ELEC_PE_WEB", R.string.transco02_ELEC_PE_WEB,"#1057c8"),
        ELEC_PE_NOWE("ELEC_PE_NOWE", R.string.transco02_ELEC_PE_NOWE,"#1057c8"),
        ELEC_PE_ARIANE("ELEC_PE_ARIANE", R.string.transco02_ELEC_PE_ARIANE,"#1057c8"),
        ELEC_PE_NOWEPLUS("ELEC_PE_NOWEPLUS", R.string.transco02_ELEC_PE_NOWEPLUS,"#1057c8"),
        ELEC_PE_VE_LOCALE("ELEC_PE_VE_LOCALE", R.string.transco02_ELEC_PE_VE_LOCALE,""),
        ELEC_PE_ZENFLEX("ELEC_PE_ZENFLEX", R.string.transco02_ELEC_PE_ZENFLEX,"#1057c8"),
        /**
         * Reuses TARIF_PARTICULIER's label resource, so both codes display the same text.
         */
        TARIF_PART_V2("TARIF_PART_V2",R.string.transco02_TARIF_PARTICULIER,""),
        GAZ_PE_DIANE("GAZ_PE_DIANE",R.string.transco02_GAZ_PE_DIANE,"");

        companion object : BaseEnum<Transco02>() {
        @JvmStatic
        override fun getEnum(key: String): Transco02? {
            // equals(key, true) ignores case, so "gaz_2" and "GAZ_2" both return GAZ_2. An
            // unrecognized key returns null rather than throwing. values() builds a fresh array on
            // each call, and the scan is linear over all constants.
            return values().firstOrNull { it.key.equals(key, true) }
            }
        }
}
