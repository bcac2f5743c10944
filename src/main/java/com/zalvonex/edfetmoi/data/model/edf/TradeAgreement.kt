package com.zalvonex.edfetmoi.data.model.edf

import com.zalvonex.edfdata.repository.tradeagreement.model.TradeAgreementEntity

/**
 * Mutable holder. Both service lists and the entity start as null until set, so callers must
 * handle null.
 */
class TradeAgreement {

    /**
     * Recurrent promoting services
     */
    @JvmField
    var recurrentPromotingServices: ArrayList<Service>? = null

    /**
     * Contractual eligibility service
     */
    @JvmField
    var contractualEligibilityServices: ArrayList<Service>? = null

    @JvmField
    var accordCoSouscritEquilibre: Boolean = true

    /** Whether the agreement may take the Equilibre service (the first-level screen's check before the subscription one). */
    @JvmField
    var accordCoEligibleEquilibre: Boolean = true

    /**
     * Trade agreement entity
     */
    var tradeAgreementEntity: TradeAgreementEntity? = null

    /**
     * These are compile-time String constants, so Java can read them as static fields and Kotlin
     * can use them in when branches.
     */
    companion object {
        /**
         * Contract state key
         */
        const val STATE_KEY = "etat"

        /**
         * Contract state : ESTIM_ELEC
         */
        const val ESTIM_ELEC = "ESTIM_ELEC"

        /**
         * Contract state : ESTIM_ELEC_AVEC_PA
         */
        const val ESTIM_ELEC_AVEC_PA = "ESTIM_ELEC_AVEC_PA"

        /**
         * Contract state : ESTIM_ELEC_ESTIM_GAZ
         */
        const val ESTIM_ELEC_ESTIM_GAZ = "ESTIM_ELEC_ESTIM_GAZ"

        /**
         * Contract state : ESTIM_ELEC_ESTIM_GAZ_AVEC_PA
         */
        const val ESTIM_ELEC_ESTIM_GAZ_AVEC_PA = "ESTIM_ELEC_ESTIM_GAZ_AVEC_PA"

        /**
         * Contract state : ESTIM_GAZ_AVEC_PA
         */
        const val ESTIM_GAZ_AVEC_PA = "ESTIM_GAZ_AVEC_PA"

        /**
         * Contract state : ESTIM_GAZ
         */
        const val ESTIM_GAZ = "ESTIM_GAZ"

        /**
         * Contract state : SANS_ESTIM_ELEC_AVEC_PA
         */
        const val SANS_ESTIM_ELEC_AVEC_PA = "SANS_ESTIM_ELEC_AVEC_PA"

        /**
         * Contract state : SANS_ESTIM_ELEC
         */
        const val SANS_ESTIM_ELEC = "SANS_ESTIM_ELEC"
    }
}
