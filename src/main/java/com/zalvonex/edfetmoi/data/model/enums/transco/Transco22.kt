/*
 * Maps service and offer codes to the string resource shown for them, and many codes share one
 * string: ASSU_FACT_ENERG and ASSU_FACT_ENERG_F1 to F5 all use the same resource. Unlike its
 * neighbours it does not implement BaseEnumInterface and names its resource field defaultValue, so
 * it exposes no valueResId. The companion's getEnum turns a raw code into a constant.
 */
package com.zalvonex.edfetmoi.data.model.enums.transco

import androidx.annotation.StringRes
import com.zalvonex.edfetmoi.android.resources.R
import com.zalvonex.edfetmoi.data.model.enums.BaseEnum

/**
 * key holds the raw code, and it equals the constant name for every entry except
 * SER_ASS_DEP_ELE_P.
 */
enum class Transco22(val key: String, @StringRes val defaultValue: Int) {
    /**
     * The first four codes share the plain troubleshooting text, and each commented group below
     * shares one resource within the group.
     */
    ADE_PART("ADE_PART", R.string.contract_and_services_troubleshooting_solution),
    ADE2_PART("ADE2_PART", R.string.contract_and_services_troubleshooting_solution),
    SER_ASS_DEP_ELE("SER_ASS_DEP_ELE", R.string.contract_and_services_troubleshooting_solution),
    SER_AD_ELEC("SER_AD_ELEC", R.string.contract_and_services_troubleshooting_solution),

    /** Offres où le dépannage en option + gestion sanitaire est possible*/
    ADEP_PART("ADEP_PART", R.string.contract_and_services_troubleshooting_solution_plumbing_option),
    ADEP2_PART("ADEP2_PART", R.string.contract_and_services_troubleshooting_solution_plumbing_option),
    /**
     * The key contains a plus sign that a Kotlin identifier cannot hold, so lookups must pass
     * "SER_ASS_DEP_ELE+P": getEnum("SER_ASS_DEP_ELE_P") returns null and
     * valueOf("SER_ASS_DEP_ELE+P") throws.
     */
    SER_ASS_DEP_ELE_P("SER_ASS_DEP_ELE+P", R.string.contract_and_services_troubleshooting_solution_plumbing_option),
    SER_AD_ELEC_PLOMB("SER_AD_ELEC_PLOMB", R.string.contract_and_services_troubleshooting_solution_plumbing_option),

    /** Offres où l'option habitat est possible */
    SER_SDC_HABITAT("SER_SDC_HABITAT", R.string.contract_and_services_troubleshooting_solution_habitat_option),

    /** Offres où l'option équipements est possible */
    SER_SDC_EQUIPEMENT("SER_SDC_EQUIPEMENT", R.string.contract_and_services_troubleshooting_solution_equipments_option),

    /** Offres où l'option Elec + Gaz est possible */
    SER_SDC_ELEC_GAZ("SER_SDC_ELEC_GAZ", R.string.contract_and_services_troubleshooting_solution_elec_gas_option),

    /** ASSURENERGIE */
    ASS_FACT_ENERG("ASS_FACT_ENERG", R.string.contract_and_services_energy_bill_insurance),
    /**
     * Each variant that maps to the same text must be listed on its own, because getEnum matches
     * whole keys and not prefixes, so "ASS_FACT_ENERG_3T" returns null.
     */
    ASS_FACT_ENERG_1T("ASS_FACT_ENERG_1T", R.string.contract_and_services_energy_bill_insurance),
    ASS_FACT_ENERG_2T("ASS_FACT_ENERG_2T", R.string.contract_and_services_energy_bill_insurance),

    /** ASSU */
    ASSU_FACT_ENERG("ASSU_FACT_ENERG", R.string.contract_and_services_assurenergie),

    /** ASSUF */
    ASSU_FACT_ENERG_F1("ASSU_FACT_ENERG_F1", R.string.contract_and_services_assurenergie),
    ASSU_FACT_ENERG_F2("ASSU_FACT_ENERG_F2", R.string.contract_and_services_assurenergie),
    ASSU_FACT_ENERG_F3("ASSU_FACT_ENERG_F3", R.string.contract_and_services_assurenergie),
    ASSU_FACT_ENERG_F4("ASSU_FACT_ENERG_F4", R.string.contract_and_services_assurenergie),
    ASSU_FACT_ENERG_F5("ASSU_FACT_ENERG_F5", R.string.contract_and_services_assurenergie),

    /** BILAN CONSO EXPERT */
    BILAN_CONSO_EXPERT("BILAN_CONSO_EXPERT", R.string.evol_conso_expert_statement),
    SER_BILANCONSOEXP("SER_BILANCONSOEXP", R.string.evol_conso_expert_statement),

    /** SUIVI DE CONSO */
    SER_SUIVI_CONSO("SER_SUIVI_CONSO", R.string.contract_and_services_conso_following),

    /** OFFRE GAZ */
    OFFRE_GAZ("OFFRE_GAZ", R.string.contract_and_services_gas_offer),

    /** ÉQUILIBRE */
    EQUILIBRE("EQUILIBRE", R.string.contract_and_services_equilibre),

    /** BILAN DE CONSO (ABON)	*/
    SER_BILANCONSO("SER_BILANCONSO", R.string.contract_and_services_conso_statement),

    /** ASSURENERGIE+ */
    ASS_FACT_NRJSER_F1("ASS_FACT_NRJSER_F1", R.string.contract_and_services_assurenergieplus),
    ASS_FACT_NRJSER_F2("ASS_FACT_NRJSER_F2", R.string.contract_and_services_assurenergieplus),
    ASS_FACT_NRJSER_F3("ASS_FACT_NRJSER_F3", R.string.contract_and_services_assurenergieplus),

    /** SDC */
    DEP_ELEC("DEP_ELEC", R.string.contract_and_services_sdc),
    DEP_ELEC_PLOMB("DEP_ELEC_PLOMB", R.string.contract_and_services_sdc),
    DEP_ELEC_PLOMB_EXT("DEP_ELEC_PLOMB_EXT", R.string.contract_and_services_sdc),
    DEP_EL_PL_CH_G_CL("DEP_EL_PL_CH_G_CL", R.string.contract_and_services_sdc),
    DEP_EL_PLX_CH_G_CL("DEP_EL_PLX_CH_G_CL", R.string.contract_and_services_sdc),

    /** FACTURATION ÉLECTRONIQUE */
    FACTURE_ELECTRONIQUE("FACTURE_ELECTRONIQUE", R.string.contract_and_services_elec_bill_subscription),

    /** RELEVÉ EN CONFIANCE */
    RELEVE_CONFIANCE("RELEVE_CONFIANCE", R.string.contract_and_services_trust_meter_reading);

    companion object : BaseEnum<Transco22>() {
        /**
         * JvmStatic exposes getEnum as a static method on Transco22 for Java callers, in addition
         * to the usual Companion access.
         */
        @JvmStatic
        override fun getEnum(key: String): Transco22? = values().firstOrNull {
            it.key.equals(key, ignoreCase = true)
        }
    }
}
